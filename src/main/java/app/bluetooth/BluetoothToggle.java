/*
 * Turns the default Bluetooth adapter on before a transfer and can later turn it back off.
 * saveAdapterState records in default preferences whether the adapter was on. restoreAdapterState
 * disables it only if it was off at save time. wasEnabledByApp pairs the two calls, so each acts
 * once per save.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

abstract class BluetoothToggle {

    private static boolean wasEnabledByApp = false;

    public static void ensureBluetoothEnabled(final Context context, final AdapterCallback callback) {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        if (adapter.isEnabled() == false) {
            // enable() returns before the adapter is on, so the callback is posted after a fixed
            // 3-second delay. It uses a Handler on the calling thread, which therefore needs a
            // Looper.
            adapter.enable();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onAdapterReady(adapter);
                    }
                }
            }, 3000);
        } else {
            if (callback != null) {
                callback.onAdapterReady(adapter);
            }
        }
    }

    public static void restoreAdapterState(Context context) {
        // With no prior saveAdapterState, there is no stored state to act on.
        if (wasEnabledByApp == false) return;
        wasEnabledByApp = false;

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        boolean wasEnabled = sp.getBoolean("sp_adapter_state", false);
        if (wasEnabled == false) {
            BluetoothAdapter.getDefaultAdapter().disable();
        }
    }

    public static void saveAdapterState(Context context) {
        if (wasEnabledByApp == true) return;
        wasEnabledByApp = true;

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        boolean isEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
        sp.edit().putBoolean("sp_adapter_state", isEnabled).commit();
    }

    interface AdapterCallback {
        void onAdapterReady(BluetoothAdapter adapter);
    }
}
