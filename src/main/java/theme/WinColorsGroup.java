/*
 * Project for the window-colours group whose components are a fixed two-element list, a name item
 * followed by a colour item. Each instance builds its own theme and components, and getItem
 * returns that theme, so lookups by item code match it.
 */
package theme;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.estimate.Component;
import app.estimate.Project;

import colorsetting.ColorItem;
import colorsetting.ColorNameItem;

public final class WinColorsGroup extends Project {
    private final WinColorsTheme theme;
    private final ColorNameItem primary;
    private final ColorItem secondary;
    private final List children;

    @Override
    public List getComponents() {
        return this.children;
    }

    @Override
    public WinColorsTheme getItem() {
        return this.theme;
    }

    public WinColorsGroup() {
        this.theme = new WinColorsTheme();
        this.primary = new ColorNameItem();
        this.secondary = new ColorItem();
        // listOf yields a read-only list, so the component set and its order stay fixed for the
        // object's lifetime.
        this.children = CollectionsKt.listOf(new Component[]{this.primary, this.secondary});
    }
}
