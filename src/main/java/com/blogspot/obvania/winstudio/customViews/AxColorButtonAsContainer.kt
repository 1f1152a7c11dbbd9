/*
 * A FrameLayout used as a colored button that paints edge shadows under its children and darkens
 * its background while touched. Letters in its tag choose which outer and inner edges get gradient
 * strips. When the tag sets no flag, the top edge is instead inferred from the view's position in
 * a LinearLayout. Shadow thickness comes from the screen width at construction. Strip bounds and
 * edge flags are settled on the first draw with a nonzero size, and the pressed color is derived
 * from the background once inflation finishes.
 */
package com.blogspot.obvania.winstudio.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

class AxColorButtonAsContainer(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    // Some params
    private val darkenFactor = 0.5f;      // Should be (0...1.0)
    private val brightenFactor = 1.3f;    // Should be (1.0...)

    /**
     * The colors are ARGB. Outer shadows fade from translucent black to transparent, and inner
     * ones from translucent white to transparent.
     */
    private val startColors = intArrayOf(0x77000000, 0x00000000)
    private val endColors = intArrayOf(0x55ffffff, 0x00ffffff)
    private val fadeColors =  intArrayOf(0x33000000, 0x00000000)

    private val topShadow =    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, startColors)
    private val leftShadow =   GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, startColors)
    private val rightShadow =  GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, startColors)
    private val bottomShadow = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, startColors)

    private val topInnerShadow =    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, endColors)
    private val leftInnerShadow =   GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, endColors)
    private val rightInnerShadow =  GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, endColors)
    private val bottomInnerShadow = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, endColors)

    private val stripShadow =  GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, fadeColors)

    private var shadowWidth = 20
    private var shadowRatio = 0.018f

    // Stuff related to border position depending on the number of border
    // e.g. the first button in the panel should should have
    // outer border on the left, top, bottom, right sides
    private var leftEdge = false
    private var rightEdge = false
    private var topEdge = false
    private var bottomEdge = false
    private var stripEdge = false
    private var noShadow = false
    private var leftInner = false
    private var rightInner = false
    private var topInner = false
    private var bottomInner = false

    // Shadow width scales with the screen width
    init {
        val displayCapabilities = context.resources.displayMetrics
        val screenWidth = displayCapabilities.widthPixels
        val maxDiagonal = Math.hypot(screenWidth.toDouble(), screenWidth.toDouble()).toFloat()

        // The diagonal of a square of side screenWidth is screenWidth times the square root of 2.
        // For 1080 pixels that is about 1527.4, and 0.018 times that gives 27.49, which truncates
        // to 27.
        shadowWidth = (shadowRatio * maxDiagonal).toInt()
    }

    // Parse tag options into flags
    private fun parseEdgeTags(): Boolean {

        // A null tag sets no flags, so the caller falls back to inferring the top edge from layout
        // position.
        if(tag==null) return false

        val edges = tag.toString()

        // The checks are case-sensitive and ignore order. Uppercase letters are outer shadows and
        // lowercase ones are inner. Flags are only ever set, never cleared.
        if(edges.contains("L")) leftEdge = true
        if(edges.contains("R")) rightEdge = true
        if(edges.contains("T")) topEdge = true
        if(edges.contains("B")) bottomEdge = true
        if(edges.contains("S")) stripEdge = true
        if(edges.contains("N")) noShadow = true
        if(edges.contains("l")) leftInner = true
        if(edges.contains("r")) rightInner = true
        if(edges.contains("t")) topInner = true
        if(edges.contains("b")) bottomInner = true

        return if (leftEdge || rightEdge || topEdge || bottomEdge || stripEdge || noShadow || leftInner || rightInner || topInner || bottomInner) true
        else false
    }

    // Determine whether it is top element in the column
    private fun updateTopFlag() {

        // An explicit tag always wins over the position-based guess.
        if(parseEdgeTags()) return

        // Only a LinearLayout parent triggers the guess; other parents leave topEdge false.
        val linearContainer = parent as ViewGroup as? LinearLayout ?: return
        // topEdge ends up true for every child except the first one.
        topEdge = if (linearContainer.getChildAt(0)!=this) true else false
    }

    private var baseColor: Int = 0
    private var pressedColor: Int = 0
    private var cachedWidth = 0
    private var cachedHeight = 0

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        // The N tag leaves only the plain background and children.
        if(noShadow) return

        // Bounds are computed only once. A view that is still zero wide or high on a draw retries
        // on the next one.
        if(cachedWidth==0 || cachedHeight==0) {

            // Cache the view bounds on the first draw
            cachedWidth = width
            cachedHeight = height

            // Shadow rectangles
            val topShadowRect    = Rect(0, 0, cachedWidth, shadowWidth)
            val leftShadowRect   = Rect(0, 0, shadowWidth, cachedHeight)
            val rightShadowRect  = Rect(cachedWidth-shadowWidth, 0, cachedWidth, cachedHeight)
            val bottomShadowRect = Rect(0, cachedHeight-shadowWidth, cachedWidth, cachedHeight)

            topShadow.bounds    = topShadowRect
            leftShadow.bounds   = leftShadowRect
            rightShadow.bounds  = rightShadowRect
            bottomShadow.bounds = bottomShadowRect

            // Inner shadows reuse the outer rects and differ only in their colors.
            topInnerShadow.bounds    = topShadowRect
            leftInnerShadow.bounds   = leftShadowRect
            rightInnerShadow.bounds  = rightShadowRect
            bottomInnerShadow.bounds = bottomShadowRect

            // Strip shadow rect
            val stripTop = cachedHeight-shadowWidth
            // The strip covers the same band as the bottom shadow: for a height of 100 and a width
            // of 27, it spans rows 73 to 100.
            val stripShadowRect = Rect(0, stripTop, cachedWidth, shadowWidth + stripTop)
            stripShadow.bounds = stripShadowRect

            // Extract parent tags and determine whether it is top
            updateTopFlag()
        }

        // Outer shadows are painted first and inner ones over them. Children are drawn after
        // onDraw, so they appear above all shadows.
        if(topEdge)    topShadow.draw(canvas)
        if(leftEdge)   leftShadow.draw(canvas)
        if(rightEdge)  rightShadow.draw(canvas)
        if(bottomEdge) bottomShadow.draw(canvas)

        if(topInner)    topInnerShadow.draw(canvas)
        if(leftInner)   leftInnerShadow.draw(canvas)
        if(rightInner)  rightInnerShadow.draw(canvas)
        if(bottomInner) bottomInnerShadow.draw(canvas)
    }

    // Derive the pressed color from the background color of the button
    override fun onFinishInflate() {
        super.onFinishInflate()

        // The background must be a ColorDrawable; any other drawable makes this cast throw.
        val buttonColor = background as ColorDrawable
        baseColor = buttonColor.color
        val red = Color.red(baseColor).toFloat()
        val green = Color.green(baseColor).toFloat()
        val blue = Color.blue(baseColor).toFloat()
        // Each channel is halved and alpha is dropped. For example, 0xFF3366CC becomes red 25,
        // green 51, blue 102.
        pressedColor = Color.rgb((red*darkenFactor).toInt(), (green*darkenFactor).toInt(), (blue*darkenFactor).toInt())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Every action except ACTION_UP, including ACTION_MOVE, shows pressedColor.
        setBackgroundColor(if(event.action!=MotionEvent.ACTION_UP)
                                pressedColor
                           else
                                baseColor)
        return super.onTouchEvent(event)
    }
}
