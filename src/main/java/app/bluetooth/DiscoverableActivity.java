/*
 * Asks the user to make the device discoverable for 90 seconds and passes the answer back. The
 * host Activity must forward its onActivityResult here, where request code 626 is matched and the
 * stored callback is called.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

abstract class DiscoverableActivity {

    interface DiscoverableCallback {
        void onDiscoverable(boolean success);
    }

    /**
     * Only the latest listener is kept; a new request replaces it.
     */
    private static DiscoverableCallback callback;

    public static void requestDiscoverable(Context context, BluetoothAdapter adapter, DiscoverableCallback listener) {
        callback = listener;
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        enableBtIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 90);
        // 626: request code matched in onActivityResult
        ((AppCompatActivity) context).startActivityForResult(enableBtIntent, 626);
    }

    static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (626 != requestCode) return;
        boolean canBeDiscovered = false;
        // Any result code other than 0 (RESULT_CANCELED) counts as success.
        if (resultCode != 0) canBeDiscovered = true;
        if (callback != null) {
            callback.onDiscoverable(canBeDiscovered);
        }
    }
}
