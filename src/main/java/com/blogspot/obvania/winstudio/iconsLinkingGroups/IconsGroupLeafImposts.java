/*
 * Draws a leaf icon whose inner panel is split into one, two or three sections, picked by the
 * view's resource id. Each section is filled with a lighter paint when its flag in the sandwich
 * array is set. onDraw first recomputes the size-derived inset, spacing and margin in
 * updateLayout. It then draws the outer outline at the inset and calls drawImposts, which reads
 * the margin and spacing just computed. setSandwiches swaps the flag array and invalidates, so the
 * next draw uses the new fills.
 */
package com.blogspot.obvania.winstudio.iconsLinkingGroups;

import app.dimension.PaintStyles;
import app.resources2.ResourceIds;
import app.selection.HighlightView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;

public final class IconsGroupLeafImposts extends HighlightView {
    private final boolean highlightBackground = true;
    private final int activeColor = -16736016;
    private Float foregroundBorder;

    @Override // app.selection.HighlightView
    public int getACTIVE_SELECTION_COLOR() {
        return this.activeColor;
    }

    @Override // app.selection.HighlightView
    public boolean getIS_BACKGROUND_ELSE_FOREGROUND_HIGHLIGHT() {
        return this.highlightBackground;
    }

    @Override // app.selection.HighlightView
    public Float getFOREGROUND_BORDER_K() {
        return this.foregroundBorder;
    }

    private final PaintStyles palette;

    private int width;

    private int height;

    /**
     * Distance from the view edge to the outer outline: one thirtieth of width plus height, by
     * integer division.
     */
    private int inset;

    /**
     * Gap between sections, and also the extra indent from the outline to the sections: one
     * twentieth of width plus height.
     */
    private int spacing;

    /**
     * Edge of the sectioned area; a 120 by 120 view gets inset 8 plus spacing 12, so 20.
     */
    private int margin;

    private Point bottomLeft;

    private Point midLeft;

    private Point topLeft;

    private Point topMid;

    private Point topRight;

    private Point midRight;

    private Point bottomRight;

    private Point bottomMid;

    /**
     * Fill flags for the first, second and third section in drawing order; the array needs at
     * least three entries, since drawImposts reads index 2 on every draw whatever the layout.
     */
    private boolean[] sandwiches;

    /**
     * Holds the caller's array itself, so later writes to it also show on a redraw.
     */
    public final void setSandwiches(boolean[] sandwichesArray) {
        sandwiches = sandwichesArray;
        invalidate();
    }

