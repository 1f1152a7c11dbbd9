/*
 * Yields ints from first toward last in increments of step, for a step of either sign.
 */
package app.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class ProgressionIterator extends IntIterator {
    private boolean hasRemaining;
    private int next;
    private final int step;
    private final int end;

    public ProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        if (this.step > 0) {
            hasRemaining = first <= last;
        } else {
            hasRemaining = first >= last;
        }
        // For an empty progression, next is set to last, so nextInt hits end with nothing
        // remaining and throws.
        this.next = hasRemaining ? first : last;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Stops only when the value equals end exactly. For example, first 1, last 5, step 2 gives
        // 1, 3, 5.
        if (value == end) {
            if (!hasRemaining) throw new NoSuchElementException();
            hasRemaining = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasRemaining;
    }
}
