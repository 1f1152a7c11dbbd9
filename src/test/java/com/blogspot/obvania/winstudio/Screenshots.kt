/*
 * A test helper that draws a laid-out view into a bitmap, saves it as a PNG file, and hands the
 * bitmap back for further checks.
 */
package com.blogspot.obvania.winstudio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream

object Screenshots {
    /** Draws [view] (e.g. a window's decor view) into an ARGB bitmap and writes it as PNG. */
    fun save(view: View, file: File): Bitmap {
        // Bitmap.createBitmap throws on a zero width or height, so an unmeasured view is refused
        // with its size in the message.
        require(view.width > 0 && view.height > 0) { "view not laid out: ${view.width}x${view.height}" }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // compress returns false when encoding fails, and check turns that into an error; PNG
        // ignores the quality of 100.
        FileOutputStream(file).use { check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        return bitmap
    }
}
