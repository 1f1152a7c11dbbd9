/*
 * Runs a fixed chain of Bluetooth checks and returns true only when every step passes. The order
 * is connect, advertise, admin, the plain Bluetooth permission, and finally whether the adapter is
 * switched on. The chain stops at the first step that reports false, so later checkers are never
 * reached. Because every helper is a lazy property, an unreached helper is also never constructed.
 * The method is suspend, so callers must invoke it from a coroutine.
 */
package app.bluetooth.permissions

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import unnamed.BluetoothAdminPermission
import unnamed.BluetoothAdvertisePermission
import unnamed.BluetoothConnectPermission
import unnamed.BluetoothPermission
import unnamed.CheckBluetoothTurnOnWithDialogs

class BluetoothPermissionChecker (
    private val activity: AppCompatActivity
) {
    private val logTag = this.javaClass.simpleName

    /**
     * Each helper is built from the activity the first time its getter runs. It is then reused for
     * every later call on this instance.
     */
    private val bluetoothTurnOnDialogs by lazy { CheckBluetoothTurnOnWithDialogs(activity) }
    private val bluetoothAdminChecker by lazy { BluetoothAdminPermission(activity) }
    private val bluetoothChecker by lazy { BluetoothPermission(activity) }
    private val advertiseChecker by lazy { BluetoothAdvertisePermission(activity) }
    private val connectChecker by lazy { BluetoothConnectPermission(activity) }

    private fun getBluetoothTurnOnChecker(): CheckBluetoothTurnOnWithDialogs {
        return bluetoothTurnOnDialogs
    }

    @JvmName("findBluetoothChecker") private fun getBluetoothChecker(): BluetoothPermission {
        return bluetoothChecker
    }

    @JvmName("findBluetoothAdminChecker") private fun getBluetoothAdminChecker(): BluetoothAdminPermission {
        return bluetoothAdminChecker
    }

    @JvmName("findAdvertiseChecker") private fun getAdvertiseChecker(): BluetoothAdvertisePermission {
        return advertiseChecker
    }

    @JvmName("findConnectChecker") private fun getConnectChecker(): BluetoothConnectPermission {
        return connectChecker
    }

    suspend fun checkAllPermissions(): Boolean {
        Log.i(logTag, "PermissionBluetoothReceiveComplex.checkPermissionWithDialogs().")

        // hasError gates each following block. Once one check fails, every later check is skipped.
        // For example, if advertise returns false, the admin check, the plain Bluetooth check and
        // the adapter check do not run.
        var hasError = false;

        // Each permission checker is called with startCheck(false), and only its Boolean result is
        // used.
        val isConnectOk = getConnectChecker().startCheck(false);
        Log.d(logTag, "isConnectOk: $isConnectOk");

        if(!isConnectOk) hasError = true;

        if(!hasError) {

            val isAdvertiseOk = getAdvertiseChecker().startCheck(false);
            Log.d(logTag, "isAdvertiseOk: $isAdvertiseOk");

            if (!isAdvertiseOk) hasError = true;
        }

        if(!hasError) {
            val isBluetoothAdminOk = getBluetoothAdminChecker().startCheck(false);
            Log.d(logTag, "isBluetoothAdminOk: $isBluetoothAdminOk");

            if (!isBluetoothAdminOk) hasError = true;
        }

        if(!hasError) {
            val isBluetoothOk = getBluetoothChecker().startCheck(false);
            Log.d(logTag, "isBluetoothOk: $isBluetoothOk");

            if (!isBluetoothOk) hasError = true;
        }

        if(!hasError) {
            // The adapter check runs last, only after all four permission checks have returned
            // true.
            val isAdapterOn = getBluetoothTurnOnChecker().checkBluetoothOn();
            Log.d(logTag, "isAdapterOn: $isAdapterOn");

            if (!isAdapterOn) hasError = true;
        }

        // Any single false result in the chain makes the whole method return false.
        if (hasError) return false;

        Log.i(logTag, "is all permissions for receive is OK");

        return true;
    }
}
