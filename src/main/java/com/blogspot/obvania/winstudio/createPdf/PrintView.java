/*
 * Renders a BaseWindow into a plain View. setRenderer stores the window and posts a step that
 * resizes and scales the view, and onDraw hands the canvas to the stored window. Touches are
 * always declined, and until setRenderer is called onDraw draws nothing beyond the default.
 */
package com.blogspot.obvania.winstudio.createPdf;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import window.BaseWindow;

public final class PrintView extends View {

    private final String tag = PrintView.class.getSimpleName();

    private BaseWindow renderer;

    // Resizes the layout by 1/scale and scales the view by scale around its top-left corner.
    private static final void applyScale(float scale, PrintView view) {
        float scaleRatio = 1 / scale;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // With scale 0.5, a 400x300 view gets layout 800x600 and is drawn at half size, so it
        // still covers 400x300 on screen while its content lays out at double size.
        params.width = (int) (view.getWidth() * scaleRatio);
        params.height = (int) (view.getHeight() * scaleRatio);
        view.setLayoutParams(params);
        view.setPivotX(0.0F);
        view.setPivotY(0.0F);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.postInvalidate();
    }

    public final void setRenderer(BaseWindow value, float scale) {
        this.renderer = value;
        PrintView view = this;
        // Posting defers the resize to a later pass of the message loop, so getWidth and getHeight
        // are read then rather than at this call.
        post(() -> applyScale(scale, view));
    }

    public PrintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        BaseWindow r = renderer;
        if (r == null) {
            return;
        }
        r.draw(canvas, this, null, true, true);
        canvas.save();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
