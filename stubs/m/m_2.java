/*
 * Stand-in for the licensing library's server-managed policy: it decides from the licence
 * server's answer. The stand-in server always refuses, so the policy never allows.
 */
package m;

import android.content.Context;

public class m_2 {
    /** The server's "not licensed" answer. */
    public static final int NOT_LICENSED = 0x0231;

    public m_2(Context context, a obfuscator) {
    }

    public boolean allowAccess() {
        return false;
    }
}
