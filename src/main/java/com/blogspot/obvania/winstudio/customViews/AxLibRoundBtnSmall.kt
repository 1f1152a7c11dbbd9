/*
 * A button that draws its own rounded-rectangle fill and darkens it while a finger is down. The
 * fill color is taken from the background at construction, and the background is then removed.
 * Padding is derived from the text size, scaled by optional factors parsed from the tag.
 */
package com.blogspot.obvania.winstudio.customViews

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatButton

open class AxLibRoundBtnSmall @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context, attrs: AttributeSet?):
        AppCompatButton(context, attrs) {

    private val darkenFactor = 0.6f;

    /**
     * This is the fill used when the background is not a ColorDrawable.
     */
    private var baseColor: Int = -0xff7701
    private val pressedColor: Int
    var realTextSize: Float = 0.0f
    private val bounds = RectF()
    private val paint = Paint()

    init {
        // textSize is real pixel count, even for sp-s
        realTextSize = textSize / context.resources.displayMetrics.density
        setGravity(17)
        isClickable = true
        try {
            baseColor = (background as ColorDrawable).color
        } catch (e: Exception) {
            // it's not
        }

        val red = Color.red(baseColor).toFloat()
        val green = Color.green(baseColor).toFloat()
        val blue = Color.blue(baseColor).toFloat()
        pressedColor = Color.rgb((red * darkenFactor).toInt(), (green * darkenFactor).toInt(), (blue * darkenFactor).toInt())

        paint.color = baseColor
        paint.isAntiAlias = true
        // The background is removed so that the round rect drawn in onDraw is the only fill.
        setBackgroundDrawable(null)

        // Padding for this control in multiples of text size

        // Params are provided in tag
        var betaX = 1.0f
        var betaY = 1.0f
        var theta = 1.0f

        // Let's try to extract each one
        val tagString = "" + tag
        try {
            // This reads the number between "kW[" and the next "]", so a tag of "kW[2]kH[0.5]"
            // gives 2 here. A value that will not parse falls back to 1.0.
            if (tagString.contains("kW")) betaX = tag.toString().split(Regex("kW\\["))[1].split(Regex("\\]"))[0].toFloat()
        } catch (e: Exception) {
            betaX = 1.0f
        }

        try {
            if (tagString.contains("kH")) betaY = tag.toString().split(Regex("kH\\["))[1].split(Regex("\\]"))[0].toFloat()
        } catch (e: Exception) {
            betaY = 1.0f
        }

        try {
            if (tagString.contains("kF")) theta = tag.toString().split(Regex("kF\\["))[1].split(Regex("\\]"))[0].toFloat()
        } catch (e: Exception) {
            theta = 1.0f
        }

        val alpha = 1.0f
        val scaledTextSize = realTextSize * theta * alpha
        // With realTextSize 14, theta 1 and betaX 2, the left and right padding is 28 pixels.
        val horizontalMargin = (betaX * scaledTextSize).toInt()
        val verticalMargin =   (scaledTextSize * betaY).toInt()

        setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        val roundRadius: Float
        // The corner radius equals the smaller side of the view.
        if (width < height) roundRadius = width.toFloat() else roundRadius = height.toFloat()

        // The fill is inset by 2 pixels on every side.
        bounds.set(2f, 2f, (width - 2).toFloat(), (height - 2).toFloat())
        canvas.drawRoundRect(bounds, roundRadius, roundRadius, paint)

        // Custom draw done. By super we'll call draw the on-screen text
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN shows pressedColor; a move or an up restores baseColor. invalidate()
        // makes the new paint color visible.
        paint.color = if (event.action == MotionEvent.ACTION_DOWN) pressedColor else baseColor
        invalidate()
        return super.onTouchEvent(event)
    }
}
