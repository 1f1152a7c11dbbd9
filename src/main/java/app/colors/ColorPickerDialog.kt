/*
 * Shows a field prefilled with the current code. OK hands the field's text, as typed, to onPicked;
 * cancel closes without calling it.
 */
package app.colors

import android.app.AlertDialog
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

/** Lets the user enter a colour code ("#RRGGBB") for a colour cell. */
class ColorPickerDialog(private val act: AppCompatActivity) {
    fun show(code: String, onPicked: (String) -> Unit) {
        val input = EditText(act).apply { setText(code) }
        AlertDialog.Builder(act)
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPicked(input.text.toString()) }
            .show()
    }
}
