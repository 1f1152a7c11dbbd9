/*
 * Abstract length-and-width pair; equals and toString read only the two abstract getters, so
 * subclasses supply the values and inherit comparison and text.
 */
package app.geometry;

public abstract class Dimensions {
    public abstract float getLength();
    public abstract float getWidth();

    @Override
    public boolean equals(Object other) {
        if(other instanceof Dimensions) {
            // Plain float ==, so NaN is never equal to itself and 0.0 equals -0.0.
            return getLength() == ((Dimensions) other).getLength() &&
                    getWidth() == ((Dimensions) other).getWidth();
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "" + this.getClass().getSimpleName()
                + "(lengthM=" + getLength()
                + ", widthM=" + getWidth()
                + ")";
    }
}
