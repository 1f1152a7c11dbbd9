/*
 * Shows a long-duration toast built from a custom layout, with the message text, an optional
 * background color and a choice of centered or top placement.
 */
package app.util2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.resources2.LayoutIds
import app.resources2.ResourceIds

object ToastHelper : AppCompatActivity() {


    @JvmOverloads
    fun showToast(context: Context, message: String, color: Int = 0, big: Boolean = false) {
        val toast = Toast(context)

        val layout = LayoutInflater.from(context)
            .inflate(
                LayoutIds.toastLayout,

                        null)

        val text = layout.findViewById<TextView>(

                        ResourceIds.resourceId2131297132)

        text.text = message
        if (color != 0) {
            text.setBackgroundColor(color)
        }

        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        if (big) {
            toast.setGravity(Gravity.CENTER, 0, 0)
        } else {
            // Normal toasts sit at the top, offset 90 pixels down.
            toast.setGravity(Gravity.TOP, 0, 90)
        }

        toast.show()
    }
}
