/*
 * Counts app starts in shared preferences under the key sp_start_counter. recordStart reads the
 * stored count through getStartCount, adds one and writes it back. The preferences come from the
 * shared PreferenceStore instance.
 */
package app.start;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class StartCounter {
    public static final StartCounter instance;
    private static final PreferenceStore store;

    private StartCounter() {
    }

    static {
        StartCounter counter = new StartCounter();
        instance = counter;
        store = PreferenceStore.instance;
    }

    public final void recordStart(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SharedPreferences preferences = store.getPreferences(activity);
        // A missing key reads as 0, so the first recorded start stores 1.
        int count = this.getStartCount(activity) + 1;
        // commit writes synchronously before returning; its boolean result is not checked.
        preferences.edit().putInt("sp_start_counter", count).commit();
    }

    public final int getStartCount(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return store.getPreferences(activity).getInt("sp_start_counter", 0);
    }
}
