/*
 * Draws small triangular arrows over the edges of a horizontal scroll view. onScrollChanged keeps
 * the current horizontal offset, and draw compares it with the first child's width to decide
 * whether to paint a left arrow, a right arrow or both. Arrow sizes come from the scaled density
 * read in the constructor; in the layout editor the density stays 0, so every size is 0.
 */
package com.blogspot.obvania.winstudio.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

import androidx.appcompat.app.AppCompatActivity;

public final class AxHorizontalScrollView extends HorizontalScrollView {

    private int scrollX;

    private Paint paint;

    private Path rightArrowPath;

    private Path leftArrowPath;

    private int viewWidth;

    private int viewHeight;

    private float density;

    private float arrowWidth;

    private float arrowHeight;

    private float arrowPadding;

    private int childWidth;

    public AxHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        this.paint.setColor(-14513955);
        this.paint.setAntiAlias(true);
        this.leftArrowPath = new Path();
        this.rightArrowPath = new Path();
        if (!this.isInEditMode()) {
            // Outside edit mode the context must be an AppCompatActivity, or this cast throws
            // ClassCastException.
            WindowManager windowManager = ((AppCompatActivity) context).getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            this.density = metrics.scaledDensity;
        }

        // Sizes are in scaled pixels: at density 2 the arrow is 12 wide and 42 tall and sits 4
        // from the edge.
        this.arrowWidth = this.density * (float) 6;
        this.arrowHeight = this.density * (float) 21;
        this.arrowPadding = this.density * (float) 2;
    }

    // Draws arrow hints when more content lies to the left or right.
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        this.viewWidth = this.getWidth();
        this.viewHeight = this.getHeight();
        // Needs at least one child; with none, getChildAt returns null and this line throws.
        this.childWidth = this.getChildAt(0).getWidth();
        // The clamped height is stored back into the field, so later draws start from the shrunk
        // value.
        this.arrowHeight = this.arrowHeight > this.viewHeight ? this.viewHeight - 2 * this.density : this.arrowHeight;

        if (this.scrollX > 10) {
            leftArrowPath.rewind();
            // The path runs from the bottom, to the tip at mid height, and back to the top,
            // forming a left-pointing triangle; view height 48 and arrow height 42 give y values
            // 45, 24 and 3.
            leftArrowPath.moveTo(this.scrollX + this.arrowPadding + this.arrowWidth, (this.viewHeight + this.arrowHeight) / 2);
            leftArrowPath.lineTo(this.scrollX + this.arrowPadding, this.viewHeight / 2);
            leftArrowPath.lineTo(this.scrollX + this.arrowPadding + this.arrowWidth, (this.viewHeight - this.arrowHeight) / 2);
            canvas.drawPath(leftArrowPath, paint);
        }

        // The room left on the right is child width minus offset minus view width; child 1000,
        // view 400 and offset 590 leave 10, which is not over 10, so no right arrow is drawn.
        if (this.childWidth - this.scrollX - this.viewWidth > 10) {
            rightArrowPath.rewind();
            rightArrowPath.moveTo(this.scrollX + this.viewWidth - this.arrowPadding - this.arrowWidth, (this.viewHeight + this.arrowHeight) / 2);
            rightArrowPath.lineTo(this.scrollX + this.viewWidth - this.arrowPadding, this.viewHeight / 2);
            rightArrowPath.lineTo(this.scrollX + this.viewWidth - this.arrowPadding - this.arrowWidth, (this.viewHeight - this.arrowHeight) / 2);
            canvas.drawPath(rightArrowPath, paint);
        }

    }

    @Override
    protected void onScrollChanged(int t, int t1, int oldT, int oldT1) {
        super.onScrollChanged(t, t1, oldT, oldT1);
        this.scrollX = t;
    }
}
