/*
 * Runs the chain of Bluetooth and location checks that must all pass before sending. Each step is
 * awaited in a fixed order, and the first false result ends the chain with false. Every check
 * object is built lazily from the activity, so on a first call that stops early the later objects
 * are never created. The location-services check runs after the Bluetooth connect and scan
 * permissions and before the location permissions, and the adapter-on check runs last. Every
 * permission check is called with withLoopIfProblem = false.
 */
package app.bluetooth.permissions

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.resources2.IntegerRes
import unnamed.BluetoothAdminPermission
import unnamed.BluetoothConnectPermission
import unnamed.BluetoothPermission
import unnamed.BluetoothScanPermission
import unnamed.CheckBluetoothTurnOnWithDialogs
import unnamed.CheckLocationTurnOnWithDialogs
import unnamed.CoarseLocationPermission
import unnamed.FineLocationPermission

class PermissionSendChecker(private val activity : AppCompatActivity) {

    private val tag = javaClass.simpleName

    /**
     * The property names do not match the types they hold; the create functions below decide the
     * types. For example, locationCoarseCheck holds a BluetoothAdminPermission and locationCheck
     * holds a FineLocationPermission.
     */
    private val bluetoothTurnOn     by lazy { createBluetoothTurnOn()  }
    private val locationTurnOn      by lazy { createLocationTurnOn()   }
    private val locationFineCheck   by lazy { createLocationFineCheck()   }
    private val bluetoothScanCheck  by lazy { createBluetoothScanCheck()  }
    private val locationCoarseCheck by lazy { createLocationCoarseCheck() }
    private val bluetoothAdminCheck by lazy { createBluetoothAdminCheck() }
    private val bluetoothConnectCheck  by lazy { createBluetoothConnectCheck()  }
    private val locationCheck       by lazy { createLocationCheck()        }

    /**
     * The suppression covers only this factory function.
     */
    @Suppress("DEPRECATION")
    private fun createBluetoothTurnOn(): CheckBluetoothTurnOnWithDialogs {
        return CheckBluetoothTurnOnWithDialogs(activity)
    }

    private fun createLocationTurnOn(): CheckLocationTurnOnWithDialogs {
        // The dialog text comes from the location_rationale_walking resource in IntegerRes.
        val rationale    = activity.getString(IntegerRes.location_rationale_walking)
        return CheckLocationTurnOnWithDialogs(act = activity, dialogAlertText = rationale)
    }

    private fun createLocationCoarseCheck(): BluetoothAdminPermission {
        return BluetoothAdminPermission(activity)
    }

    private fun createBluetoothConnectCheck(): BluetoothConnectPermission {
        return BluetoothConnectPermission(activity)
    }

    private fun createBluetoothScanCheck(): BluetoothScanPermission {
        return BluetoothScanPermission(activity)
    }

    private fun createBluetoothAdminCheck(): BluetoothPermission {
        return BluetoothPermission(activity)
    }

    private fun createLocationFineCheck(): CoarseLocationPermission {
        return CoarseLocationPermission(activity)
    }

    private fun createLocationCheck(): FineLocationPermission {
        return FineLocationPermission(activity)
    }

    /**
     * Returns true only when all eight steps return true. Each step suspends until its check
     * finishes, so the checks run one after another and never overlap.
     */
    suspend fun checkPermissions() : Boolean {
        Log.i(tag, "PermissionBluetoothSendComplex.checkPermissionWithDialogs().")

        val isConnectOk = bluetoothConnectCheck.startCheck(withLoopIfProblem = false)
        Log.d(tag, "isConnectOk: $isConnectOk")
        if (!isConnectOk) return false

        val isScanOk = bluetoothScanCheck.startCheck(withLoopIfProblem = false)
        Log.d(tag, "isScanOk: $isScanOk")
        if (!isScanOk) return false

        // Unlike the permission steps, this result is not logged before returning false.
        val isLocationOn = locationTurnOn.checkLocationEnabled(withLoopIfProblem = false)
        if (!isLocationOn) return false

        // The local variable names here follow the class of the check rather than the property
        // name. For example, isLocationFineOk comes from locationCheck, which is a
        // FineLocationPermission.
        val isLocationFineOk = locationCheck.startCheck(withLoopIfProblem = false)
        Log.d(tag, "isLocationFineOk: $isLocationFineOk")
        if (!isLocationFineOk) return false

        val isLocationCoarseOk = locationFineCheck.startCheck(withLoopIfProblem = false)
        Log.d(tag, "isLocationCoarseOk: $isLocationCoarseOk")
        if (!isLocationCoarseOk) return false

        val isBluetoothAdminOk = locationCoarseCheck.startCheck(withLoopIfProblem = false)
        Log.d(tag, "isBluetoothAdminOk: $isBluetoothAdminOk")
        if (!isBluetoothAdminOk) return false

        val isBluetoothOk = bluetoothAdminCheck.startCheck(withLoopIfProblem = false)
        Log.d(tag, "isBluetoothOk: $isBluetoothOk")
        if (!isBluetoothOk) return false

        // Takes no loop flag, and is reached only after every permission step has passed.
        val isAdapterOn = bluetoothTurnOn.checkBluetoothOn()
        Log.d(tag, "isAdapterOn: $isAdapterOn")
        if (!isAdapterOn) return false

        Log.i(tag, "is all permissions for send is OK")
        return true
    }
}
