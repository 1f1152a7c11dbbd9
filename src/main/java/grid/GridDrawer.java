package grid;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.appcompat.app.AppCompatActivity;

import app.geometry5.FloatRect;

import kotlin.jvm.internal.Intrinsics;

import app.dimension.PaintStyles;
import scaling.ScaleFactors;

public final class GridDrawer {
    private final PaintStyles gridPainter;
    private final AppCompatActivity activity;

    /**
     * Draws horizontal and vertical lines every 70 scaled units inside the rect.
     */
    public final void drawGrid(Canvas canvas, FloatRect realRect, ScaleFactors scale) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(realRect, "realRect");
        Intrinsics.checkNotNullParameter(scale, "scale");
        RectF screenRect = realRect.toScreenRect(scale);
        float left = screenRect.left;
        float top = screenRect.top;
        float right = screenRect.right;
        float bottom = screenRect.bottom;
        // Example: with scale 1 and a rect from top 0 to bottom 210, horizontal lines land at 70
        // and 140, then 140 < 140 fails, so the loop stops before the bottom edge and the edges
        // get no line.
        float step = 70 * scale.getScale();

        while (top < bottom - step) {
            top += step;
            canvas.drawLine(left, top, right, top, this.gridPainter.getStrokePaint());
        }

        // The horizontal loop advanced top, so vertical lines restart from the rect's original top
        // to span its full height.
        float gridTop = screenRect.top;

        while (left < right - step) {
            left += step;
            canvas.drawLine(left, gridTop, left, bottom, this.gridPainter.getStrokePaint());
        }
    }

    public GridDrawer(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.gridPainter = new PaintStyles(this.activity);
    }
}
