/*
 * Shows a dialog with a multi-line text box. On the positive button, it hands the typed text to
 * the system share chooser as plain text. The title string doubles as the subject of the shared
 * message, and the send string doubles as the chooser's title. The text is read only when the
 * button is pressed, so edits made up to that moment are sent.
 */
package util

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import app.resources2.IntegerRes

/**
 * A window where the user writes a comment on the app and sends it with an app of their choice.
 */
object CommentWindow {

    @JvmStatic
    fun openComment(activity: Activity) {
        val text = EditText(activity)
        text.minLines = 4
        AlertDialog.Builder(activity)
            .setTitle(IntegerRes.commentTitle)
            .setView(text)
            .setPositiveButton(IntegerRes.commentSend) { _, _ ->
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(IntegerRes.commentTitle))
                    .putExtra(Intent.EXTRA_TEXT, text.text.toString())
                activity.startActivity(Intent.createChooser(send, activity.getString(IntegerRes.commentSend)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
