/*
 * Closed range of float values whose bounds are compared with primitive float operators.
 */
package app.range;

final class FloatRange implements ComparableClosedRange  {
    private final float start;
    private final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // Any two empty ranges are equal regardless of their bounds. To match this, hashCode
            // returns -1 for every empty range.
            if (isEmpty() && ((FloatRange)other).isEmpty()) return true;
            return start == ((FloatRange)other).start && endInclusive == ((FloatRange)other).endInclusive;
        }
        return false;
    }

    @Override
    public boolean lessThanOrEqualTo(Comparable a, Comparable b) {
        // Arguments may be any Number and are converted to float first, so an Integer 3 is
        // compared as 3.0.
        float a1 = ((Number)a).floatValue();
        float b1 = ((Number)b).floatValue();
        return lessThanOrEqualTo(a1, b1);
    }

    @Override
    public int hashCode() {
        if (isEmpty()) return -1;
        return 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    public boolean containsValue(float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // The comparison is negated so that a NaN bound also makes the range empty, since any
        // comparison with NaN is false.
        return !(start <= endInclusive);
    }

    @Override
    public boolean contains(Comparable value) {
        // Containment is inclusive at both ends, so 2.0 is in 1.0..2.0.
        return containsValue(((Number)value).floatValue());
    }

    public boolean lessThanOrEqualTo(float a, float b) {
        return a <= b;
    }

    public String toString() {
        return start + ".." + endInclusive;
    }

}
