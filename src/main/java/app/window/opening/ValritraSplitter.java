/*
 * Divides an opening (Sash) along one direction, with each cut adding a Valritra divider between
 * the two pieces. splitOpeningAt makes one cut: it shrinks the given sash to the first piece,
 * appends a new sash for the rest, and registers the new coordinate and points with the WinBlock.
 * splitByProportions chains cuts, each on the remainder returned by the previous one. splitEvenly
 * feeds it equal weights.
 */
package app.window.opening;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.geometry5.FloatPoint;
import app.geometry5.XValue;
import app.geometry5.YValue;
import app.layout.Frame;
import app.layout.Valritra;
import app.layout.Sash;
import app.layout.WinBlock;
import app.overlay.ValritraOverlay;

import java.util.Arrays;

public final class ValritraSplitter {

    public static final ValritraSplitter instance = new ValritraSplitter();

    private ValritraSplitter() {
    }

    private final Sash splitOpeningAt(WinBlock winBlockOb, Sash parentOpening, ValritraOverlay.ValritraType valritraDirection, float proportion) {

        // Cuts closer than 1% to an edge are refused and the sash comes back unchanged, so a chain
        // of splits continues on it; NaN also fails both tests.
        if (!(0.01 <= (double) proportion && (double) proportion <= 0.99)) {
            return parentOpening;
        }

        YValue yTop = parentOpening.getRect().getLt().getYCoord();
        YValue yBot = parentOpening.getRect().getRb().getYCoord();

        XValue xLeft = parentOpening.getRect().getLt().getXCoord();
        XValue xRight = parentOpening.getRect().getRb().getXCoord();

        float xPos;
        FloatPoint intersect1;
        FloatPoint intersect2;

        // Captured before updateRect changes the parent, so the new sash still ends at the
        // original corner.
        FloatPoint mullionLT = parentOpening.getRect().getLt();
        FloatPoint mullionRB = parentOpening.getRect().getRb();

        if (valritraDirection == ValritraOverlay.ValritraType.VER) {
            // Example: left 0, right 100, proportion 0.25 gives x 25; the parent keeps 0..25 and
            // the new sash takes 25..100.
            xPos = xLeft.getValue() + (xRight.getValue() - xLeft.getValue()) * proportion;
            // The cut coordinate is registered in the block's shared X values, and the returned
            // value is used for both cut points.
            XValue xMid = (XValue) WinBlock.helper.addValue(
                winBlockOb.getXValues(),
                new XValue(xPos)
            );

            intersect1 = new FloatPoint(xMid, yBot);
            intersect2 = new FloatPoint(xMid, yTop);
        } else {
            // Horizontal cut: xPos holds a y coordinate here, measured from the top.
            xPos = yTop.getValue() + (yBot.getValue() - yTop.getValue()) * proportion;
            YValue yPos = (YValue) WinBlock.helper.addValue(
                winBlockOb.getYValues(),
                new YValue(xPos));

            intersect1 = new FloatPoint(xRight, yPos);
            intersect2 = new FloatPoint(xLeft, yPos);
        }

        // findPoint turns the new coordinates into the block's own point objects before the sashes
        // and divider use them.
        FloatPoint ptLT = winBlockOb.findPoint(intersect1);
        FloatPoint ptRB = winBlockOb.findPoint(intersect2);
        // The parent becomes the first piece, running from its old top-left to the far end of the
        // cut.
        parentOpening.updateRect(mullionLT, ptLT);

        // добавляем импост //
        Frame selectedFrame = parentOpening.getFrame();
        Sash addingOpening = new Sash(selectedFrame, ptRB, mullionRB);
        Frame.helper.addOpens(selectedFrame.getOpens(), CollectionsKt.listOf(addingOpening));
        // The divider runs between the two cut points, which both pieces share.
        Valritra split = new Valritra(selectedFrame, ptRB, ptLT, valritraDirection);
        Frame.helper.addImposts(selectedFrame.getImposts(), CollectionsKt.listOf(split));

        // Returning the remainder lets the caller cut it again.
        return addingOpening;
    }

    public final void splitByProportions(WinBlock winBlockOb,
                                         ValritraOverlay.ValritraType direction,
                                         Sash selectOb,
                                         float... proportions) {

        Intrinsics.checkNotNullParameter(winBlockOb, "block");
        Intrinsics.checkNotNullParameter(direction, "valritraDirection");
        Intrinsics.checkNotNullParameter(selectOb, "parentOpening");
        Intrinsics.checkNotNullParameter(proportions, "partsProportion");

        int maxSegments = 10;
        // Two to nine weights are accepted; any other count changes nothing.
        if (2 <= proportions.length && proportions.length < maxSegments) {
            int splits = proportions.length - 1;
            Sash selectNext = selectOb;

            for (int i = 0; i <= splits - 1; ++i) {
                // Each weight becomes a share of what remains, since takeLast keeps the weights
                // from i onward. Example {1, 2, 1}: the first cut is at 1/4, then at 2/3 of the
                // remaining 3/4, giving 25%, 50% and 25%. A ratio outside the accepted range,
                // including NaN from an all-zero tail, skips that cut.
                float scale = 1.0F / CollectionsKt.sumOfFloat(ArraysKt.takeLast(proportions, proportions.length - i));
                float ratio = proportions[i] * scale;
                selectNext = splitOpeningAt(winBlockOb, selectNext, direction, ratio);
            }
        }
    }

    /**
     * Equal weights of 1.0 give cuts at 1/parts, then 1/(parts-1) of the remainder, and so on.
     * Example: parts 3 cuts at 1/3, then at 1/2 of the rest. Fewer than two or more than nine
     * parts leave the sash as it is, and a negative count throws when the array is created.
     */
    public final void splitEvenly(WinBlock winBlockOb, ValritraOverlay.ValritraType direction, Sash selectOb, int parts) {
        Intrinsics.checkNotNullParameter(winBlockOb, "block");
        Intrinsics.checkNotNullParameter(direction, "valritraDirection");
        Intrinsics.checkNotNullParameter(selectOb, "parentOpening");
        float[] proportions = new float[parts];
        for (int i = 0; i < parts; i++) {
            proportions[i] = 1.0f;
        }

        splitByProportions(winBlockOb, direction, selectOb, Arrays.copyOf(proportions, parts));
    }
}
