/*
 * Wraps one WriteExternalStoragePermission check for the activity. Its text and the check object
 * are created lazily on the first checkPermission call and reused afterwards.
 */
package app.bluetooth.permissions

import androidx.appcompat.app.AppCompatActivity
import app.resources2.IntegerRes
import unnamed.WriteExternalStoragePermission

class PermissionDialogChecker(private val activity: AppCompatActivity) {

    private val message: CharSequence by lazy { createMessage() }
    private val dialog  by lazy  { createDialog()  }

    private fun createDialog(): WriteExternalStoragePermission {
        return WriteExternalStoragePermission(activity, message.toString())
    }

    private fun createMessage(): CharSequence {
        return activity.getText(IntegerRes.write_external_storage)
    }

    suspend fun checkPermission() : Boolean {
        // Calls the check with withLoopIfProblem = false and returns its Boolean result unchanged.
        return dialog.startCheck(withLoopIfProblem = false)
    }
}
