/*
 * Computes two widened areas for Dimensions, each the length times an adjusted width: one adds
 * 12/1000 and the other adds a net 14/1000 built from three constants.
 */
package app.geometry4;

import app.dimension.InstanceHolder;
import app.geometry.Dimensions;

import kotlin.jvm.internal.Intrinsics;

public final class TransomAreaCalc {
    public static final TransomAreaCalc instance;
    private static final InstanceHolder converter;

    private TransomAreaCalc() {
    }

    static {
        TransomAreaCalc calc = new TransomAreaCalc();
        instance = calc;
        converter = InstanceHolder.INSTANCE;
    }

    public final float areaWithOffset(Dimensions size) {
        Intrinsics.checkNotNullParameter(size, "<this>");
        // For example, length 2 and width 1 give 2 × 1.012 = 2.024.
        return size.getLength() * (size.getWidth() + 12.0F / (float) 1000);
    }

    public final float areaWithAdjust(Dimensions size) {
        Intrinsics.checkNotNullParameter(size, "<this>");
        // Evaluated left to right, the three constants net +0.014, so length 2 and width 1 give 2
        // × 1.014 = 2.028, up to float rounding.
        return size.getLength() * (size.getWidth() - 13.0F / (float) 1000 + 15.0F / (float) 1000 + 12.0F / (float) 1000);
    }
}
