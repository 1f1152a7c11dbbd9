/*
 * An image view that, once after inflation, copies the width and height of the last child of its
 * FrameLayout parent into its own layout params.
 */
package com.blogspot.obvania.winstudio.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

class AxAutoscaleLogoView(context: Context, attrs: AttributeSet)
    : AppCompatImageView(context, attrs) {

    // Resizes the view to the size of the last child of its FrameLayout parent
    private fun matchLastSiblingSize(view: AxAutoscaleLogoView) {
        val rootLayout = view.parent as FrameLayout
        val lastSibling = rootLayout.getChildAt(rootLayout.childCount - 1)
        val width = lastSibling.width
        val height = lastSibling.height
        view.layoutParams = view.layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This is posted rather than run here because the sibling has not been laid out yet and
        // would report zero width and height.
        post { matchLastSiblingSize(this@AxAutoscaleLogoView) }
    }
}
