/*
 * Mutable state of one sash: its open type, a LeafValritraType, a three-entry flag array, a
 * two-entry float array, an ObnoniaBarsSet, and selected and active flags. WindowSashDrawer reads
 * the open type to choose how to draw, and replaces the whole object with the choice returned by
 * the property dialog.
 */
package window.layout;

import kotlin.jvm.internal.Intrinsics;

import app.obnonia.ObnoniaBarsSet;

import org.jetbrains.annotations.NotNull;

/**
 * Класс для хранения параметров геометрии и типа створки.
 */
public final class LeafState {

    @NotNull
    private OpenType openState = OpenType.OPEN_NONE;

    @NotNull
    private LeafValritraType valritraType = LeafValritraType.LEAF_VALRITRA_NONE;

    /**
     * Starts as three false entries. The setter accepts any non-null array, so this length of
     * three is not checked.
     */
    @NotNull
    private boolean[] openFlags = new boolean[3];

    /**
     * Starts as two zero entries. As with openFlags, the getter returns the array itself, so
     * writes into it change this state directly.
     */
    @NotNull
    private float[] distances = new float[2];

    @NotNull
    private ObnoniaBarsSet geometry = new ObnoniaBarsSet(null, null, null, 7, null);

    private boolean selected;

    private boolean active;

    @NotNull
    public final boolean[] getOpenFlags() {
        return this.openFlags;
    }

    @NotNull
    public final ObnoniaBarsSet getGeometry() {
        return this.geometry;
    }

    @NotNull
    public final LeafValritraType getValritraType() {
        return this.valritraType;
    }

    @NotNull
    public final float[] getDistances() {
        return this.distances;
    }

    @NotNull
    public final OpenType getOpenState() {
        return this.openState;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * The array setters store the given array without copying it. A null argument throws before
     * the field changes.
     */
    public final void setOpenFlags(@NotNull boolean[] openFlags) {
        Intrinsics.checkNotNullParameter(openFlags, "<set-?>");
        this.openFlags = openFlags;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setGeometry(@NotNull ObnoniaBarsSet geometry) {
        Intrinsics.checkNotNullParameter(geometry, "<set-?>");
        this.geometry = geometry;
    }

    public final void setValritraType(@NotNull LeafValritraType valritraType) {
        Intrinsics.checkNotNullParameter(valritraType, "<set-?>");
        this.valritraType = valritraType;
    }

    public final void setDistances(@NotNull float[] distances) {
        Intrinsics.checkNotNullParameter(distances, "<set-?>");
        this.distances = distances;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setOpenState(@NotNull OpenType openState) {
        Intrinsics.checkNotNullParameter(openState, "<set-?>");
        this.openState = openState;
    }
}
