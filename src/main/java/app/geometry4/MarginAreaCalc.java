/*
 * Computes the area of a strip along a LayoutFrame: the frame length times a fixed depth of 0.027
 * (15/1000 plus 12/1000), with the frame's own width left out.
 */
package app.geometry4;

import app.dimension.InstanceHolder;
import app.layout3.LayoutFrame;

import kotlin.jvm.internal.Intrinsics;

public final class MarginAreaCalc {
    public static final MarginAreaCalc instance;
    private static final InstanceHolder converter;

    private MarginAreaCalc() {
    }

    static {
        MarginAreaCalc calc = new MarginAreaCalc();
        instance = calc;
        converter = InstanceHolder.INSTANCE;
    }

    public final float marginArea(LayoutFrame frame) {
        Intrinsics.checkNotNullParameter(frame, "<this>");
        // For example, a length of 3 gives 3 × 0.027 = 0.081; a zero length gives zero.
        return frame.getLength() * (15.0F / (float) 1000 + 12.0F / (float) 1000);
    }
}
