/*
 * Stand-in for the licensing library's checker. There is no licence server here: the stand-in
 * server always refuses, so every check answers "not allowed" through the callback.
 */
package m;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class e_2 {
    private final m_2 policy;

    public e_2(Context context, m_2 policy, String publicKey) {
        this.policy = policy;
    }

    /** Checks the licence; the answer comes on the main thread. */
    public void a(f_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (policy.allowAccess()) {
                callback.a(0x0100);
            } else {
                callback.b(m_2.NOT_LICENSED);
            }
        });
    }

    /** Releases the connection to the licence service. */
    public void a() {
    }
}
