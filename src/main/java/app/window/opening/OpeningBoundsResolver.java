package app.window.opening;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.geometry5.FloatPoint;
import app.layout.Rect2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import java.util.List;

public final class OpeningBoundsResolver {

    public static final OpeningBoundsResolver instance = new OpeningBoundsResolver();

    private OpeningBoundsResolver() {
    }

    /**
     * Determines the geometric position of a point relative to rectangular bounds.
     *
     * Checks if the point lies on a corner, some rim (if only a single coordinate is shared),
     * inside the interior, or completely outside the defined area.
     *
     * @param point The [FloatPoint] to evaluate.
     * @param bounds The [Rect2] defining the dimensional area.
     * @return An [OpeningBoundsPosition]
     * **/
    public final OpeningBoundsPosition resolveBoundsPosition(FloatPoint point,
                                                             Rect2 bounds) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        float ptX = point.getXCoord().getValue();
        float ptY = point.getYCoord().getValue();

        // Sorting lets the rect's corners come in either order and still gives left <= right and
        // top <= bot.
        List<Float> listX = CollectionsKt.sorted(
            CollectionsKt.listOf(
                bounds.getLt().getXCoord().getValue(),
                bounds.getRb().getXCoord().getValue()
            )
        );
        float left = listX.get(0);
        float right = listX.get(1);
        List<Float> listY = CollectionsKt.sorted(
            CollectionsKt.listOf(
                bounds.getLt().getYCoord().getValue(),
                bounds.getRb().getYCoord().getValue()
            )
        );
        float top = listY.get(0);
        float bot = listY.get(1);

        // Closed ranges, so points exactly on an edge count as in range.
        ClosedFloatingPointRange rangeX = RangesKt.rangeTo(left, right);
        ClosedFloatingPointRange rangeY = RangesKt.rangeTo(top, bot);
        boolean inRangeX = rangeX.contains(ptX);
        boolean inRangeY = rangeY.contains(ptY);

        // OUTSIDE_BOUNDS when either coordinate is out of range.
        if (!inRangeX || !inRangeY) {
            return OpeningBoundsPosition.OUTSIDE_BOUNDS;
        }

        // Exact float equality. For bounds (0,0)-(10,5), point (10,0) gives ON_CORNER_RT and
        // (10,2) gives ON_RIGHT_RIM.
        if (left == ptX && top == ptY) {
            return OpeningBoundsPosition.ON_CORNER_LT;
        } else if (right == ptX && top == ptY) {
            return OpeningBoundsPosition.ON_CORNER_RT;
        } else if (left == ptX && bot == ptY) {
            return OpeningBoundsPosition.ON_CORNER_LB;
        } else if (right == ptX && bot == ptY) {
            return OpeningBoundsPosition.ON_CORNER_RB;

        } else if (top == ptY && inRangeX) {
            return OpeningBoundsPosition.ON_TOP_RIM;
        } else if (bot == ptY && inRangeX) {
            return OpeningBoundsPosition.ON_BOT_RIM;

        } else if (left == ptX && inRangeY) {
            return OpeningBoundsPosition.ON_LEFT_RIM;
        } else if (right == ptX && inRangeY) {
            return OpeningBoundsPosition.ON_RIGHT_RIM;
        }

        return OpeningBoundsPosition.INSIDE_BOUNDS;
    }
}
