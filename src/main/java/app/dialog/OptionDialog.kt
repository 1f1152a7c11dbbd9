/*
 * Shows a message dialog with optional added content and one or two buttons, built on
 * ActDialogHolder. The layout is inflated, filled and wired, then shown with show2, and each wired
 * button dismisses the dialog before running its callback.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog2.ActDialogHolder
import app.resources2.IntegerRes
import app.resources2.LayoutIds
import com.blogspot.obvania.winstudio.customViews.AxTextColorButton

class OptionDialog(private val hostActivity: AppCompatActivity) : ActDialogHolder(hostActivity) {

	override fun getActivity(): AppCompatActivity = hostActivity

	private val layoutRes = LayoutIds.optionDialog

	override fun getLayoutId(): Int = layoutRes

	override fun canGoBack() = true

	fun showOption(view: View?, message: String?, extraText: String?, singleButton: Boolean, onYes: () -> Unit, onNo: () -> Unit) {
		inflateLayout().apply {
			val textView = findViewById<TextView>(2131297136)
			textView.text = message
			val root = findViewById<FrameLayout>(2131296742)
			val okButton = findViewById<AxTextColorButton>(2131296388)
			val cancelButton = findViewById<AxTextColorButton>(2131296387)

			// The view must not already have a parent, because addView rejects such a child.
			if (view != null) {
				root.addView(view)
			}

			if (extraText != null) {
				val textView2 = TextView(activity)
				root.addView(textView2)
				textView2.text = extraText
			}

			okButton.setOnClickListener {
				dismiss()
				onYes()
			}

			// With a single button, cancel is hidden and never wired, so onNo is not called, and
			// OK takes its label from a string resource.
			if (singleButton) {
				cancelButton.visibility = View.GONE
				okButton.text = hostActivity.resources.getString(IntegerRes.singleButtonText)
			}

			if (!singleButton) {
				cancelButton.setOnClickListener {
					dismiss()
					onNo()
				}
			}

			show2()
		}
	}
}
