/*
 * Computes the line segments for the direction marks drawn inside a glass pane, all centered on
 * the pane and scaled from one unit equal to one eighth of its shorter side. The single shared
 * instance returns a fresh map on each call. Each value is a flat x0, y0, x1, y1 list holding one
 * or two segments, ready for Canvas.drawLines.
 */
package app.drawing;

import app.geometry5.CornerRectF;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GlassArrowShapes {
    public static final GlassArrowShapes INSTANCE = new GlassArrowShapes();

    private GlassArrowShapes() {
    }

    // Line segments (x0, y0, x1, y1, ...) for Canvas.drawLines, keyed by shape name
    public final Map<String, float[]> buildGlassArrows(CornerRectF glassBounds) {
        Intrinsics.checkNotNullParameter(glassBounds, "glassBounds");
        float left = glassBounds.left;
        float top = glassBounds.top;
        float right = glassBounds.right;
        float bottom = glassBounds.bottom;
        // Example: an 80 by 160 pane gives unit 10. The straight lines reach 30 from the center,
        // each arrow tip sits 30 out with wings ending 10 from the center and 20 off the axis, and
        // each tile drops 20 below the center at the line's end.
        float unit = ((float) Math.min(glassBounds.width(), glassBounds.height())) / 8.0f;
        float centerX = (left + right) / 2.0f;
        float centerY = (top + bottom) / 2.0f;
        float lineTop = centerY - (3.0f * unit);
        float lineBottom = centerY + (3.0f * unit);
        return MapsKt.mapOf(TuplesKt.to("lineHor", new float[]{centerX - (3.0f * unit), centerY, (3.0f * unit) + centerX, centerY}), TuplesKt.to("lineVer", new float[]{centerX, lineTop, centerX, lineBottom}), TuplesKt.to("tileLeft", new float[]{centerX - (3.0f * unit), centerY, centerX - (3.0f * unit), (2.0f * unit) + centerY}), TuplesKt.to("tileRight", new float[]{(3.0f * unit) + centerX, centerY, (3.0f * unit) + centerX, (2.0f * unit) + centerY}), TuplesKt.to("arrowLeft", new float[]{centerX - (1.0f * unit), centerY - (2.0f * unit), centerX - (3.0f * unit), centerY, centerX - (3.0f * unit), centerY, centerX - (1.0f * unit), (2.0f * unit) + centerY}), TuplesKt.to("arrowRight", new float[]{centerX + (1.0f * unit), centerY - (2.0f * unit), (3.0f * unit) + centerX, centerY, (3.0f * unit) + centerX, centerY, centerX + (1.0f * unit), (2.0f * unit) + centerY}), TuplesKt.to("arrowUp", new float[]{centerX - (2.0f * unit), centerY - (1.0f * unit), centerX, centerY - (3.0f * unit), centerX, centerY - (3.0f * unit), (2.0f * unit) + centerX, centerY - (1.0f * unit)}), TuplesKt.to("arrowDown", new float[]{centerX - (2.0f * unit), centerY + (1.0f * unit), centerX, centerY + (3.0f * unit), centerX, centerY + (3.0f * unit), (2.0f * unit) + centerX, centerY + (1.0f * unit)}));
    }
}
