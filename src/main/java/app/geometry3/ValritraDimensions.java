/*
 * Holds two floats: the value given to setWidth comes back from getLength, and the value given to
 * setHeight comes back from getWidth.
 */
package app.geometry3;

import app.geometry.Dimensions;

public final class ValritraDimensions extends Dimensions {
    private float width;
    private float height;

    @Override
    public float getLength() {
        return this.width;
    }

    @Override
    public float getWidth() {
        return this.height;
    }

    public void setWidth(float f) {
        this.width = f;
    }

    public void setHeight(float f) {
        this.height = f;
    }
}
