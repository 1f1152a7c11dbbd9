/*
 * Runs PDF cache cleanup on the IO dispatcher and returns the Job at once. Only files with the
 * exact extension "pdf" count, and a missing directory does nothing.
 */
package app.pdfcache

import android.content.Context
import android.util.Log
import app.storage.AppDirectories
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfCacheCleaner(ctx: Context) {
    private val tag = PdfCacheCleaner::class.java.simpleName
    private val cacheDir = AppDirectories.instance.getPdfDir(ctx)

    // Keeps the newest keepCount PDF files and deletes the older ones
    fun trimPdfCache(keepCount: Int) = CoroutineScope(Dispatchers.IO).launch {
        val allFiles = File(cacheDir).listFiles() ?: return@launch
        val files = allFiles.filter { it.extension == "pdf" }.toTypedArray()
        if (files.size <= keepCount) return@launch
        if (files.size > 1) files.sortBy { it.lastModified() }
        // After the ascending sort by modification time, reversing puts the newest first. For
        // example, 5 PDFs with keepCount 3 lose indexes 3 and 4, the two oldest.
        files.reverse()
        files.forEachIndexed { index, file ->
            if (index >= keepCount) {
                Log.d(tag, "delete file: ${file.name}")
                file.delete()
            }
        }
    }
}
