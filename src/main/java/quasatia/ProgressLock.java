/*
 * Sends the report as plain text through the system chooser, with the language in the subject.
 */
package quasatia;

import android.content.Context;
import android.content.Intent;

/**
 * Hands the translation-fix report to a sending app chosen by the user.
 */
public final class ProgressLock {

    private ProgressLock() {
    }

    public static void showReport(Context context, String report, String language) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, "Translation fixes: " + language);
        send.putExtra(Intent.EXTRA_TEXT, report);
        // The null title leaves the chooser's default heading, and the user picks the app each
        // time.
        context.startActivity(Intent.createChooser(send, null));
    }
}
