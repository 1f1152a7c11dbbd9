/*
 * Builds icon buttons that represent windows and tracks which one is highlighted. Each button is
 * inflated from a layout, and its inner container is sized once layout is posted. A WindowPageView
 * showing the window's page count is placed at child index 0. A click highlights that button
 * through setContainer and then passes its window to the caller's callback. container remembers
 * the last highlighted view so the previous highlight can be cleared.
 */
package app.dalmetra

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.blogspot.obvania.winstudio.customViews.WinIconButton
import app.resources2.DimenRes
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.view.WindowPageView
import window.BaseWindow

class DalmeTraBar(private val act: AppCompatActivity) {

    private val tag: String = javaClass.simpleName

    /**
     * Last highlighted view. It stays null until the first setContainer call.
     */
    private var container: FrameLayout? = null

    // Highlights the given container and clears the highlight of the previous one
    fun setContainer(flDalmeTraContainer: FrameLayout) {
        flDalmeTraContainer.setBackgroundColor(-2730111)
        // The reference comparison keeps the color when the same container is selected again.
        if (container != null && container !== flDalmeTraContainer) container!!.setBackgroundColor(Color.TRANSPARENT)
        container = flDalmeTraContainer
    }

    fun createWinButton(win: BaseWindow, onWinIconClick: (BaseWindow) -> Unit): WinIconButton {
        val iconButton = createIconButton(act)
        val pageView = WindowPageView(act, null)
        // Index 0 places the page view before the inflated children in drawing order.
        iconButton.addView(pageView, 0)
        pageView.setPageCount(win.getFileHolder().getCount())
        pageView.myWindow = win
        iconButton.setOnClickListener {
            setContainer(iconButton)
            onWinIconClick(win)
        }
        return iconButton
    }

    private fun createIconButton(context: Context): WinIconButton {
        val win = LayoutInflater.from(context).inflate(LayoutIds.winIconButton, null) as WinIconButton
        val flContainer = win.findViewById<FrameLayout>(ResourceIds.iconContainer)
        // Deferred with post so that the container has layout params by the time they are changed.
        // The dimension in pixels is truncated to an int.
        win.post {
            val lp = flContainer.layoutParams
            lp.width = context.resources.getDimension(DimenRes.dalmeTraIconSize).toInt()
            lp.height = context.resources.getDimension(DimenRes.dalmeTraIconSize).toInt()
            flContainer.layoutParams = lp
        }
        return win
    }
}
