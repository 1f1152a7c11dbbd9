/*
 * Reads the signed-in account from a private preferences file. One process-wide instance is built
 * lazily under a static lock, and its reads go through a separate instance lock. A lookup first
 * reads the stored default account id, then reads the JSON stored under a key built from that id,
 * and parses it.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInCache {

    private static SignInCache instance;
    private static final Lock instanceLock = new ReentrantLock();

    private final Lock          lock   = new ReentrantLock();
    private final SharedPreferences prefs;

    /**
     * getInstance passes the application context here, so the single instance does not keep an
     * Activity alive; mode 0 opens the file as private to the app.
     */
    SignInCache(Context context) {
        this.prefs =
                context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) instance = new SignInCache(context.getApplicationContext());
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    /**
     * Builds the per-account key; for example joinKey("googleSignInAccount", "42") gives
     * "googleSignInAccount:42".
     */
    private static String joinKey(String k1, String k2) {
        return k1 + ":" + k2;
    }

    protected final String getStringPref(String key) {
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null when no default id is stored, when the id is empty, when no JSON is stored
     * under the joined key, or when GoogleSignInAccount.zab throws JSONException.
     */
    public GoogleSignInAccount getSignedInAccount() {
        String id = getStringPref("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(id)) {
            String json = getStringPref(joinKey("googleSignInAccount", id));
            if (json != null) {
                try {
                    return GoogleSignInAccount.zab(json);
                } catch (JSONException ignored) { }
            }
        }
        return null;
    }

}
