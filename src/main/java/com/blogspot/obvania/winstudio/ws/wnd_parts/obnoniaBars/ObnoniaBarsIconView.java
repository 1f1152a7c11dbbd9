/*
 * Draws a small fixed picture of a framed window: an outer frame rectangle, a gray inner area, and
 * bars from bar counts of 2 and 2 built by a shared path builder. All sizes scale with the view's
 * width plus height and are recomputed at the start of every draw, so they follow any resize
 * without a size callback.
 */
package com.blogspot.obvania.winstudio.ws.wnd_parts.obnoniaBars;

import app.obnonia.BarCounts;
import app.obnonia.ObnoniaBarPathBuilder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.util.PathUtils;

import app.dimension.PaintStyles;

public final class ObnoniaBarsIconView
extends View {
    private final PaintStyles paints;
    private final BarCounts bars;
    private final ObnoniaBarPathBuilder pathBuilder;
    /**
     * These size fields hold real values only after the first onDraw; before that they are zero.
     */
    private int frameWidth;
    private int frameInset;
    private int halfFrameWidth;
    private int viewWidth;
    private int viewHeight;
    private int innerInset;

    public ObnoniaBarsIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paints = new PaintStyles(context);
        this.bars = new BarCounts(2, 2);
        this.pathBuilder = ObnoniaBarPathBuilder.instance;
    }

    /**
     * For a 300 by 300 view, width plus height is 600, giving an inset of 20, a frame of 30 and an
     * inner inset of 50.
     */
    private final void updateSizes() {
        this.viewWidth = this.getWidth();
        int n = this.viewHeight = this.getHeight();
        this.frameInset = (this.viewWidth + n) / 30;
        this.frameWidth = (n + this.viewWidth) / 20;
        // the glass area starts behind the outer inset and the frame
        this.innerInset = this.frameInset + this.frameWidth;
        this.halfFrameWidth = this.frameWidth / 2;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layout editor preview skips drawing entirely.
        if (this.isInEditMode()) {
            return;
        }
        this.updateSizes();
        RectF rectF = new RectF((float)this.frameInset, (float)this.frameInset, (float)(this.getWidth() - this.frameInset), (float)(this.getHeight() - this.frameInset));
        int n = this.innerInset;
        float f = this.getWidth();
        float f2 = this.innerInset;
        float f3 = this.getHeight();
        float f4 = this.innerInset;
        RectF innerRect = new RectF((float)n, (float)n, f - f2, f3 - f4);
        Path path = this.pathBuilder.buildBarPath(this.bars, innerRect, 10.0f);
        PathUtils pathUtils = PathUtils.INSTANCE;
        // Later calls paint over earlier ones, so the gray inner area covers the middle of the
        // frame rectangle and the bars end up on top.
        pathUtils.drawRectLayers(canvas, rectF, this.paints.getFramePaint(), this.paints.getDarkStrokePaint());
        pathUtils.drawRectLayers(canvas, innerRect, this.paints.getGrayPaint(), this.paints.getDarkStrokePaint());
        pathUtils.drawPathLayers(canvas, path, this.paints.getPalePaint(), this.paints.getDarkStrokePaint());
    }
}
