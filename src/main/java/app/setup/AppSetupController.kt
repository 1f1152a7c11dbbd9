/*
 * Sets up two sync configurations, price files labelled ".wprc" and the customers folder as a
 * whole, and passes them to SyncActions for import or export. Each path first checks its own
 * permission checker and returns silently if the check fails. Import also publishes display names
 * built from MaterialGroups before it runs.
 */
package app.setup

import androidx.appcompat.app.AppCompatActivity
import app.bluetooth.SyncActions
import app.bluetooth.SyncActions.SyncItem
import materials.MaterialGroups
import app.bluetooth.permissions.BluetoothPermissionChecker
import app.bluetooth.permissions.PermissionSendChecker
import app.storage.AppDirectories
import app.estimate.Item
import java.io.File

class AppSetupController(private val activity: AppCompatActivity) {

    private val provider = MaterialGroups.INSTANCE
    /**
     * Both checkers are created lazily, on the first import or export that needs them.
     */
    private val storage = lazy { PermissionSendChecker(activity) }
    private val database = lazy { BluetoothPermissionChecker(activity) }
    private val paths = AppDirectories.instance

    // Slot 0 stays empty; the sync actions index this array by mode
    private val configs: Array<SyncItem?> = arrayOfNulls<SyncItem>(3).apply {
        this[0] = null
        this[1] = SyncItem().apply {
            dir = File(paths.getPricesDir(activity))
            label = ".wprc"
            folderOnly = false
        }
        this[2] = SyncItem().apply {
            dir = File(paths.getCustomersDir(activity))
            folderOnly = true
        }
    }

    private fun getDatabase() = database.value
    private fun getStorage() = storage.value

    /**
     * Maps each group name to its localized title; a group that is not an Item throws
     * ClassCastException, and when names repeat, toMap keeps the last one.
     */
    fun buildPrefsMap(): Map<String, String?> {
        return provider.getGroups()
            .map { (it as Item).getName() to activity.getString(it.getTitleRes()) }
            .toMap()
    }

    /**
     * When permissions are missing, the callback is never invoked; checked is passed to
     * importArchive unchanged.
     */
    suspend fun runIfConfirmed(checked: Boolean, callback: () -> Unit) {
        val hasPermission = getDatabase().checkAllPermissions()
        if (!hasPermission) {
            return
        }
        SyncActions.setDisplayNames(buildPrefsMap())
        SyncActions.importArchive(activity, configs, checked) { callback() }
    }

    suspend fun handleMode(mode: Int) {
        // Only modes 1 and 2 have a config slot, so 0 and any other value are ignored.
        val accepted = mode == 1 || mode == 2
        if (!accepted) {
            return
        }
        val hasPermission = getStorage().checkPermissions()
        if (!hasPermission) {
            return
        }
        SyncActions.exportItem(activity, configs, mode)
    }
}
