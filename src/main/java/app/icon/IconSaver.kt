/*
 * Renders a window through an off-screen WindowView into a 60 by 60 bitmap and saves it as PNG
 * data in a .ico file beside the window's file. The work runs in a main-dispatcher coroutine, so
 * saveIcon returns before the icon is written.
 */
package app.icon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.ViewGroup
import app.view.WindowView
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import window.BaseWindow

object IconSaver {
    private val TAG = IconSaver::class.java.simpleName
    fun saveIcon(ctx: Context, win: BaseWindow) {
        try {
            // Without a file holder or file there is no folder for the icon, so nothing is
            // launched.
            val file = win.fileHolder?.file ?: return
            CoroutineScope(Dispatchers.Main).launch {
                val staticWindowPreview = WindowView(ctx)
                val w = 60
                val h = 60
                staticWindowPreview.layoutParams = ViewGroup.LayoutParams(w, h)
                staticWindowPreview.setWindow(win)
                // The view is never attached, so this manual layout gives it the bounds that draw
                // renders into.
                staticWindowPreview.layout(0, 0, w, h)
                val bitmap: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas: Canvas = Canvas(bitmap)
                staticWindowPreview.draw(canvas)
                val iconName = "${file.nameWithoutExtension}.ico"
                // A window file named plan.xyz gets plan.ico in the same directory, replacing any
                // file already there.
                val icoFile = File(file.parent, iconName)
                try {
                    val fos = FileOutputStream(icoFile)
                    // PNG is lossless, so the quality value of 40 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 40, fos)
                    fos.close()
                } catch (e: Exception) {
                    Log.e(TAG, "prepareIconAndSaveUsingHelperView error: $e")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "prepareIconAndSaveUsingHelperView error: $e")
        }
    }
}
