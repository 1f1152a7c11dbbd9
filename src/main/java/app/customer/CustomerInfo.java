/*
 * Reads a customer's free-text info file and turns it into a labelled string for display. The file
 * text is first flattened to one trimmed line. It is then split at the -phone-, -email- and -note-
 * markers, and each non-blank part gets a label string looked up through the activity.
 */
package app.customer;

import androidx.appcompat.app.AppCompatActivity;

import app.resources2.IntegerRes;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class CustomerInfo {

    private File infoFile;

    public CustomerInfo(File customerInfoFile) {
        infoFile = customerInfoFile;
    }

    // The info file's text as one trimmed line
    private final String readInfo() {
        String fileText = FilesKt.readText(infoFile, StandardCharsets.UTF_8);
        // Only \n is replaced, so text saved with \r\n line endings keeps its \r characters.
        String singleLineInfo = StringsKt.replace(fileText, "\n", " ", false);
        String infoText = StringsKt.trim((CharSequence) singleLineInfo).toString();
        return infoText;
    }

    // Splits the info at the -phone-, -email- and -note- markers into labelled lines
    public final String buildInfoText(AppCompatActivity act) {
        String infoText = readInfo();

        // Example: "-phone- 555 -email- x -note- call first" gives phone "555", email "x" and note
        // "call first". When a marker is missing, substringAfter and substringBefore return their
        // whole input, so that field takes the surrounding text instead of staying empty.
        String afterPhone = StringsKt.substringAfter(infoText, "-phone-", infoText);
        String phoneText = StringsKt.trim((CharSequence) StringsKt.substringBefore(
                afterPhone, "-email-", afterPhone))
                .toString();

        String afterEmail = StringsKt.substringAfter(infoText, "-email-", infoText);
        String emailText = StringsKt.trim((CharSequence) StringsKt.substringBefore(
                afterEmail, "-note-", afterEmail))
                .toString();

        String customerNote = StringsKt.trim((CharSequence) StringsKt.substringAfter(
                infoText, "-note-", infoText)
                ).toString();

        // The three parts are always joined by single spaces, even when blank, so the result can
        // start with spaces; the phone and email parts each end in a blank line before the next
        // part.
        String infoFormattedText = (!StringsKt.isBlank(phoneText) ?
                                        act.getString(IntegerRes.phoneLabel) + ": " + phoneText + " \n\n" : "")
                                        + " " +
                                   (!StringsKt.isBlank(emailText) ?
                                        act.getString(IntegerRes.emailLabel) + ": " + emailText + " \n\n" : "")
                                        + " " +
                                   (!StringsKt.isBlank(customerNote) ?
                                        act.getString(IntegerRes.noteLabel) + ": " + customerNote : "");
        return infoFormattedText;
    } // end buildInfoText()

}
