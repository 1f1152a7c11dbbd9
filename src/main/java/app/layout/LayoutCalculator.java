/*
 * Turns a frame in millimetres into metre sizes by dividing by 1000, then adds four pieces in the
 * fixed order top, bottom, left, right.
 */
package app.layout;

import app.geometry2.BoundSize;
import app.geometry5.FloatRect;

import geometry.model.LayoutItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sizes a window frame for the estimate: the outer size in metres and its four profile pieces
 * (top, bottom, left, right) as BoundSize of length and profile width in metres. The profile is
 * 48 mm wide, the hole FrameOverlay draws.
 */
public final class LayoutCalculator {

    public final LayoutItem calculate(FloatRect frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        float widthM = frame.getWidth() / 1000;
        float heightM = frame.getHeight() / 1000;
        float profileM = 48.0F / 1000;
        LayoutItem item = new LayoutItem();
        // LayoutItem's setters are crossed: setHeight stores the width and setWidth the height.
        item.setHeight(widthM);
        item.setWidth(heightM);
        // A 1200 × 1500 frame yields pieces of 1.2, 1.2, 1.5 and 1.5 m, each 0.048 m wide. Each
        // piece takes the full side length, with nothing taken off at the corners.
        for (float lengthM : new float[]{widthM, widthM, heightM, heightM}) {
            BoundSize piece = new BoundSize();
            // BoundSize reads setWidth back as its length and setHeight as its width.
            piece.setWidth(lengthM);
            piece.setHeight(profileM);
            item.getItems().add(piece);
        }
        return item;
    }
}
