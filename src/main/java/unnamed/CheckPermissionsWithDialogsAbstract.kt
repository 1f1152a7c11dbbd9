/*
 * Base class for a runtime permission check. Subclasses supply the permission and an inclusive API
 * range, and outside that range the permission counts as granted. startCheck runs checkPermissions
 * once or in a loop. A pass uses the system request prompt once per instance, tracked by
 * isRequested. After that, or when the platform asks for a rationale, it shows an explaining
 * dialog that can open the app's settings page. Every path that leaves the activity waits for its
 * next ON_RESUME before it reads the grant state again.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * Checks a runtime permission, explaining via dialog and opening app settings when needed.
 */
abstract class CheckPermissionsWithDialogsAbstract(
    val act: AppCompatActivity,
    val dialogAlertText: String
) {

    private val tag = this::class.java.simpleName
    abstract val minSdk: Int
    abstract val maxSdk: Int
    abstract val permission: String
    /**
     * The code comes from the permission's last dot segment, for example "CAMERA" for
     * android.permission.CAMERA, hashed and passed through abs. It is lazy because the abstract
     * permission is not yet set while this base constructor runs.
     */
    private val requestCode by lazy { abs(permission.substringAfterLast(".").hashCode()) }
    /**
     * Set after the first system request so that later passes go to the settings dialog instead.
     * It is never reset for this instance.
     */
    private var isRequested = false

    /**
     * False can come back only when withLoopIfProblem is false. With looping on, passes repeat
     * until the permission is granted, and then true is returned.
     */
    suspend fun startCheck(withLoopIfProblem: Boolean): Boolean {

        Log.i(tag, "Start check: " + permission.substringAfterLast("."))

        if (!withLoopIfProblem) {
            return checkPermissions()
        }

        var isProblem: Boolean
        do {
            isProblem = checkPermissions()
        } while (!isProblem && withLoopIfProblem)
        return true
    }

    /**
     * There are three cases. If the permission is already granted, it returns true. If there is no
     * rationale and no request yet, it shows the system prompt once. Otherwise it shows the
     * explaining dialog, where cancel rechecks without leaving the activity.
     */
    private suspend fun checkPermissions(): Boolean {
        Log.d(tag, "checking: " + permission.substringAfterLast("."))

        if (isPermissionGranted()) {
            return true
        } else if (!shouldShowRationale() && !isRequested) {
            isRequested = true
            requestPermission()
            // The system prompt pauses the activity, so the result is read after the next resume
            // and not from a request callback.
            lookingForOnResume()
            return isPermissionGranted()
        } else {
            if (showDialog()) {
                openAppSettings()
                lookingForOnResume()
            }
            return isPermissionGranted()
        }
    }

    private fun shouldShowRationale(): Boolean {
        // Outside the API range there is never a rationale, which matches isPermissionGranted
        // treating the permission as granted there.
        return if (Build.VERSION.SDK_INT in (minSdk)..(maxSdk)) {
            act.shouldShowRequestPermissionRationale(permission)
        } else {
            false
        }
    }

    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT !in (minSdk)..(maxSdk)) {
            true
        } else {
            (act.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
        }
    }

    private suspend fun lookingForOnResume(): Boolean {
        Log.d(tag, "lookingForOnResume().")
        // An observer added while the activity is still resumed would get ON_RESUME at once. The
        // pause lets the prompt or the settings screen pause the activity first.
        delay(300)
        return suspendCancellableCoroutine { continuation ->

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

    private fun openAppSettings() {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + act.packageName)
        ).also {
            act.startActivity(it)
        }
    }

    private fun requestPermission() {
        act.requestPermissions(arrayOf(permission), requestCode)
    }

    /**
     * Resumes with true for the settings button and false for cancel.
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
}
