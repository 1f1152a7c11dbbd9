/*
 * Holds a width and a height in two float fields behind RectangleShape's accessors, plus a list of
 * BoundSize items. getItems returns the list field itself, so a caller that changes it changes
 * this object's list.
 */
package geometry.model;

import app.geometry.RectangleShape;
import app.geometry2.BoundSize;

import java.util.ArrayList;
import java.util.List;

public final class LayoutItem extends RectangleShape {

    private float width;

    private float height;


    private List<BoundSize> items = new ArrayList<>();

    @Override
    public float getHeight() {
        return this.height;
    }

    @Override
    public float getWidth() {
        return this.width;
    }

    @Override
    public void setWidth(float value) {
        this.height = value;
    }

    @Override
    public void setHeight(float val) {
        this.width = val;
    }

    public final List<BoundSize> getItems() {
        return this.items;
    }

}
