/*
 * Ensures the Bluetooth adapter is on, suspending the caller until the outcome is known.
 * checkBluetoothOn returns true at once if the adapter is enabled. Otherwise, below API 33 it
 * calls enable() and shows a non-cancelable progress dialog for three seconds. From API 33 up it
 * opens the system enable-request screen and waits, through lookingForOnResume, for the activity
 * to resume. Both paths run in the activity's lifecycleScope and return the adapter's enabled
 * state read afterwards.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CheckBluetoothTurnOnWithDialogs(
    val act: AppCompatActivity,
    private val dialogAlertText:String = "For successful connection bluetooth should be ON",
) {
    private val tag = CheckBluetoothTurnOnWithDialogs::class.java.simpleName
    /**
     * With maxSdk at Int.MAX_VALUE, every level from 33 up takes the request-screen path.
     */
    private val minSdk = 33
    private val maxSdk = Int.MAX_VALUE

    // Waits until the activity is resumed again after the system enable-request screen
    private suspend fun lookingForOnResume(): Boolean {
        // The delay lets the activity pause first, because an observer added while still resumed
        // is immediately sent ON_RESUME and would return before the user answers.
        delay(300)
        return suspendCancellableCoroutine { cont ->
            val obs = object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // Removing the observer first keeps later resumes from resuming an already
                        // completed continuation.
                        act.lifecycle.removeObserver(this)
                        cont.resume(true)
                    }
                }
            }
            act.lifecycle.addObserver(obs)
        }
    }

    private fun buildProgressDialog(): AlertDialog {
        val progressBar = ProgressBar(act)
        val builder = AlertDialog.Builder(
            act,
            android.R.style.Theme_Material_Light_Dialog_Alert
        )
        builder.setTitle("Bluetooth")
        builder.setMessage("activating...")
        builder.setView(progressBar)
        builder.setCancelable(false)
        return builder.create()
    }


    suspend fun checkBluetoothOn(): Boolean =  suspendCancellableCoroutine { cont ->
        Log.i(tag, "Start check bluetooth ON")
        val bluetoothManager =
            act.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        if (bluetoothAdapter.isEnabled) {
            cont.resume(true)
        }else {
            // Android 13 (API 33) and newer
            val isSdk13To15 = Build.VERSION.SDK_INT in minSdk..maxSdk
            if (!isSdk13To15) {
                act.lifecycleScope.launch {
                    bluetoothAdapter.enable()
                    val progressDialog = buildProgressDialog()
                    progressDialog.show()
                    // The state is read once after 3000 ms, so an adapter still turning on by then
                    // yields false.
                    delay(3000)
                    progressDialog.dismiss()
                    cont.resume(bluetoothAdapter.isEnabled)
                }
            }
            if (isSdk13To15) {
                act.lifecycleScope.launch {
                    act.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    lookingForOnResume()
                    // If the user declines the request, the adapter stays off and this resumes
                    // with false.
                    cont.resume(bluetoothAdapter.isEnabled)
                }
            }
        }
    }
}
