/*
 * Finds the app's working directory under the external files dir and caches the result. The first
 * time the WindowsStudio subfolder is missing, it is created. If the legacy WindowsStudio folder
 * on shared storage is writable, its contents are copied into the new folder. After an error-free
 * copy, the legacy folders are renamed with an "-old" suffix and a dialog tells the user where the
 * files went. The returned path is the external files dir itself, not the WindowsStudio subfolder.
 * Null is returned on failure.
 */
package app.storage

import android.app.AlertDialog
import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import kotlin.io.OnErrorAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WindowsStudioDirs {

    /**
     * Null means either not resolved yet or resolution failed. After a failure, the next
     * getAppDirectory call tries again.
     */
    private var cachedPath: String? = null
    private val logTag = javaClass.simpleName

    /**
     * Recursive traversal till file if path is folder.
     * */
    private fun visitFiles(file: File?) {
        // Walks every directory below file depth-first. listFiles returns null for an unreadable
        // directory, and such a directory is skipped.
        if (file == null) {
            return
        }

        if (file.isDirectory()) {
            val children = file.listFiles()
            if (children != null) {
                for (child in children) {
                    visitFiles(child)
                }
            }
        }
    }

    private fun resolveAppDirectory(context: Context): String? {

        try {
            // getExternalFilesDir can return null. File(null, child) then resolves the child as a
            // relative path.
            val primaryPath = context.getExternalFilesDir(null)?.path

            val winStudioModernDir = File(primaryPath, "WindowsStudio")

            // Once the new folder exists, every later resolve takes this branch, so the migration
            // below runs at most until that folder has been created.
            if (winStudioModernDir.exists()) {

                Log.d(logTag, "primaryPath exist: $primaryPath")

                visitFiles(winStudioModernDir)

                return primaryPath
            } else {
                Log.d(logTag, "create new path")

                winStudioModernDir.mkdirs()

                val pathOk = winStudioModernDir.exists()

                Log.d(logTag, "winStudioModernDir:$winStudioModernDir")
                Log.d(logTag, "pathOk:$pathOk")
                Log.d(logTag, "path was created")

                val sharedPath = Environment.getExternalStorageDirectory()
                val winStudioOldDir = File(sharedPath, "WindowsStudio")

                Log.d(logTag, "winStudioOldDir: $winStudioOldDir")

                visitFiles(winStudioOldDir)

                // Both folders are probed by actually writing a temp file, so copying only starts
                // when each one accepts writes.
                val isDirsGoodForCopy = canWriteOldDir(winStudioOldDir) && canWriteNewDir(winStudioModernDir)

                Log.d(logTag, "isDirsGoodForCopy: $isDirsGoodForCopy")

                if (isDirsGoodForCopy) {
                    Log.d(logTag, "copyRecursively().2 start")

                    var hasErrors = false;

                    // overwrite = true replaces files already present in the new folder. The error
                    // handler records the failure and returns SKIP, so the copy goes on with the
                    // remaining files.
                    winStudioOldDir.copyRecursively(winStudioModernDir, true) { file, e ->
                        hasErrors = true

                        Log.w(logTag, "copy error: file:$file error:$e")

                        OnErrorAction.SKIP
                    }

                    // The legacy folders are renamed only after an error-free copy. After any
                    // error the originals stay in place under their old names.
                    if (!hasErrors) {
                        winStudioOldDir.renameTo(File(sharedPath, "WindowsStudio-old"))

                        val strMessage1 = context.getString(app.resources2.MultipleResources.string_resources_commons_060_copy_app_dir_finish)
                        val strMessage2 = context.getString(app.resources2.MultipleResources.string_resources_commons_069_copy_app_dir_finish_2)
                        // For example, /storage/emulated/0/Android/data/pkg/files/WindowsStudio is
                        // shown as /Android/data/pkg/files/WindowsStudio.
                        val strDirPathHuman = winStudioModernDir.path.replace("/storage/emulated", "", false).replace("/0", "", false)
                        val strOk = context.getString(app.resources2.MultipleResources.string_resources_commons_068_alert_ok);

                        val message = strMessage1 + "\n" + strDirPathHuman + "\n" + strMessage2 + "\nWindowsStudio-old\nWindowsStudioPDF-old"

                        // The dialog is posted to the main thread, so the PDF rename below can
                        // finish before the dialog appears.
                        showAlertDialog(context, strOk, message) {
                        }

                        val winStudioOldPDFDirRenamed  = File(sharedPath, "WindowsStudioPDF-old")
                        val winStudioOldPDFDir  = File(sharedPath, "WindowsStudioPDF")

                        // Rename WindowsStudioPDF
                        if (winStudioOldPDFDir.exists()) {
                           winStudioOldPDFDir.renameTo(winStudioOldPDFDirRenamed);
                        }
                    }

                    Log.d(logTag, "copyRecursively().2 finish")
                }

                val bPathExists = winStudioModernDir.exists()

                // Success is judged by whether the new folder exists, not by how the copy went.
                if (bPathExists) {
                    return primaryPath
                } else {
                    showAlertDialog(context, "Alert", "Creating app folder error 705",
                    {
                    });
                }


                // Reached only when the folder could not be created, after the error dialog has
                // been queued.
                return null;
            }

        } catch (e: Exception) {
            Log.e("ax", "error get dir: $e")
            showAlertDialog(context, "Creating app folder error", "error 706 : $e",
            {
            });

            return null
        }
    }

    /**
     * The dialog is built in a new Main-dispatcher coroutine, so this can be called from any
     * thread. It cannot be cancelled, so only the OK button dismisses it and runs callback.
     */
    private fun showAlertDialog(context: Context ,title: String, message: String, callback: () -> Any?) {
                
        CoroutineScope(Dispatchers.Main).launch {
            val builder =
                AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(android.R.string.ok) { dialog, _ -> callback() }
            builder.setCancelable(false)
            builder.show()
        }
    }

    /**
     * Returns false for a null or missing dir, or when writing rtest.tmp throws. Otherwise it
     * returns whether the temp file exists and deletes it. Any existing rtest.tmp in dir is
     * overwritten by the probe.
     */
    private fun canWriteOldDir(dir: File?): Boolean {

        if(dir == null) return false;
        if(!dir.exists()) return false;

        val file = File(dir, "rtest.tmp" );

        try {
            file.writeText("write_test");
        } catch (ex: Exception) {
            return false;
        }

        val bDel = file.exists();

        if(bDel) { file.delete(); }

        return bDel;
    }

    private fun canWriteNewDir(dir: File?): Boolean {
        return canWriteOldDir(dir)
    }

    /**
     * Only a non-null result stays cached. A null result leaves cachedPath unset, so the next call
     * resolves again.
     */
    fun getAppDirectory(context: Context): String? {

        if (cachedPath == null) {
            cachedPath = resolveAppDirectory(context)
        }

        // here private value cachedPath may be null
        return cachedPath
    }
}
