package com.blogspot.obvania.winstudio.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.children

import app.view.WindowPageView

class WinIconButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private fun invalidateFirstIcon() {
        // Only WindowPageView children count; with none, nothing is redrawn.
        val firstIcon: WindowPageView? = children
            .filterIsInstance<WindowPageView>()
            .firstOrNull()
        firstIcon?.invalidate()
    }

    // Only the first icon child is redrawn; the frame itself is not invalidated
    override fun invalidate() {
        invalidateFirstIcon()
    }
}
