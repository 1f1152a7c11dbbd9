/*
 * Joins the given strings, with no separator, into one preference value and reads that value back
 * as a single string. For example, storeKeyParts with "ab" and "cd" stores "abcd". getPublicKey
 * hands PreferenceStore an empty fallback for when nothing has been stored.
 */
package util;

import android.content.Context;
import android.text.TextUtils;

import app.prefs.PreferenceStore;

/**
 * Keeps the licence public key, stored in parts and read back whole.
 */
public final class ActivityUtils {
    private static final String publicKeyPref = "sp_public_key";

    public static void storeKeyParts(Context context, String[] parts) {
        PreferenceStore.instance.putString(context, publicKeyPref, TextUtils.join("", parts));
    }

    public static String getPublicKey(Context context) {
        return PreferenceStore.instance.getString(context, publicKeyPref, "");
    }
}
