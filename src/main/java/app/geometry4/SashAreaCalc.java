/*
 * Computes areas for ValritraDimensions as length times width, either plain or with the width
 * widened by the 0.027 margin applied twice. The single instance is built in the static block.
 */
package app.geometry4;

import app.dimension.InstanceHolder;
import app.geometry3.ValritraDimensions;

import kotlin.jvm.internal.Intrinsics;

public final class SashAreaCalc {
    public static final SashAreaCalc instance;
    private static final InstanceHolder converter;

    private SashAreaCalc() {
    }

    static {
        SashAreaCalc calc = new SashAreaCalc();
        instance = calc;
        converter = InstanceHolder.INSTANCE;
    }

    public final float area(ValritraDimensions dimensions) {
        Intrinsics.checkNotNullParameter(dimensions, "<this>");
        return dimensions.getLength() * dimensions.getWidth();
    }

    public final float areaWithDoubleMargin(ValritraDimensions dimensions) {
        Intrinsics.checkNotNullParameter(dimensions, "<this>");
        // The margin is added twice to the width, once per side; length 2 and width 1 give 2 × (1
        // + 0.054) = 2.108.
        return dimensions.getLength() * (dimensions.getWidth() + (15.0F / (float) 1000 + 12.0F / (float) 1000) * 2);
    }
}
