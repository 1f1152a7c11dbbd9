/*
 * Copies the studio folder into WindowsStudioBackup inside the base directory, replacing any
 * earlier copy.
 */
package keypad

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.storage.AppDirectories
import java.io.File

/**
 * Keeps a copy of the studio folder (customers and prices) in WindowsStudioBackup beside it.
 */
class BackupManager(private val activity: AppCompatActivity) {

    /** Replaces the previous copy with the folder as it is now. */
    fun runBackup(context: Context) {
        val dirs = AppDirectories.instance
        val backup = File(dirs.getBaseDir(context), "WindowsStudioBackup")
        // Deleting first means the copy keeps no files that the folder no longer has.
        backup.deleteRecursively()
        File(dirs.getStudioDir(context)).copyRecursively(backup)
    }
}
