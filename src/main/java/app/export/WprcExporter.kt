/*
 * Writes a project's unflagged components as a plain-text .wprc file. The file goes in a subfolder
 * of the prices directory named after the project's item, and it is written on an IO coroutine
 * whose Job is returned.
 */
package app.export

import android.content.Context
import app.estimate.Project
import app.storage.AppDirectories
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WprcExporter (ctx: Context) {
    val context: Context = ctx
    private val storage = AppDirectories.instance

    fun exportMaterial(materialAbs: Project): Job = CoroutineScope(Dispatchers.IO).launch {
        val rootPath = storage.getPricesDir(context)
        val path = File(rootPath, materialAbs.getItem().getName())
        if(!path.exists()) path.mkdirs()
        val SL = "::"
        val me = materialAbs
        val filename = me.getPrimaryName() + ".wprc"
        val file = File(path, filename)

        val sb = StringBuffer()
        me.getComponents().filterNot { it.isFlagged() }.forEach {
            // Three colons separate the title from the primary text, and two come before an
            // optional secondary. Title A, primary x and secondary y give A:::x::y.
            var row = it.getTitle() + ":::" + it.getText().getPrimary()
            it.getText().getSecondary()?.let { row += "$SL$it" }
            sb.append(row)
            sb.append("\n")
        }
        val content = sb.toString()
        file.writeText(content)
    }
}
