/*
 * drawCorners maps the model rectangle to screen coordinates, sorts its edges, clamps the band
 * sizes and opacity, then paints the chosen style. One fill paint is used throughout, and its
 * colour is reset on every call, so one call's alpha never carries into the next.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.geometry5.FloatRect;

import scaling.ScaleFactors;

/**
 * Shades the inside edges of a rectangle with translucent black bands, so frames, leaves and
 * sliding bars read as set into their surroundings. Widths are in model units; alpha is the
 * band opacity from 0 to 1.
 */
public final class CornerRenderer {
    /**
     * CORNERED and INNER shade all four edges (CORNERED mitres the band ends at the corners,
     * INNER lets the top and bottom bands run the full width); INNER_LEFT_BAR shades only the
     * left edge and INNER_TOP_BAR only the top edge.
     */
    public enum Style {
        CORNERED,
        INNER,
        INNER_LEFT_BAR,
        INNER_TOP_BAR
    }

    private final Paint paint;

    public CornerRenderer() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    /**
     * bandW is the width of the left and right bands, bandH the height of the top and bottom
     * bands.
     */
    public final void drawCorners(Canvas canvas, FloatRect rect, ScaleFactors scale, Style style, float bandW, float bandH, float alpha) {
        RectF r = rect.toScreenRect(scale);
        // Edges are ordered so that left < right and top < bottom even when the screen rectangle
        // comes out flipped; the insets below depend on this.
        RectF s = new RectF(Math.min(r.left, r.right), Math.min(r.top, r.bottom), Math.max(r.left, r.right), Math.max(r.top, r.bottom));
        // Bands are capped at half the side, so opposite bands meet rather than cross. On a 100 ×
        // 60 px rectangle, bands of 80 px give w = 50 and h = 30.
        float w = Math.min(bandW * scale.getScale(), s.width() / 2);
        float h = Math.min(bandH * scale.getScale(), s.height() / 2);
        // alpha is clamped to 0..1 before scaling: 0.5 gives round(127.5) = 128, 1.5 gives 255 and
        // −1 gives 0.
        this.paint.setColor(Color.argb(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255), 0, 0, 0));
        switch (style) {
            case CORNERED:
                // Each band is a trapezoid from two outer corners to the two inner ones, so
                // neighbouring bands share a diagonal edge at each corner.
                drawQuad(canvas, s.left, s.top, s.right, s.top, s.right - w, s.top + h, s.left + w, s.top + h);
                drawQuad(canvas, s.left, s.bottom, s.right, s.bottom, s.right - w, s.bottom - h, s.left + w, s.bottom - h);
                drawQuad(canvas, s.left, s.top, s.left + w, s.top + h, s.left + w, s.bottom - h, s.left, s.bottom);
                drawQuad(canvas, s.right, s.top, s.right - w, s.top + h, s.right - w, s.bottom - h, s.right, s.bottom);
                break;
            case INNER:
                // Top and bottom bands take the corners and the side bands span only between them,
                // so no area is painted twice.
                canvas.drawRect(s.left, s.top, s.right, s.top + h, this.paint);
                canvas.drawRect(s.left, s.bottom - h, s.right, s.bottom, this.paint);
                canvas.drawRect(s.left, s.top + h, s.left + w, s.bottom - h, this.paint);
                canvas.drawRect(s.right - w, s.top + h, s.right, s.bottom - h, this.paint);
                break;
            case INNER_LEFT_BAR:
                canvas.drawRect(s.left, s.top, s.left + w, s.bottom, this.paint);
                break;
            case INNER_TOP_BAR:
                canvas.drawRect(s.left, s.top, s.right, s.top + h, this.paint);
                break;
        }
    }

    /**
     * A new Path on each call joins the four points in the given order and closes back to the
     * first.
     */
    private void drawQuad(Canvas canvas, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.lineTo(x4, y4);
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
