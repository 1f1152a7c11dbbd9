/*
 * Abstract mutable rectangle that derives its area and perimeter from the width and height getters
 * and compares instances by those two values.
 */
package app.geometry;

public abstract class RectangleShape {
    public abstract float getWidth();

    public abstract float getHeight();

    public abstract void setWidth(float value);

    public abstract void setHeight(float value);

    public final float getArea() {
        return this.getWidth() * this.getHeight();
    }

    public final float getPerimeter() {
        // Width 2 and height 3 give perimeter (2 + 3) * 2 = 10 and area 6.
        return (this.getWidth() + this.getHeight()) * 2;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof RectangleShape) {
            // Float.equals compares bit patterns, so NaN equals NaN but 0.0 differs from -0.0,
            // unlike a plain == check.
            return Float.valueOf(this.getWidth()).equals(Float.valueOf(((RectangleShape)other).getWidth())) &&
                    Float.valueOf(this.getHeight()).equals(Float.valueOf(((RectangleShape)other).getHeight()));
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "widthM=" + this.getWidth() + ", heightM=" + this.getHeight();
    }
}
