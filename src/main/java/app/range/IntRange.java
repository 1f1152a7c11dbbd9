package app.range;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression implements ClosedRange {

    public static final Companion Companion = new Companion(null);

    /**
     * 1..0 is the shared empty range; any range whose start is greater than its end behaves the
     * same way.
     */
    private static final IntRange EMPTY = new IntRange(1, 0);

    /**
     * Creates a range from the specified [start] and [endInclusive] values.
     */
    public IntRange(int start, int endInclusive) {
        // Step is 1, so getLast equals endInclusive and every int from start to endInclusive is
        // included.
        super(start, endInclusive, 1);
    }

    /**
     * All empty ranges compare equal and each hashes to -1, so 1..0 equals 5..2.
     */
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (isEmpty() && ((IntRange)other).isEmpty()) return true;
            return getFirst() == ((IntRange)other).getFirst() && getLast() == ((IntRange)other).getLast();
        }
        return false;
    }

    public int hashCode() {
        if (isEmpty()) return -1;
        return 31 * getFirst() + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public Integer getEndInclusive() {
        return Integer.valueOf(getLast());
    }

    @Override
    public Integer getStart() {
        return Integer.valueOf(getFirst());
    }


    public String toString() {
        return getFirst() + ".." + getLast();
    }

    /**
     * A companion object for `IntRange`, can be used to access an empty instance of the range.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * An empty range of values of type `Int`.
         */
        public IntRange getEmpty() {
            return IntRange.EMPTY;
        }
    }
}