    /**
     * Fills each section before stroking outlines so borders lie on top; the last section is
     * stroked once after the if chain, which is why the three-section branches set rectSecond to
     * the third rectangle.
     */
    private final void drawImposts(Canvas canvas) {
        Paint paint = palette.getGrayPaint();
        Paint paint2 = paint;
        Paint paint3 = palette.getPaleFillPaint();
        // Sections flagged as sandwich panels are filled with the pale paint
        Paint paint4;
        if (sandwiches[0]) {
            paint4 = paint3;
        } else {
            paint4 = paint2;
        }
        Paint paint5;
        if (sandwiches[1]) {
            paint5 = paint3;
        } else {
            paint5 = paint2;
        }
        if (sandwiches[2]) {
            paint = paint3;
        }
        Paint paint6 = palette.getDarkStrokePaint();
        float offset = margin;
        float offset2 = margin;
        float offset3 = getWidth()-margin;
        float offset4 = getHeight()-margin;
        float increase = (offset4 - offset2);
        float increase2 = (offset3 - offset);
        float gap = spacing;
        RectF rectFirst;
        RectF rectSecond;
        // Two bands split at the vertical midpoint with a spacing-wide gap; in a 120 by 120 view
        // the area runs 20 to 100, the midpoint is 60, gap 12, so bands are 20 to 54 and 66 to
        // 100.
        if (getId() == ResourceIds.leaf_valritra_hor_1) {
            float y = (offset2 + (increase / 2));
            float y1 = (y - (gap / 2));
            float y2 = (y + (gap / 2));
            rectFirst=new RectF(offset, offset2, offset3, y1);
            rectSecond=new RectF(offset, y2, offset3, offset4);
            canvas.drawRect(rectFirst, paint4);
            canvas.drawRect(rectFirst, paint6);
            canvas.drawRect(rectSecond, paint5);
        } else if (getId() == ResourceIds.leaf_valritra_hor_2) {
            // Three equal bands with two spacing-wide gaps: band height is a third of the area
            // minus two thirds of the gap. With 80 and 12, y is 26.67, y1 4, y2 18.67, y3 30.67,
            // giving 20 to 38.67, 50.67 to 69.33 and 81.33 to 100.
            float y = (increase / 3);
            float y1 = (gap / 3);
            float y2 = (y - (2 * y1));
            float y3 = (y + y1);
            rectFirst=new RectF(offset, offset2, offset3, (offset2 + y2));
            rectSecond=new RectF(offset, (offset2 + y3), offset3, (offset4 - y3));
            RectF rect3 = new RectF(offset, (offset4 - y2), offset3, offset4);
            canvas.drawRect(rectFirst, paint4);
            canvas.drawRect(rectSecond, paint5);
            canvas.drawRect(rect3, paint);
            canvas.drawRect(rectFirst, paint6);
            canvas.drawRect(rectSecond, paint6);
            rectSecond=rect3;
        } else if (getId() == ResourceIds.leaf_valritra_wer_1) {
            float x = (offset + (increase2 / 2));
            float x1 = (x - (gap / 2));
            float x2 = (x + (gap / 2));
            rectFirst = new RectF(offset, offset, x1, offset4);
            rectSecond=new RectF(x2, offset, offset3, offset4);
            canvas.drawRect(rectFirst, paint4);
            canvas.drawRect(rectFirst, paint6);
            canvas.drawRect(rectSecond, paint5);
        } else if (getId() == ResourceIds.leaf_valritra_wer_2) {
            // Same three-way split as above, taken along the width.
            float x = (increase2 / 3);
            float x1 = (gap / 3);
            float x2 = (x - (2 * x1));
            float x3 = (offset + x2);
            rectFirst=new RectF(offset, offset, x3, offset4);
            rectSecond=new RectF((offset + (x + x1)), offset, (offset3 - (x + x1)), offset4);
            RectF rect3 = new RectF((offset3 - x2), offset, offset3, offset4);
            canvas.drawRect(rectFirst, paint4);
            canvas.drawRect(rectSecond, paint5);
            canvas.drawRect(rect3, paint);
            canvas.drawRect(rectFirst, paint6);
            canvas.drawRect(rectSecond, paint6);
            rectSecond=rect3;
        } else {
            RectF rect = new RectF(offset, offset2, offset3, offset4);
            canvas.drawRect(rect, paint4);
            canvas.drawRect(rect, paint6);
            return;
        }
        canvas.drawRect(rectSecond, paint6);
    }

    /**
     * Must run before drawImposts on each draw, since the sizes depend on the current view size.
     */
    private final void updateLayout() {
        width = getWidth();
        height = getHeight();
        inset = (width + height) / 30;
        spacing = (width + height) / 20;
        margin = (inset + spacing);
        int viewHeight = height;
        bottomLeft.set(margin, (viewHeight - margin));
        midLeft.set(margin,(viewHeight / 2));
        topLeft.set(margin, margin);
        topMid.set((width / 2), margin);
        topRight.set((width-margin), margin);
        midRight.set((width-margin), (viewHeight / 2));
        bottomRight.set((width-margin), (viewHeight-margin));
        bottomMid.set((width / 2), (viewHeight-margin));
    }

    public IconsGroupLeafImposts(Context context, AttributeSet attrs) {
        super(context, attrs);
        palette = new PaintStyles(context);
        bottomLeft = new Point();
        midLeft = new Point();
        topLeft = new Point();
        topMid = new Point();
        topRight = new Point();
        midRight = new Point();
        bottomRight = new Point();
        bottomMid = new Point();
        sandwiches = new boolean[3];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            return;
        }
        updateLayout();
        // The outline lies one spacing outside the sectioned area, filled pale and then stroked
        // dark.
        RectF outlineRect = new RectF((inset), (inset), (getWidth()-inset), (getHeight()-inset));
        canvas.drawRect(outlineRect, palette.getPalePaint());
        canvas.drawRect(outlineRect, palette.getDarkStrokePaint());
        drawImposts(canvas);
    }
}
