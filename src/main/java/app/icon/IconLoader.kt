/*
 * Loads window icons into image views one at a time and hands each view to a callback on the main
 * thread. startLoadingIconsAsync lists the .wnd files of a customer's order folder in descending
 * name order and passes them to loadIcons. loadIcons loads each file on the default dispatcher.
 * loadIconsFromPack passes the files of an order's windows instead.
 */
package app.icon

import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.customer.Order
import app.storage.AppDirectories
import java.io.File
import java.io.FilenameFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IconLoader(private val activity: AppCompatActivity) {
    private val tag: String = this::class.java.simpleName
    private val rootPath: String by lazy { resolveRoot() }
    private val storage: WindowIconLoader by lazy { createStorage() }
    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Built from the lifecycleScope context, so launched loads are cancelled when the activity is
     * destroyed. Dispatchers.IO replaces that scope's dispatcher.
     */
    private val scope = CoroutineScope(activity.lifecycleScope.coroutineContext + Dispatchers.IO)

    private fun resolveRoot(): String {
        return AppDirectories.instance.getCustomersDir(activity)
    }

    private fun createStorage(): WindowIconLoader {
        return WindowIconLoader(activity)
    }

    private fun acceptIconFile(dir: File?, name: String?): Boolean {
        return name!!.endsWith(".wnd")
    }

    private fun listIconFiles(customerName: String, orderName: String): List<File> {
        val dir = File(rootPath, customerName + "/" + orderName)
        // A missing folder gives an empty list, so nothing is loaded and nothing is logged.
        if (!dir.exists()) return ArrayList<File>()
        val filesArr = dir.listFiles(FilenameFilter { dir, name -> acceptIconFile(dir, name) })!!
        val filesList = filesArr.sortedWith(FileNameComparator()).toMutableList()
        return filesList
    }

    // sorts by file name, descending
    private class FileNameComparator : Comparator<File> {
        override fun compare(file1: File?, file2: File?): Int {
            val x = (file1!!.name)
            val y = (file2!!.name)
            // Plain string order, reversed, so 2.wnd sorts before 10.wnd.
            val result = compareValues(y, x)
            return result
        }
    }

    fun startLoadingIconsAsync(
        customerName: String,
        orderName: String,
        onNewIconV: (ImageView) -> Unit
    ) {
        scope.launch {
            try {
                val files = listIconFiles(customerName, orderName)
                loadIcons(files, onNewIconV)
            } catch (e: Exception) {
                Log.e(tag, "startLoadingIconsAsync error: $e")
            }
        }
    }

    /**
     * Icons arrive in list order, and a null result is skipped. Any exception, cancellation
     * included, silently ends the loop: icons already delivered stay, and the remaining files are
     * dropped.
     */
    suspend fun loadIcons(files: List<File>, callback: (ImageView) -> Unit) {
        withContext(ioDispatcher) {
            ensureActive()
            try {
                for (file in files) {
                    ensureActive()
                    withContext(defaultDispatcher) {
                        val newIcon = storage.loadIcon(file)
                        ensureActive()
                        newIcon?.let {
                            withContext(mainDispatcher) {
                                callback.invoke(it)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The files keep the order of the order's windows. No folder is listed and nothing is sorted.
     */
    suspend fun loadIconsFromPack(order: Order, callback: (ImageView) -> Unit) {
        val files = order.getWindows().map { it.getFile() }.toList()
        loadIcons(files, callback)
    }
}
