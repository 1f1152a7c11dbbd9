/*
 * Fills translucent black shadows on a Canvas, one per rectangle, after converting each model rect
 * to screen space through ScaleFactors. A single anti-aliased fill Paint is shared by draw and
 * drawShadow, and each call sets its colour first, so the alpha of one call never carries into the
 * next. draw walks four parallel lists in step. Each entry's ShadowShape picks between a plain
 * shifted rectangle and the swept outline that joins the rectangle to its shifted copy.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import app.geometry5.FloatRect;

import scaling.ScaleFactors;

/**
 * Casts translucent black shadows of rectangles towards the bottom right. The lists are matched
 * by index: rect i is shifted by (dx.get(i), dy.get(i)) model units and drawn as shapes.get(i).
 */
public final class ShadowDrawer {
    /**
     * CORNERED joins the rectangle to its shifted copy (the shadow a raised block casts);
     * SAME_RECT draws only the shifted copy.
     */
    public enum ShadowShape {
        CORNERED,
        SAME_RECT
    }

    private final Paint paint;

    public ShadowDrawer() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    public final void draw(Canvas canvas, ScaleFactors scale, float alpha, List<Float> dx, List<Float> dy, List<FloatRect> rects, List<ShadowShape> shapes) {
        // Alpha is clamped to 0..1, scaled to 0..255 and rounded: 0.3 gives 77, 1.4 gives 255, and
        // a negative value gives a fully transparent fill.
        this.paint.setColor(Color.argb(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255), 0, 0, 0));
        // Only as many shadows as the shortest list allows are drawn. Surplus entries in longer
        // lists are ignored, and any empty list draws nothing.
        int count = Math.min(Math.min(dx.size(), dy.size()), Math.min(rects.size(), shapes.size()));
        for (int i = 0; i < count; i++) {
            RectF r = rects.get(i).toScreenRect(scale);
            // Normalised so that left <= right and top <= bottom, whatever edge order toScreenRect
            // returns; the path corners below rely on this.
            RectF s = new RectF(Math.min(r.left, r.right), Math.min(r.top, r.bottom), Math.max(r.left, r.right), Math.max(r.top, r.bottom));
            // Offsets are in model units and are scaled like the rect: dx 5 at scale 2 shifts by
            // 10 pixels.
            float ox = dx.get(i) * scale.getScale();
            float oy = dy.get(i) * scale.getScale();
            if (shapes.get(i) == ShadowShape.SAME_RECT) {
                canvas.drawRect(s.left + ox, s.top + oy, s.right + ox, s.bottom + oy, this.paint);
            } else {
                // Outline of the rect swept by the shift: top right corner, shifted corners, bottom left.
                Path path = new Path();
                path.moveTo(s.right, s.top);
                path.lineTo(s.right + ox, s.top + oy);
                path.lineTo(s.right + ox, s.bottom + oy);
                path.lineTo(s.left + ox, s.bottom + oy);
                path.lineTo(s.left, s.bottom);
                // The path returns along the bottom edge to the bottom right corner and closes up
                // the right edge. When both offsets are positive, this keeps the rectangle itself
                // out of the fill, so only the cast part is darkened.
                path.lineTo(s.right, s.bottom);
                path.close();
                canvas.drawPath(path, this.paint);
            }
        }
    }

    /**
     * Fills a ready-made shadow outline (already in screen coordinates) in translucent black.
     */
    public final void drawShadow(Canvas canvas, Path path, float alpha) {
        // Uses the same clamp as draw; the path is filled as given, with no scaling.
        this.paint.setColor(Color.argb(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255), 0, 0, 0));
        canvas.drawPath(path, this.paint);
    }
}
