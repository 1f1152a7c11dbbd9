/*
 * Converts a leaf's base rect from millimetres to metres, builds its four frame pieces and puts
 * them in the first or second list of the Pair, depending on the leaf type.
 */
package profiles;

import java.util.ArrayList;
import java.util.List;

import app.geometry5.FloatRect;

import geometry.FloatPair;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import window.layout.LeafState;

/**
 * The four profile pieces of a leaf frame around its base rect (millimetres): two as long as the
 * width and two as long as the height, each a FloatPair of length and profile width in metres.
 * The profile is 62 mm wide, or 94 mm for a door leaf (the insets of OpeningCalculator).
 */
public final class DoorProfileCalculator {

    /**
     * Returns (leaf profiles, door profiles); a door leaf fills only the second list, any other
     * leaf only the first.
     */
    public final Pair calculate(LeafState leafProp, FloatRect baseRect) {
        Intrinsics.checkNotNullParameter(leafProp, "leafProp");
        Intrinsics.checkNotNullParameter(baseRect, "baseRect");
        boolean door = leafProp.isSelected();
        // For example, a door leaf of 800 × 2000 mm gives pieces 0.8, 0.8, 2.0 and 2.0 m long,
        // each 0.094 m wide, all in the second list.
        float profileWidthM = (door ? 94.0F : 62.0F) / 1000;
        float widthM = baseRect.getWidth() / 1000;
        float heightM = baseRect.getHeight() / 1000;
        List pieces = new ArrayList();
        for (float lengthM : new float[]{widthM, widthM, heightM, heightM}) {
            FloatPair piece = new FloatPair();
            piece.setFirst(lengthM);
            piece.setSecond(profileWidthM);
            pieces.add(piece);
        }
        // The unused list is a new empty one, never null.
        return door ? new Pair(new ArrayList(), pieces) : new Pair(pieces, new ArrayList());
    }
}
