/*
 * Holds a frame's two measurements: getLength returns the width field and getWidth returns the
 * height field.
 */
package app.layout3;

public final class LayoutFrame extends app.geometry.Dimensions {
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
