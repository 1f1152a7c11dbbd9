/*
 * Singleton that opens the app's SharedPreferences file, named after the package name plus
 * "_preferences".
 */
package quasatia;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesProvider {

    public static final PreferencesProvider INSTANCE;

    private PreferencesProvider() {

    }

    public final SharedPreferences getPreferences(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE; the file name matches the one PreferenceManager's
        // default preferences use.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNull(preferences);
        return preferences;
    }

    static {
        INSTANCE = new PreferencesProvider();
    }

}
