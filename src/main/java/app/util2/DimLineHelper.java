/*
 * attach stores the values and snapshots their positions, and draw and refresh take a new snapshot
 * each time. The snapshot therefore always holds the values as last seen. refresh compares the
 * live values with it to find the one an edit changed.
 */
package app.util2;

import android.graphics.Canvas;

import androidx.appcompat.app.AppCompatActivity;

import app.dimension.DimensionLine;
import app.geometry5.FloatPoint;
import app.geometry5.FloatValue;

import window.BaseWindow;

/**
 * Keeps a chain of dimension values (ascending positions along one axis, the ends included)
 * together with the first dimension line drawn over them. When a value of the chain is moved by
 * editing a dimension, refresh can shift every later value by the same amount, so the later
 * segments keep their lengths.
 */
public final class DimLineHelper {
    private DimensionLine line;
    private FloatValue[] values = new FloatValue[0];
    private float[] positions = new float[0];

    public DimLineHelper(AppCompatActivity act, BaseWindow win) {
    }

    public final void attach(DimensionLine line, FloatValue... values) {
        this.line = line;
        this.values = values;
        this.remember();
    }

    /**
     * Called for each drawn frame: the positions seen at draw time are the ones a later edit is
     * measured against.
     */
    public final void draw(Canvas canvas, FloatPoint pos) {
        // Before attach there is nothing to track, so drawing leaves the snapshot as it was.
        if (this.line == null) {
            return;
        }
        this.remember();
    }

    /**
     * After a dimension edit: the first value that moved is found and, when keepFollowing is set,
     * every value after it moves by the same amount.
     */
    public final void refresh(AppCompatActivity act, boolean keepFollowing) {
        // The shorter of the two arrays bounds the scan.
        int count = Math.min(this.values.length, this.positions.length);
        for (int i = 0; i < count; i++) {
            // Example: positions 0, 100, 250 and 400, and an edit moves the second value to 120.
            // The delta is 20, so with keepFollowing the later values become 270 and 420, and the
            // last two segments keep 150 each.
            float delta = this.values[i].getValue() - this.positions[i];
            if (delta != 0.0F) {
                if (keepFollowing) {
                    for (int j = i + 1; j < count; j++) {
                        this.values[j].setValue(this.values[j].getValue() + delta);
                    }
                }
                // Only the first changed value drives the shift. Any later change found in the
                // same pass is left as it is and just re-snapshotted.
                break;
            }
        }
        // A fresh snapshot makes the next refresh measure only edits made after this one.
        this.remember();
    }

    private void remember() {
        this.positions = new float[this.values.length];
        for (int i = 0; i < this.values.length; i++) {
            this.positions[i] = this.values[i].getValue();
        }
    }
}
