/*
 * Turns rectangles into layout frames. Each rectangle from the glasses list, and then each from
 * the sandwiches list, yields four frames: two spanning its width and two spanning its height, all
 * with the same fixed thickness.
 */
package app.layout3;

import app.geometry.RectangleShape;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.dimension.InstanceHolder;

import java.util.ArrayList;
import java.util.List;

public final class LayoutBuilder {
    private final InstanceHolder factory = InstanceHolder.INSTANCE;

    private final LayoutFrame createFrame(boolean useWidth, RectangleShape rectangle) {
        LayoutFrame frame = new LayoutFrame();
        frame.setWidth(useWidth ? rectangle.getWidth() : rectangle.getHeight());
        frame.setHeight(15.0f / 1000);
        return frame;
    }

    public final List buildLayouts(List glasses, List sandwiches) {
        ArrayList layoutFrames;
        Intrinsics.checkNotNullParameter(glasses, "glasses");
        Intrinsics.checkNotNullParameter(sandwiches, "sandwiches");
        layoutFrames = new ArrayList();
        for (Object item : CollectionsKt.flatten((List) CollectionsKt.listOf(new List[]{glasses, sandwiches}))) {
            RectangleShape rectangle = (RectangleShape) item;
            // For a rectangle 1200 wide and 800 high, this appends frames of length 1200, 1200,
            // 800 and 800, each with width 0.015. The output is four times as long as both inputs
            // combined.
            layoutFrames.addAll(CollectionsKt.listOf(new LayoutFrame[]{createFrame(true, rectangle), createFrame(true, rectangle), createFrame(false, rectangle), createFrame(false, rectangle)}));
        }
        return layoutFrames;
    }
}
