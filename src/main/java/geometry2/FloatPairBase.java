/*
 * Maps Dimensions' length and width onto two abstract floats that subclasses store, so setFirst
 * and setSecond change what getLength and getWidth return.
 */
package geometry2;

import app.geometry.Dimensions;

/**
 * Two floats read as a profile piece: first is the length and second the width, both in metres.
 */
public abstract class FloatPairBase extends Dimensions {
    public abstract float getFirst();

    public abstract float getSecond();

    public abstract void setFirst(float f);

    public abstract void setSecond(float f);

    @Override
    public float getLength() {
        return getFirst();
    }

    @Override
    public float getWidth() {
        return getSecond();
    }
}
