/*
 * Mutable pair of x and y deltas that FloatRect.adjust adds to a corner's coordinates.
 */
package app.geometry5;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Offset {
    private float offsetX;
    private float offsetY;

    /**
     * Bit 1 of the mask replaces x with 0 and bit 2 replaces y with 0, so mask 3 gives (0, 0)
     * whatever floats are passed.
     */
    public Offset(float f, float f2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2);
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    public final void setOffsetX(float f) {
        this.offsetX = f;
    }

    public final void setOffsetY(float f) {
        this.offsetY = f;
    }

    public Offset(float f, float f2) {
        this.offsetX = f;
        this.offsetY = f2;
    }
}
