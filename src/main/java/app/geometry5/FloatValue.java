/*
 * Base class holding one mutable float coordinate, shared by XValue and YValue. Its equality
 * treats numbers within 0.1 of each other as the same.
 */
package app.geometry5;

public abstract class FloatValue {
    private float value;

    public FloatValue(float f) {
        this.value = f;
    }

    public final float getValue() {
        return this.value;
    }

    public final void setValue(float f) {
        this.value = f;
    }

    // values that differ by at most 0.1 count as equal
    public boolean equals(Object obj) {
        // Any FloatValue subclass matches, so an XValue of 1.0 equals a YValue of 1.05.
        if (obj instanceof FloatValue) {
            float value2 = ((FloatValue) obj).value;
            double d = this.value - value2;
            if (-0.1d <= d && d <= 0.1d) {
                return true;
            }
        }
        return false;
    }

    public String toString() {
        return String.valueOf(this.value);
    }
}
