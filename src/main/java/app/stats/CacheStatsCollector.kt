/*
 * Counts the customer directories under the Customers directory, their subdirectories, and the
 * .wnd entries inside those. The counts are rounded down to multiples of 20 and stored in shared
 * preferences. collectStats starts countFiles on an IO coroutine, and its callback runs
 * updateStats. updateStats compares the rounded counts with the stored ones, calls the caller's
 * callback only if any value changed, then writes the new values. The caller's callback therefore
 * runs on the IO thread, and collectStats discards the Job returned by countFiles.
 */
package app.stats

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PreferenceStore
import app.storage.AppDirectories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileFilter
import java.io.FilenameFilter

class CacheStatsCollector(val context: Context) {

    /**
     * Width of each rounding bucket used by roundToBucket.
     */
    private val bucketSize = 20

    private val prefs by lazy {
        createPrefs()
    }

    /**
     * Neither filter has fields, so one instance of each is reused across every run.
     */
    private val directoryFilter = DirectoryFilter()
    private val wndFileFilter   = WndFileFilter()

    /**
     * Counts, under the Customers directory, the top-level directories, their subdirectories, and the
     * ".wnd" names inside those. A missing or unreadable directory yields null from listFiles and
     * counts as zero. onResults runs on an IO thread. The returned Job is the only handle for
     * cancelling the work.
     */
    fun countFiles(onResults: (Int, Int, Int) -> Unit) : Job {
        return CoroutineScope(Dispatchers.IO).launch {
            var count1 = 0
            var count2 = 0
            var count3 = 0

            val dir = AppDirectories.instance.getCustomersDir(context)
            var customers = File(dir).listFiles(directoryFilter)
            customers?.forEach {
                count1++
                it?.listFiles(directoryFilter)?.forEach {
                    count2++
                    it.list(wndFileFilter)?.forEach {
                        count3++
                    }
                }
            }

            onResults(count1, count2, count3)
        }
    }

    fun collectStats(onResults: (Int, Int, Int) -> Unit) {
        val onCountResults = { given0: Int, given1: Int, given2: Int ->
            updateStats( onResults, given0, given1, given2 )
        }
        countFiles(onCountResults)
    }

    private fun updateStats( onResults: (Int, Int, Int) -> Unit, count0: Int, count1: Int, count2: Int) {
        val spStats0 = prefs.getInt("sp_stat_customers_v2", 0)
        val spStats1 = prefs.getInt("sp_stat_orders_v2",    0)
        val spStats2 = prefs.getInt("sp_stat_windows_v2",   0)

        val newCount0 = roundToBucket(count0)
        val newCount1 = roundToBucket(count1)
        val newCount2 = roundToBucket(count2)

        // The comparison uses rounded values. Going from 45 to 58 entries stays at 40 and does not
        // notify, while going from 59 to 60 moves from 40 to 60 and does.
        if (spStats0 != newCount0 || spStats1 != newCount1 || spStats2 != newCount2) {
            onResults(newCount0, newCount1, newCount2)
        }

        // The values are written even when nothing changed. commit writes synchronously on the
        // calling IO thread.
        val spe = prefs.edit()
        spe.putInt( "sp_stat_customers_v2", newCount0 )
        spe.putInt( "sp_stat_orders_v2",    newCount1 )
        spe.putInt( "sp_stat_windows_v2",   newCount2 )
        spe.commit()
    }

    private fun roundToBucket(value: Int): Int {
        // Integer division truncates, so 45 / 20 * 20 = 40, and any value from 0 to 19 gives 0.
        return value / bucketSize * bucketSize
    }

    private fun createPrefs(): SharedPreferences {
        return PreferenceStore.instance.getPreferences(context)
    }

    class DirectoryFilter : FileFilter {
        override fun accept(file: File?): Boolean {
            // A null file is rejected.
            return file?.isDirectory ?: false
        }
    }

    class WndFileFilter : FilenameFilter {
        override fun accept(dir: File?, name: String?): Boolean {
            // A null name is rejected; otherwise the match is case-sensitive.
            return name?.endsWith(".wnd") ?: false
        }
    }
}
