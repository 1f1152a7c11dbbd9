/*
 * Draws gradient strips along chosen edges of a button and darkens its background while it is
 * touched. onFinishInflate reads the inflated background colour and derives a pressed colour at
 * half brightness. The first draw with a measured size fixes the strip bounds, then reads the tag
 * letters or the button's position in its parent to pick which strips to draw. Every later draw
 * paints the chosen drawables over the normal button, with shadows drawn before highlights.
 */
package com.blogspot.obvania.winstudio.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP
import android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
import android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT
import android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

class AxTextColorButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    private var leftEdge: Boolean = false
    private var rightEdge: Boolean = false
    private var topEdge: Boolean = false
    private var bottomEdge: Boolean = false
    private var spacer: Boolean = false
    private var disabled: Boolean = false
    private var leftInner: Boolean = false
    private var rightInner: Boolean = false
    private var topInner: Boolean = false
    private var bottomInner: Boolean = false
    private var edgeSize: Int = 0

    private val enabled = true
    /**
     * Pressed RGB is the normal RGB scaled by this, e.g. (200,100,50) becomes (100,50,25).
     */
    private val darkenFactor = 0.5f
    /**
     * The strip thickness in pixels is the density-independent text size times this, truncated,
     * e.g. 14 gives 18.
     */
    private val scaleFactor = 1.3f

    /**
     * Each gradient runs from its first colour at the drawn edge to its second colour inward.
     */
    private val shadowColors = intArrayOf(0x77000000, 0)
    private val highlightColors = intArrayOf(0x55ffffff, 0x00ffffff)
    private val backgroundColors = intArrayOf(0x33000000, 0)

    private val topShadow = GradientDrawable(TOP_BOTTOM, shadowColors)
    private val leftShadow = GradientDrawable(LEFT_RIGHT, shadowColors)
    private val rightShadow = GradientDrawable(RIGHT_LEFT, shadowColors)
    private val bottomShadow = GradientDrawable(BOTTOM_TOP, shadowColors)
    private val topHighlight = GradientDrawable(TOP_BOTTOM, highlightColors)
    private val leftHighlight = GradientDrawable(LEFT_RIGHT, highlightColors)
    private val rightHighlight = GradientDrawable(RIGHT_LEFT, highlightColors)
    private val bottomHighlight = GradientDrawable(BOTTOM_TOP, highlightColors)
    private val textBackground = GradientDrawable(TOP_BOTTOM, backgroundColors)

    private var baseTextSize: Float = 0f
    private var originalWidth = 0
    private var originalHeight = 0
    private var normalColor = 0
    private var pressedColor = 0

    init {
        // textSize is in pixels, so dividing by density gives the text size in dp, e.g. 42 px at
        // density 3 gives 14.
        this.baseTextSize = this.textSize / context.resources.displayMetrics.density
        // Horizontal padding is 1.2 times that size, e.g. 14 gives 16 px on each side, with no
        // vertical padding.
        val paddingOffset = (baseTextSize * 1.2f).toInt()
        setPadding(paddingOffset, 0, paddingOffset, 0)
    }

    /**
     * Appends a strip below the button, styled with textBackground and as wide as the button. It
     * is called during the first measured draw, so originalWidth is already set.
     */
    private fun addSpacerView() {
        if (!enabled) {
            return
        }

        val parent = parent as ViewGroup
        val childCount = parent.childCount
        if (childCount < 1) {
            return
        }

        val lastChild = parent.getChildAt(childCount - 1)
        // The spacer is added only when this button is the parent's last child, so after one
        // insertion a repeat call adds nothing.
        if (lastChild !== this) {
            return
        }

        val spacerView = TextView(context)
        spacerView.background = textBackground
        // The spacer's height comes from its text size, e.g. edgeSize 18 gives text size 6.
        spacerView.textSize = (edgeSize / 3).toFloat()
        parent.addView(spacerView, childCount)
        // The parameters are read after addView because the parent supplies default layout params
        // when the view is added.
        val layoutParams = spacerView.layoutParams
        layoutParams.width = originalWidth
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        spacerView.layoutParams = layoutParams
    }

    // Tag letters pick the edges: upper case draws a shadow, lower case a highlight
    private fun parseTagFlags(): Boolean {
        // With no tag, false is returned and the position rule in updateTopEdge applies.
        val currentTag = tag ?: return false
        val tagString = currentTag.toString()
        if (tagString.contains("L")) {
            leftEdge = true
        }
        if (tagString.contains("R")) {
            rightEdge = true
        }
        if (tagString.contains("T")) {
            topEdge = true
        }
        if (tagString.contains("B")) {
            bottomEdge = true
        }
        if (tagString.contains("S")) {
            spacer = true
        }
        if (tagString.contains("N")) {
            disabled = true
        }
        if (tagString.contains("l")) {
            leftInner = true
        }
        if (tagString.contains("r")) {
            rightInner = true
        }
        if (tagString.contains("t")) {
            topInner = true
        }
        if (tagString.contains("b")) {
            bottomInner = true
        }
        if (spacer) {
            addSpacerView()
        }
        // A tag with no recognized letters returns false, so the position rule still applies.
        // Flags are only ever set to true here, never cleared.
        return leftEdge || rightEdge || topEdge || bottomEdge || spacer || disabled || leftInner || rightInner || topInner || bottomInner
    }

    // Without a tag, every button but the first in a LinearLayout gets a top shadow
    private fun updateTopEdge() {
        if (parseTagFlags()) {
            return
        }
        if (!enabled) {
            return
        }
        val group = parent as ViewGroup
        // If the parent is not a LinearLayout, topEdge keeps whatever value it already had.
        val layout = group as? LinearLayout ?: return
        val firstChild = layout.getChildAt(0)
        topEdge = firstChild !== this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // "N" is set during the first measured draw, so that draw still paints any other flags.
        // Only later draws return here.
        if (disabled) {
            return
        }
        // Width and height are zero before layout, so setup waits for a draw with a real size.
        // After that, the bounds stay at the first measured size.
        if (originalWidth == 0 || originalHeight == 0) {
            originalWidth = width
            originalHeight = height
            edgeSize = (baseTextSize * scaleFactor).toInt()
            val topBounds = Rect(0, 0, originalWidth, edgeSize)
            val leftBounds = Rect(0, 0, edgeSize, originalHeight)
            val rightBounds = Rect(originalWidth - edgeSize, 0, originalWidth, originalHeight)
            val bottomBounds = Rect(0, originalHeight - edgeSize, originalWidth, originalHeight)
            topShadow.bounds = topBounds
            leftShadow.bounds = leftBounds
            rightShadow.bounds = rightBounds
            bottomShadow.bounds = bottomBounds
            topHighlight.bounds = topBounds
            leftHighlight.bounds = leftBounds
            rightHighlight.bounds = rightBounds
            bottomHighlight.bounds = bottomBounds
            // These bounds match the bottom strip: from height minus edgeSize down to height.
            val textBounds = Rect(
                0,
                originalHeight - edgeSize,
                originalWidth,
                originalHeight - edgeSize + edgeSize
            )
            textBackground.bounds = textBounds
            // The flags are set here, after the bounds exist, so the draws below in the same pass
            // already use them.
            updateTopEdge()
        }
        if (topEdge) {
            topShadow.draw(canvas)
        }
        if (leftEdge) {
            leftShadow.draw(canvas)
        }
        if (rightEdge) {
            rightShadow.draw(canvas)
        }
        if (bottomEdge) {
            bottomShadow.draw(canvas)
        }
        // Highlights come after shadows, so on a shared edge the highlight sits on top.
        if (topInner) {
            topHighlight.draw(canvas)
        }
        if (leftInner) {
            leftHighlight.draw(canvas)
        }
        if (rightInner) {
            rightHighlight.draw(canvas)
        }
        if (bottomInner) {
            bottomHighlight.draw(canvas)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The background must be a ColorDrawable, or this cast throws ClassCastException.
        val colorDrawable = background as ColorDrawable
        normalColor = colorDrawable.color
        val red = Color.red(normalColor).toFloat()
        val green = Color.green(normalColor).toFloat()
        val blue = Color.blue(normalColor).toFloat()
        // Color.rgb returns an opaque colour, so any alpha in the normal colour is dropped for the
        // pressed state.
        pressedColor = Color.rgb(
            (red * darkenFactor).toInt(),
            (green * darkenFactor).toInt(),
            (blue * darkenFactor).toInt()
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP restores the normal colour; every other action, including MOVE and
        // CANCEL, shows the pressed colour.
        val targetColor = if (event.action == MotionEvent.ACTION_UP) {
            normalColor
        } else {
            pressedColor
        }
        setBackgroundColor(targetColor)
        return super.onTouchEvent(event)
    }
}
