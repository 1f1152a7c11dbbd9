/*
 * X coordinate type; its mask constructor uses 0 when bit 1 is set.
 */
package app.geometry5;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class XValue extends FloatValue {
    public XValue(float f) {
        super(f);
    }

    public XValue(float f, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0.0f : f);
    }
}
