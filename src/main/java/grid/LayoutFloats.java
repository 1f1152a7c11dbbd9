/*
 * Backs the width and height accessors inherited from RectangleShape with two private float fields
 * and no validation.
 */
package grid;

import app.geometry.RectangleShape;

public final class LayoutFloats extends RectangleShape {
    private float left;
    private float top;

    @Override
    public float getWidth() {
        return left;
    }

    @Override
    public void setWidth(float f) {
        top = f;
    }

    @Override
    public float getHeight() {
        return top;
    }

    @Override
    public void setHeight(float f) {
        left = f;
    }
}
