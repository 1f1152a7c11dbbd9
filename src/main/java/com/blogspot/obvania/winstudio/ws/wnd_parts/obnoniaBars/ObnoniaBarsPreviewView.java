/*
 * Draws a configurable preview of a window: an outer frame, an inner gray area split into one to
 * three parts, and for each part a set of horizontal and vertical bars taken from an
 * ObnoniaBarsSet by part index. onSizeChanged scales margin, frame and bar widths from the view's
 * diagonal; onDraw then insets the view by margin and frame, splits the inner area, cuts each part
 * out of the frame path and unions each part's bars into one path. The setters only store values,
 * so a caller must invalidate the view for a change to appear.
 */
package com.blogspot.obvania.winstudio.ws.wnd_parts.obnoniaBars;

import app.obnonia.BarCounts;
import app.obnonia.ObnoniaBarsSet;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.PathUtils;

import app.dimension.PaintStyles;

public final class ObnoniaBarsPreviewView
extends View {
    /**
     * These three ratios are multiplied by the view's diagonal in onSizeChanged to give the
     * margin, frame width and bar width.
     */
    private final float marginRatio;
    private final float frameRatio;
    private final float barRatio;
    /**
     * Pixel defaults used only until the first onSizeChanged replaces them.
     */
    private float frameWidth;
    private float barWidth;
    private float margin;
    private boolean vertical;
    private int activeParts;
    /**
     * Its toList() must have at least as many entries as activeParts, because onDraw reads entry n
     * for part n and an index past the end throws.
     */
    private ObnoniaBarsSet obnoniaBarsSet;
    private final PaintStyles paints;

    public ObnoniaBarsPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.marginRatio = 0.02f;
        this.frameRatio = 0.039f;
        this.barRatio = 0.017f;
        this.vertical = true;
        this.activeParts = 1;
        this.obnoniaBarsSet = new ObnoniaBarsSet(null, null, null, 7, null);
        this.paints = new PaintStyles(context);
        this.frameWidth = 10.0f;
        this.barWidth = 5.0f;
        this.margin = 20.0f;
    }

    // Splits the area into one to three parts, separated by a gap of the frame width.
    private final List<RectF> splitParts(RectF rectF, boolean isVertical, int parts) {
        // Copies the chosen parts into a fresh ArrayList; any parts value other than 1, 2 or 3
        // matches no branch and yields an empty list.
        List<RectF> list = new ArrayList<RectF>();
        float left = rectF.left;
        float top = rectF.top;
        float right = rectF.right;
        float bottom = rectF.bottom;
        RectF[] rects;
        List<RectF> partList = new ArrayList<RectF>();
        if (parts == 1) {
            partList = CollectionsKt.listOf(new RectF(left, top, right, bottom));
        } else if (isVertical && parts == 2) {
            rects = new RectF[2];
            float height = rectF.height();
            // With height 100 and frame 10, the first part ends at 45 and the second starts at 55,
            // leaving two equal parts 45 high.
            float two = 2;
            rects[0] = new RectF(left, top, right, height / two + top - this.frameWidth / two);
            rects[1] = new RectF(left, rects[0].bottom + this.frameWidth, right, bottom);
            partList = CollectionsKt.listOf(rects);
        } else if (!isVertical && parts == 2) {
            rects = new RectF[2];
            float width = rectF.width();
            float two = 2;
            rects[0] = new RectF(left, top, width / two + left - this.frameWidth / two, bottom);
            rects[1] = new RectF(rects[0].right + this.frameWidth, top, right, bottom);
            partList = CollectionsKt.listOf(rects);
        } else if (isVertical && parts == 3) {
            rects = new RectF[3];
            float height = rectF.height();
            float three = 3;
            // Equals height minus two gaps, divided by three: with height 100 and frame 10 each
            // part is about 26.67, and the parts start at 0, 36.67 and 73.33.
            float partHeight = height / three - this.frameWidth / three * 2;
            float firstBottom = top + partHeight;
            rects[0] = new RectF(left, top, right, firstBottom);
            float secondTop = firstBottom + this.frameWidth;
            float secondBottom = partHeight + secondTop;
            rects[1] = new RectF(left, secondTop, right, secondBottom);
            float thirdTop = secondBottom + this.frameWidth;
            // The last part ends at the real bottom edge, so any float rounding in the part sizes
            // lands in this part.
            rects[2] = new RectF(left, thirdTop, right, bottom);
            partList = CollectionsKt.listOf(rects);
        } else if (!isVertical && parts == 3) {
            rects = new RectF[3];
            float width = rectF.width();
            float three = 3;
            float partWidth = width / three - this.frameWidth / three * 2;
            float firstRight = left + partWidth;
            rects[0] = new RectF(left, top, firstRight, bottom);
            float secondLeft = firstRight + this.frameWidth;
            float secondRight = partWidth + secondLeft;
            rects[1] = new RectF(secondLeft, top, secondRight, bottom);
            float thirdLeft = secondRight + this.frameWidth;
            rects[2] = new RectF(thirdLeft, top, right, bottom);
            partList = CollectionsKt.listOf(rects);
        }
        list.addAll(partList);
        return list;
    }

    private final Path rectPath(RectF rectF) {
        Path path = new Path();
        path.addRect(rectF, Path.Direction.CW);
        return path;
    }

    public final Path createBarsPath(BarCounts bars, RectF bound) {
        Path path = new Path();
        // With no bars in either direction an empty path is returned, which draws nothing.
        if (bars.getBarsHor() == 0 && bars.getBarsVer() == 0) {
            return path;
        }
        float width = bound.width();
        // bars are spread evenly, each one ending at its step line
        float rowStep = (bound.height() + this.barWidth) / (float)(bars.getBarsHor() + 1);
        float columnStep = (width + this.barWidth) / (float)(bars.getBarsVer() + 1);
        Path horizontalBars = new Path();
        Path verticalBars = new Path();
        int horCount = bars.getBarsHor();
        for (int i = 0; i < horCount; ++i) {
            // With height 100, bar width 5 and two horizontal bars, the step is 35, the bars cover
            // 30 to 35 and 65 to 70, and the three gaps including both edges are each 30 high.
            float y = bound.top + (float)(i + 1) * rowStep - this.barWidth;
            RectF barRect = new RectF(bound.left, y, bound.right, this.barWidth + y);
            horizontalBars.addRect(barRect, Path.Direction.CW);
        }
        int verCount = bars.getBarsVer();
        for (int i = 0; i < verCount; ++i) {
            float x = bound.left + (float)(i + 1) * columnStep - this.barWidth;
            RectF barRect = new RectF(x, bound.top, this.barWidth + x, bound.bottom);
            verticalBars.addRect(barRect, Path.Direction.CW);
        }
        // The union merges crossing bars into one outline rather than leaving overlapping
        // rectangles.
        Path result = new Path(horizontalBars);
        result.op(verticalBars, Path.Op.UNION);
        return result;
    }

    public final int getActiveParts() {
        return this.activeParts;
    }

    public final ObnoniaBarsSet getObnoniaBarsSet() {
        return this.obnoniaBarsSet;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = this.margin;
        float top = this.margin;
        float right = (float)this.getWidth() - this.margin;
        float bottom = (float)this.getHeight() - this.margin;
        RectF rectF = new RectF(left, top, right, bottom);
        float frame = this.frameWidth;
        // The inner area is the outer one shrunk by the frame width on every side; the parts are
        // carved from it.
        RectF rectF2 = new RectF(left + frame, top + frame, right - frame, bottom - frame);
        Iterable<RectF> parts = this.splitParts(rectF2, this.vertical, this.activeParts);
        Path framePath = this.rectPath(rectF);
        Path barsPath = new Path();
        int n = 0;
        for (RectF part : parts) {
            int n2 = n + 1;
            if (n < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Path partPath = this.rectPath(part);
            framePath = new Path(framePath);
            // Subtracting each part from the outer rectangle leaves the frame plus the gaps
            // between parts as one solid shape.
            framePath.op(partPath, Path.Op.DIFFERENCE);
            Path partBars = this.createBarsPath((BarCounts)this.obnoniaBarsSet.toList().get(n), part);
            barsPath = new Path(barsPath);
            barsPath.op(partBars, Path.Op.UNION);
            n = n2;
        }
        // Drawing order matters: gray fill first, then the frame shape covering the gaps, then the
        // bars on top.
        canvas.drawRect(rectF2, this.paints.getGrayPaint());
        PathUtils pathUtils = PathUtils.INSTANCE;
        pathUtils.drawPathLayers(canvas, framePath, this.paints.getPalePaint(), this.paints.getDarkStrokePaint());
        pathUtils.drawPathLayers(canvas, barsPath, this.paints.getPalePaint(), this.paints.getDarkStrokePaint());
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 300 by 400 view the diagonal is 500, giving a margin of 10, a frame of 19.5 and
        // bars 8.5 wide.
        float diagonal = (float)Math.hypot(this.getWidth(), this.getHeight());
        this.margin = this.marginRatio * diagonal;
        this.frameWidth = this.frameRatio * diagonal;
        this.barWidth = diagonal * this.barRatio;
    }

    /**
     * Does not redraw; a value other than 1 to 3 leaves no parts, so the frame shape covers the
     * whole inner area and no bars are drawn.
     */
    public final void setActiveParts(int activeParts) {
        this.activeParts = activeParts;
    }

    public final void setObnoniaBarsSet(ObnoniaBarsSet obnoniaBarsSet) {
        this.obnoniaBarsSet = obnoniaBarsSet;
    }

    public final void setVertical(boolean vertical) {
        this.vertical = vertical;
    }
}
