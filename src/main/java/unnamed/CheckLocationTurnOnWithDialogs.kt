/*
 * Makes sure device location is switched on before the caller goes on, but only on API levels 23
 * to 30. checkLocationEnabled runs checkWithDialogs once, or again and again. Each pass reads the
 * state from LocationManagerCompat. If location is off, the pass shows a two-button dialog, opens
 * the system location settings screen, suspends until the activity resumes and then checks again.
 * The dialog and the lifecycle observer both work on the given activity, so the calls are meant to
 * come from a coroutine on the main thread.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CheckLocationTurnOnWithDialogs(
    val act: AppCompatActivity,
    val dialogAlertText: String
) {

    private val tag = this::class.java.simpleName
    /**
     * The API bounds are inclusive. On any other SDK_INT the check is skipped and location is
     * reported as on.
     */
    private val minSdk = 23
    private val maxSdk = 30

    /**
     * When withLoopIfProblem is false, this returns the result of one pass: false if the user
     * cancels or leaves location off. When it is true, passes repeat until one finds location on,
     * so it only returns true and keeps showing the dialog for as long as the user cancels.
     */
    suspend fun checkLocationEnabled(withLoopIfProblem: Boolean): Boolean {

        Log.i(tag, "Start check geolocation ON")

        // skipping thru Sdk
        if (Build.VERSION.SDK_INT < minSdk || Build.VERSION.SDK_INT > maxSdk) {
            return true
        }

        if (!withLoopIfProblem) {
            return checkWithDialogs()
        }

        var isProblem: Boolean
        do {
            isProblem = checkWithDialogs()
        } while (!isProblem && withLoopIfProblem)
        return true
    }

    /**
     * One pass returns true at once if location is already on and false if the dialog is
     * cancelled. Otherwise it returns the location state read after the user comes back from
     * settings.
     */
    private suspend fun checkWithDialogs(): Boolean {

        Log.d(tag, "checkWithDialogs().")

        // Checking current state for location status
        isLocationEnabled().also { if (it) return true }

        // Activating location activating via dialog window
        showDialog().also { dialogOk -> if (!dialogOk) return false }

        openLocationSettings()

        // Await for return from system activity
        lookingForOnResume()
        return isLocationEnabled()
    }


    private fun isLocationEnabled(): Boolean {
        val locationManager = act.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Suspends until the activity's next ON_RESUME, which is the return from the settings screen.
     * The observer removes itself so it fires only once, and the result is always true.
     */
    private suspend fun lookingForOnResume(): Boolean {
        Log.d(tag, "lookingForOnResume().")
        // A newly added observer gets ON_RESUME right away if the activity is still resumed. This
        // pause gives the settings screen time to move the activity out of that state first.
        delay(300)
        return suspendCoroutine { continuation ->

            var observer: LifecycleEventObserver? = null

            observer = LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    Log.d(tag, "detected ON_RESUME")
                    observer?.let { act.lifecycle.removeObserver(it) }
                    continuation.resume(true)
                }
            }
            act.lifecycle.addObserver(observer) // observer whole Life of activity and looking for LifecycleEvent.ON_RESUME.
        }
    }

    /**
     * Suspends until a button is pressed: true for the settings button, false for cancel.
     */
    private suspend fun showDialog(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val builder = AlertDialog.Builder(act, android.R.style.Theme_Material_Light_Dialog_Alert)
            with(builder) {
                setMessage(dialogAlertText)
                setCancelable(false) //Выходим из диалога с помощью кнопок
                setPositiveButton("Goto settings") { _, _ ->
                    continuation.resume(true)
                }
                setNegativeButton("cancel") { _, _ ->
                    continuation.resume(false)
                }
                show()
            }
        }
    }

    private fun openLocationSettings() {
        act.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
