/*
 * Mutable pair of floats that backs the FloatPairBase accessors with plain private fields; setters
 * overwrite without checks and getters return the last value set.
 */
package geometry;

import geometry2.FloatPairBase;

public final class FloatPair extends FloatPairBase {
    private float first;
    private float second;

    @Override
    public float getFirst() {
        return first;
    }

    @Override
    public float getSecond() {
        return second;
    }

    @Override
    public void setFirst(float f) {
        first = f;
    }

    @Override
    public void setSecond(float f) {
        second = f;
    }
}
