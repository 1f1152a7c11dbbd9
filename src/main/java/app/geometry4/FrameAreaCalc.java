/*
 * Computes rectangle areas for a BoundSize as length times width, either plain or with the width
 * widened by a fixed 0.027 (15/1000 plus 12/1000). The single instance is built in the static
 * block.
 */
package app.geometry4;

import app.dimension.InstanceHolder;
import app.geometry2.BoundSize;

import kotlin.jvm.internal.Intrinsics;

public final class FrameAreaCalc {
    public static final FrameAreaCalc instance;
    private static final InstanceHolder converter;

    private FrameAreaCalc() {
    }

    static {
        FrameAreaCalc calc = new FrameAreaCalc();
        instance = calc;
        converter = InstanceHolder.INSTANCE;
    }

    public final float area(BoundSize size) {
        // Fails at once on a null size, before any getter is called.
        Intrinsics.checkNotNullParameter(size, "<this>");
        return size.getLength() * size.getWidth();
    }

    public final float areaWithMargin(BoundSize size) {
        Intrinsics.checkNotNullParameter(size, "<this>");
        // Only the width gets the 0.027 margin; for example, length 2 and width 1 give 2 × 1.027 =
        // 2.054, up to float rounding.
        return size.getLength() * (size.getWidth() + (15.0F / (float) 1000 + 12.0F / (float) 1000));
    }
}
