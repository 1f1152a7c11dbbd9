/*
 * Shows a yes/no confirmation built on ActDialogHolder: showConfirm inflates the layout from
 * getLayoutId, puts the message in a text view, wires two buttons that each dismiss the dialog
 * before running their callback, then calls show2.
 */
package app.dialog

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog2.ActDialogHolder
import app.resources2.LayoutIds

class ConfirmDialog(private val hostActivity: AppCompatActivity) : ActDialogHolder(hostActivity) {

	override fun getActivity(): AppCompatActivity = hostActivity

	private val layoutRes = LayoutIds.confirmDialog

	override fun getLayoutId(): Int = layoutRes

	override fun canGoBack() = true

	fun showConfirm(message: String?, onYes: () -> Unit, onNo: () -> Unit) {
		inflateLayout().apply {
			findViewById<TextView>(2131297102).text = message

			findViewById<Button>(2131296434).setOnClickListener {
				dismiss()
				onYes()
			}

			findViewById<Button>(2131296432).setOnClickListener {
				dismiss()
				onNo()
			}

			show2()
		}
	}
}
