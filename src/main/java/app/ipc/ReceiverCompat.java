package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public abstract class ReceiverCompat extends ContextCompat {
    /**
     * Registers the receiver as exported when receiver flags are supported, and uses the plain
     * overload otherwise. Returns any matching sticky broadcast, or null.
     */
    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (SdkLevel.supportsReceiverFlags()) {
            int flags;
            if (SdkLevel.supportsReceiverFlags()) {
                // Context.RECEIVER_EXPORTED
                flags = 2;
            } else {
                flags = 0;
            }

            return context.registerReceiver(receiver, filter, flags);
        } else {
            return context.registerReceiver(receiver, filter);
        }
    }
}
