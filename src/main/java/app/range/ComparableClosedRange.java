package app.range;

/**
 * A closed range of comparable values.
 */

public interface ComparableClosedRange extends ClosedRange {
    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public boolean contains(Comparable value);

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    public boolean isEmpty();


    /**
     * Calculates whether [a] is less than or equal to [b].
     */
    public boolean lessThanOrEqualTo(Comparable a, Comparable b);
}
