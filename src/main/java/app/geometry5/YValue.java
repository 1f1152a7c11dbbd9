/*
 * Y coordinate type; its mask constructor uses 0 when bit 1 is set.
 */
package app.geometry5;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YValue extends FloatValue {
    public YValue(float f) {
        super(f);
    }

    public YValue(float f, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0.0f : f);
    }
}
