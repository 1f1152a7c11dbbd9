/*
 * Runs a transfer from the choosing side. It shows a waiting dialog, waits until the adapter is
 * on, dismisses the dialog, lets the user pick a device, and hands that device, destFile and
 * verCode to the sender, whose outcome goes to the callback. Each step runs inside the previous
 * step's callback, so the order is fixed.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.io.File;

public abstract class BluetoothFileReceiver {

    public interface ReceiveCallback {
        void onReceived(boolean success);
    }

    static void startReceiving(final Context context, final File destFile, final int verCode, final ReceiveCallback cb) {
        DialogHelper.showIndeterminate(context, ResourceUtil.getString(context, SyncActions.bluetoothTitle), ResourceUtil.getString(context, SyncActions.enableBluetoothMessage));

        BluetoothToggle.ensureBluetoothEnabled(context, new BluetoothToggle.AdapterCallback() {

            @Override
            public void onAdapterReady(final BluetoothAdapter adapter) {
                DialogHelper.dismiss();
                BluetoothDeviceScanner.INSTANCE.showDeviceChooser(context, adapter, new BluetoothDeviceScanner.DeviceSelectListener() {
                    @Override
                    public void onDeviceSelected(String name, String address) {
                        BluetoothFileSender.INSTANCE.send(context, adapter, name, address, destFile, verCode, new BluetoothFileSender.SendResultListener() {

                            @Override
                            public void onFinished(boolean success) {
                                // cb may be null; the send result is then dropped.
                                if (cb != null) {
                                    cb.onReceived(success);
                                }
                            }
                        });
                    }
                });
            }
        });
    }
}
