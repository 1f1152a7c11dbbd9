/*
 * Handles the result of a runtime location-permission request. The permission requested is coarse
 * location before Android Q and fine location from Q on. If the permission is held, the stored
 * callback (when set) receives true. Otherwise, a rationale dialog that asks again is shown when
 * the system still allows a rationale, and a settings dialog that opens the app's details page is
 * shown when it does not. The activity has to forward its onRequestPermissionsResult call here for
 * REQUEST_CODE to be matched.
 */
package app.bluetooth

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

object LocationPermissionHelper {

    /**
     * Requests carrying any other code are ignored in onRequestPermissionsResult.
     */
    private val REQUEST_CODE = 703

    private var callback: ((Boolean) -> Unit)? = null


    private val PERMISSION: String = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        Manifest.permission.ACCESS_COARSE_LOCATION
    else
        Manifest.permission.ACCESS_FINE_LOCATION

   private fun hasPermission(context: Context): Boolean {
        return context.checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED
    }

    private fun showSettingsDialog(context: Context) {
        val builder = AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
        builder.setTitle(ResourceUtil.getString(context, SyncActions.errorTitle))
        builder.setMessage(ResourceUtil.getString(context, SyncActions.permissionDeniedMessage) + " " +
                ResourceUtil.getString(context, SyncActions.openSettingsHint)
        )
        builder.setCancelable(false)
        // The no-op listener just closes the dialog, and the callback is not invoked.
        builder.setNegativeButton(android.R.string.cancel) { _: DialogInterface?, _: Int -> }
        builder.setPositiveButton(
            ResourceUtil.getString(context, SyncActions.settingsButton)
        ) { _, _ ->
            openAppSettings(context)
        }
        builder.setIcon(ResourceUtil.getDefaultDrawable(context!!))
        builder.show()
    }

    private fun openAppSettings(context: Context) {
        // Builds a "package:" URI for this app so that the system details screen opens on its own
        // entry.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    private fun showRationaleDialog(context: Context) {
        val builder = AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
        builder.setTitle(ResourceUtil.getString(context, SyncActions.errorTitle))
        builder.setMessage(ResourceUtil.getString(context, SyncActions.permissionDeniedMessage))
        builder.setCancelable(false)
        builder.setPositiveButton(android.R.string.ok
        ) { _: DialogInterface?, _: Int -> requestPermission(context) }
        builder.setIcon(ResourceUtil.getDefaultDrawable(context!!))
        builder.show()
    }

    private fun requestPermission(context: Context) {
        (context as AppCompatActivity).requestPermissions(arrayOf(PERMISSION), REQUEST_CODE)
    }

    fun onRequestPermissionsResult(context: Context, requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE)  return
        // Checks the actual permission state instead of grantResults.
        if (hasPermission(context)) {
            callback?.invoke(true)
            return
        }
        // False after a denial with "don't ask again" (or when the rationale is otherwise
        // suppressed), so the user is sent to settings. True after a plain denial, which leads to
        // re-asking.
        val isImportant: Boolean = ActivityCompat.shouldShowRequestPermissionRationale(context as AppCompatActivity, PERMISSION)
        if (!isImportant) showSettingsDialog(context)
        else   showRationaleDialog(context)
    }
}
