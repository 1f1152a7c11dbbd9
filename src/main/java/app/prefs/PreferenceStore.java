/*
 * Thin wrapper over one SharedPreferences file, named after the package plus "_preferences" and
 * opened in private mode. Every getter and setter fetches that file again through getPreferences,
 * then reads or writes one key. The single instance comes from the static field, as the
 * constructor is private.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public final static PreferenceStore instance = new PreferenceStore();

    public final SharedPreferences getPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences);
        return sharedPreferences;
    }

    public final int getInt(Context ctx, String key, int defValue) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences(ctx).getInt(key, defValue);
    }

    public final boolean getBoolean(Context ctx, String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences(ctx).getBoolean(key, defValue);
    }

    public final void putBoolean(Context ctx, String key, boolean value) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        // commit saves synchronously on the calling thread, and the boolean it returns is not
        // passed on. The other two setters do the same.
        getPreferences(ctx).edit().putBoolean(key, value).commit();
    }

    public final String getString(Context ctx, String key, String defValue) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns defValue when the key is absent, so a null default can yield null. A value
        // stored under the key with another type makes the call throw ClassCastException.
        return getPreferences(ctx).getString(key, defValue);
    }

    public final void putInt(Context ctx, String key, int value) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences(ctx).edit().putInt(key, value).commit();
    }

    public final void putString(Context ctx, String key, String value) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences(ctx).edit().putString(key, value).commit();
    }

    private PreferenceStore() {
    }
}
