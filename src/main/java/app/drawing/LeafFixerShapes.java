/*
 * Builds the bar-and-tick marks drawn along the left or right side of a leaf. All sizes come from
 * the frame width, taken as the horizontal gap between the leaf's left edge and the glass's left
 * edge. Each map value holds four segments for Canvas.drawLines.
 */
package app.drawing;

import app.geometry5.CornerRectF;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LeafFixerShapes {
    public static final LeafFixerShapes INSTANCE = new LeafFixerShapes();

    private LeafFixerShapes() {
    }

    public final Map<String, float[]> buildFrenchFixers(CornerRectF leafBounds, CornerRectF glassBounds) {
        Intrinsics.checkNotNullParameter(leafBounds, "leafBounds");
        Intrinsics.checkNotNullParameter(glassBounds, "glassBounds");
        float left = leafBounds.left;
        float top = leafBounds.top;
        float right = leafBounds.right;
        float bottom = leafBounds.bottom;
        // Example: a frame width of 20 gives ticks 5 long and bars 28 in from the side. Each bar
        // runs from 6 to 32 in from its end, and the ticks at 32 in point toward the leaf's
        // middle.
        float frameWidth = glassBounds.left - left;
        float tickLength = 0.25f * frameWidth;
        float sideInset = 1.4f * frameWidth;
        float leftX = left + sideInset;
        float rightX = right - sideInset;
        float endInset = 0.3f * frameWidth;
        float lineTop = top + endInset;
        float tickInset = 1.6f * frameWidth;
        float tickTop = top + tickInset;
        float tickBottom = bottom - tickInset;
        float lineBottom = bottom - endInset;
        return MapsKt.mapOf(TuplesKt.to("frenchFixersLeft", new float[]{leftX, lineTop, leftX, tickTop, leftX, tickBottom, leftX, lineBottom, leftX, tickTop, leftX + tickLength, tickTop, leftX, tickBottom, leftX + tickLength, tickBottom}), TuplesKt.to("frenchFixersRight", new float[]{rightX, lineTop, rightX, tickTop, rightX, tickBottom, rightX, lineBottom, rightX - tickLength, tickTop, rightX, tickTop, rightX - tickLength, tickBottom, rightX, tickBottom}));
    }
}
