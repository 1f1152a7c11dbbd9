/*
 * Registers a broadcast receiver so that it is exported on Android T and later, and uses the plain
 * two-argument overload on older versions.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.PlatformVersion;

public abstract class ReceiverCompat extends ContextCompat {
    /**
     * Returns what registerReceiver returns: the first sticky intent matching the filter, or null.
     */
    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (PlatformVersion.isAtLeastT()) {
            int flags;
            if (PlatformVersion.isAtLeastT()) {
                // Context.RECEIVER_EXPORTED
                flags = 2;
            } else {
                flags = 0;
            }

            return context.registerReceiver(receiver, filter, flags);
        } else {
            // Older platforms take no export flag, so the two-argument overload is used.
            return context.registerReceiver(receiver, filter);
        }
    }
}
