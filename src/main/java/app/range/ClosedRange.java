/*
 * Read access to a range's start, its inclusive end and its emptiness.
 */
package app.range;

public interface ClosedRange {
    public Comparable getStart();

    public Comparable getEndInclusive();

    public boolean isEmpty();
}
