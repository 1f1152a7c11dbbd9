/*
 * Draws triangular arrow hints on a vertical scroll view. onScrollChanged keeps the vertical
 * offset, and draw compares it with the first child's height to paint an up or down triangle
 * centred across the width. Sizes come from the scaled density read in the constructor, which
 * stays 0 in the layout editor. On a press, onTouchEvent also finds the big viewport in an
 * ActivityMain and, if this view is not clickable, passes it the raw screen coordinates.
 */
package com.blogspot.obvania.winstudio.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.obvania.winstudio.ActivityMain;
import com.blogspot.obvania.winstudio.ws.wnd_view_ports.ViewPortBig;

import app.resources2.ResourceIds;

public final class AxScrollView extends ScrollView {

    private float scrollY;

    private Paint paint;

    private Path downArrowPath;

    private Path upArrowPath;

    private int viewWidth;

    private int viewHeight;

    private float density;

    private float arrowWidth;

    private float arrowHeight;

    private float arrowPadding;

    private int childHeight;

    public AxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Paint newPaint = new Paint();
        newPaint.setColor(-14513955);
        newPaint.setAntiAlias(true);
        this.paint = newPaint;

        this.upArrowPath = new Path();
        this.downArrowPath = new Path();

        if (!this.isInEditMode()) {

            WindowManager windowManager = ((AppCompatActivity) context).getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            this.density = metrics.scaledDensity;
        }

        this.arrowWidth = this.density * (float) 6;
        this.arrowHeight = this.density * (float) 21;
        this.arrowPadding = this.density * (float) 2;
    }

    /**
     * Returns null when the context is not an ActivityMain or when no view with the viewPortBig id
     * is found.
     */
    private final ViewPortBig getMainViewPortIfExist() {
        Context context = getContext();
        AppCompatActivity activity = context instanceof ActivityMain ? (ActivityMain) context : null;
        return activity != null ? (ViewPortBig) activity.findViewById(ResourceIds.viewPortBig) : null;
    }

    // Draws arrow hints when more content lies above or below.
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        this.viewWidth = this.getWidth();
        this.viewHeight = this.getHeight();
        this.childHeight = this.getChildAt(0).getHeight();
        // Here arrowWidth is the arrow's vertical depth and arrowHeight its horizontal span; the
        // clamp compares the depth with the view width and stores the result.
        this.arrowWidth = this.arrowWidth > this.viewWidth ? this.viewWidth - 2 * this.density : this.arrowWidth;

        if (this.scrollY > 10.0F) {
            upArrowPath.rewind();
            // At density 2, view width 100 and offset 20, the points have x values 29, 50 and 71,
            // with the tip at y 24 and the base at y 36.
            upArrowPath.moveTo((this.viewWidth - this.arrowHeight) / 2, this.scrollY + this.arrowPadding + this.arrowWidth);
            upArrowPath.lineTo(this.viewWidth / 2, this.scrollY + this.arrowPadding);
            upArrowPath.lineTo((this.viewWidth + this.arrowHeight) / 2, this.scrollY + this.arrowPadding + this.arrowWidth);
            canvas.drawPath(upArrowPath, paint);
        }

        // Child 900, view 400 and offset 480 leave 20, which is over 10, so the down arrow is
        // drawn with its tip at y 876 at density 2.
        if (this.childHeight - this.scrollY - this.viewHeight > 10.0F) {
            downArrowPath.rewind();
            downArrowPath.moveTo((this.viewWidth - this.arrowHeight) / 2, this.scrollY + this.viewHeight - this.arrowPadding - this.arrowWidth);
            downArrowPath.lineTo(this.viewWidth / 2, this.scrollY + this.viewHeight - this.arrowPadding);
            downArrowPath.lineTo((this.viewWidth + this.arrowHeight) / 2, this.scrollY + this.viewHeight - this.arrowPadding - this.arrowWidth);
            canvas.drawPath(downArrowPath, paint);
        }

    }

    @Override
    protected void onScrollChanged(int t, int t1, int oldT, int oldT1) {
        super.onScrollChanged(t, t1, oldT, oldT1);
        // t1 is the new vertical offset; the horizontal offset t is ignored.
        this.scrollY = t1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Context context = getContext();
        AppCompatActivity activity = context instanceof ActivityMain ? (ActivityMain) context : null;
        ViewPortBig viewPort = null;
        if (activity != null) {
            viewPort = (ViewPortBig) activity.findViewById(ResourceIds.viewPortBig);
        }
        // Only the initial press is forwarded, and only while this view is not clickable; raw
        // coordinates are relative to the screen, not to this view.
        if (viewPort != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            if (!this.isClickable()) {
                viewPort.move(rawX, rawY);
            }
        }

        // Default scrolling still runs for every event, including a forwarded press.
        return super.onTouchEvent(event);
    }
}
