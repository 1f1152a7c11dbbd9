/*
 * Draws a BaseWindow at scale 1 without consuming touches, and after each draw outside edit mode
 * updates a page-count badge held by its parent. When LicenseManager enables icon saving, each
 * invalidate also posts a save of the window through IconSaver.
 */
package app.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.icon.IconSaver
import app.license.LicenseManager
import window.BaseWindow

/**
 * The context must be an AppCompatActivity, since the icon-save flag is read once at construction
 * through that cast.
 */
class WindowPageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

	private val tag = WindowPageView::class.java.simpleName
	var myWindow: BaseWindow? = null
	private val renderer = IconSaver
	// when set, every invalidate also saves the window through the renderer
	private var refreshPending = LicenseManager(context as AppCompatActivity).isIconSaveEnabled()

	override fun onTouchEvent(event: MotionEvent): Boolean {
		return false
	}

	override fun invalidate() {
		super.invalidate()
		if (refreshPending) {
			// Posting defers the save until after the current UI message, and myWindow is read
			// then; if null, nothing is saved.
			post { renderWindow() }
		}
	}

	private fun renderWindow() {
		myWindow?.apply {
			renderer.saveIcon(this@WindowPageView.context, this)
		}
	}

	fun setPageCount(count: Int) {
		val parent = (parent as View)
		val iconHolder = parent.findViewById<LinearLayout>(2131296901)
		val pageCountText = iconHolder.findViewById<TextView>(2131297302)
		pageCountText.text = " $count"

		iconHolder.visibility = if (count > 1) View.VISIBLE else View.GONE
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		val window = myWindow ?: return

			window.apply {
				setScale(1f)
				draw(canvas, this@WindowPageView, null, false, false)
			}

		if (!isInEditMode) {
			// A window without fileHolder counts as one page, which hides the badge; e.g. 3 shows
			// " 3".
			val count = window.fileHolder?.count ?: 1
			setPageCount(count)
		}
	}
}
