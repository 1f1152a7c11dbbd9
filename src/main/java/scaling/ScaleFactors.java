/*
 * Works out one scale and two offsets in fitToView and hands them to the drawing code through
 * getters; until fitToView succeeds they stay at the identity. setScale only stores a fill share,
 * which the next fitToView multiplies in.
 */
package scaling;

import android.content.Context;
import android.view.View;

import app.dimension.PaintStyles;
import app.geometry5.FloatPoint;

/**
 * Model to screen mapping: a model point (x, y) lands at (x * scale + offsetX, y * scale +
 * offsetY). A new instance is the identity (scale 1, offsets 0), so callers that already work in
 * pixels can pass a fresh one.
 */
public final class ScaleFactors {
    private final PaintStyles styles;
    /**
     * Read only by fitToView; setScale changes this field, not scale.
     */
    private float fill = 1.0F;
    private float scale = 1.0F;
    private float offsetX;
    private float offsetY;

    public ScaleFactors(Context context) {
        this.styles = new PaintStyles(context);
    }

    /**
     * Share of the available view space the window takes at the next fitToView; 1 fills it.
     */
    public final void setScale(float fill) {
        this.fill = fill;
    }

    public final float getScale() {
        return this.scale;
    }

    /**
     * Returns the same value as getScale.
     */
    public final float getZoom() {
        return this.scale;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    /**
     * Fits the model rectangle between the two points into the view, keeping the aspect ratio and
     * centring it. A margin of three large sizes (room for the dimension lines drawn outside the
     * bounds, at most a quarter of the short side) is kept on every side.
     */
    public final void fitToView(View view, FloatPoint origin, FloatPoint corner) {
        float left = Math.min(origin.getXCoord().getValue(), corner.getXCoord().getValue());
        float top = Math.min(origin.getYCoord().getValue(), corner.getYCoord().getValue());
        float modelW = Math.abs(corner.getXCoord().getValue() - origin.getXCoord().getValue());
        float modelH = Math.abs(corner.getYCoord().getValue() - origin.getYCoord().getValue());
        float viewW = view.getWidth();
        float viewH = view.getHeight();
        // A zero-size model, or a view not laid out yet, leaves scale and offsets as they were.
        if (modelW <= 0.0F || modelH <= 0.0F || viewW <= 0.0F || viewH <= 0.0F) {
            return;
        }
        float margin = Math.min(this.styles.getLargeSize() * 3, Math.min(viewW, viewH) / 4);
        // Example: a 1000 × 600 view with large size 20 gives margin min(60, 150) = 60; a 2000 ×
        // 1000 model from (0, 0) then gives scale min(880/2000, 480/1000) = 0.44 at fill 1.
        this.scale = Math.min((viewW - 2 * margin) / modelW, (viewH - 2 * margin) / modelH) * this.fill;
        // This centres the model: offsetX = (1000 − 880) / 2 = 60 and offsetY = (600 − 440) / 2 =
        // 80; subtracting left and top times scale places the model's own corner there, not the
        // origin.
        this.offsetX = (viewW - modelW * this.scale) / 2 - left * this.scale;
        this.offsetY = (viewH - modelH * this.scale) / 2 - top * this.scale;
    }
}
