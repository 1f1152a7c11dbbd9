/*
 * A LinearLayout that declines every touch and, after its default drawing, concatenates a uniform
 * scale onto the canvas.
 */
package com.blogspot.obvania.winstudio.createPdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public final class PrintPageView extends LinearLayout {

    private float scale = 1.0F;

    private final Matrix scaleMatrix = new Matrix();

    public PrintPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The matrix is reused on each draw, and setScale replaces its contents instead of
        // compounding them, so a scale of 2 stays 2 across redraws.
        scaleMatrix.setScale(scale, scale);
        canvas.concat(scaleMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines every touch, so this view never consumes one.
        return false;
    }

}
