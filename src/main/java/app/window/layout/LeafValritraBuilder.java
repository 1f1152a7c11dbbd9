/*
 * Splits one leaf's glass into one to three sash rectangles according to the leaf's valritra type,
 * its distances and whether each sash is open. Sizes are worked out in glassRealF units: one
 * SASH_ERP_WIDTH is removed per valritra, plus an extra offset when the leaf opens. createSash
 * then scales each size by 1/1000 and picks the shape from the sash's open flag. The result pairs
 * the closed sashes, made as Curve, with the open ones, made as FloatRange, and each list keeps
 * build order.
 */
package app.window.layout;

import app.geometry.RectangleShape;
import app.geometry.curve.Curve;
import app.geometry5.FloatRect;
import app.dimension.InstanceHolder;
import window.layout.LeafValritraType;
import window.layout.LeafState;
import window.layout.OpenType;
import chartview.FloatRange;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Делит стеклопакет створки на части по её состоянию (`LeafState`)
 * и реальному размеру стеклопакета (`FloatRect`).
 */
public final class LeafValritraBuilder {

    /**
     * Thickness of one valritra strip, in the same units as glassRealF. It is taken off once for
     * every valritra between two sashes.
     */
    private static final float SASH_ERP_WIDTH = 52f;

    private final InstanceHolder glassFactory = InstanceHolder.INSTANCE;

    /**
     * Разбить стеклопакет одной створки на части.
     *
     * @param leafProp состояние створки (valritraType, distances, openFlags)
     * @param glassRealF реальный размер стеклопакета
     * @return пара списков: части {@link Curve} и части {@link FloatRange}
     */
    public final Pair<java.util.List<Curve>, java.util.List<FloatRange>> build(LeafState leafProp, FloatRect glassRealF) {
        Intrinsics.checkNotNullParameter(leafProp, "leafProp");
        Intrinsics.checkNotNullParameter(glassRealF, "glassRealF");

        LeafValritraType valritraType = leafProp.getValritraType();
        float[] distances = leafProp.getDistances();
        boolean[] openFlags = leafProp.getOpenFlags();

        // A missing flag counts as closed, so an empty openFlags makes every sash a Curve.
        boolean openSash1;
        if (openFlags.length > 0) {
            openSash1 = openFlags[0];
        } else {
            openSash1 = false;
        }

        boolean openSash2;
        if (1 < openFlags.length) {
            openSash2 = openFlags[1];
        } else {
            openSash2 = false;
        }

        boolean openSash3;
        if (2 < openFlags.length) {
            openSash3 = openFlags[2];
        } else {
            openSash3 = false;
        }
        float sashOpenOffset;
        // Every span from remainingSpan shrinks by this offset: 94 for a selected open leaf, 62
        // for an unselected open leaf, and 0 when the leaf does not open.
        if (leafProp.getOpenState() != OpenType.OPEN_NONE) {
            if (leafProp.isSelected()) {
                sashOpenOffset = 94.0f;
            } else if (!leafProp.isSelected()) {
                sashOpenOffset = 62.0f;
            } else {
                sashOpenOffset = 0.0f;
            }
        } else {
            sashOpenOffset = 0.0f;
        }

        float realW = glassRealF.getWidth();
        float realH = glassRealF.getHeight();

        java.util.ArrayList<RectangleShape> sashes = new java.util.ArrayList<RectangleShape>();

        // distances needs one entry per valritra: one for the _1 types and two for the _2 types.
        // Fewer entries throw an index error.
        switch (valritraType) {
            case LEAF_VALRITRA_NONE:
                sashes.add(createSash(openSash1, realW, realH));
                break;

            case LEAF_VALRITRA_HOR_1: {
                // Example with distance 600 and a closed leaf: the second sash gets 600 - 26 - 0 =
                // 574. With realH 1400 the first sash gets the rest, 1400 - 574 - 52 = 774.
                float topSashHeight = remainingSpan(SASH_ERP_WIDTH, sashOpenOffset, distances[0]);
                sashes.addAll(CollectionsKt.listOf(
                        createSash(openSash1, realW, realH - topSashHeight - SASH_ERP_WIDTH),
                        createSash(openSash2, realW, topSashHeight)
                ));
                break;
            }

            case LEAF_VALRITRA_WER_1: {
                // Same split across the width: the first sash takes the span from remainingSpan,
                // and the second takes what is left after one strip.
                float leftSashWidth = remainingSpan(SASH_ERP_WIDTH, sashOpenOffset, distances[0]);
                sashes.addAll(CollectionsKt.listOf(
                        createSash(openSash1, leftSashWidth, realH),
                        createSash(openSash2, realW - leftSashWidth - SASH_ERP_WIDTH, realH)
                ));
                break;
            }

            case LEAF_VALRITRA_HOR_2: {
                float topSashHeight = remainingSpan(SASH_ERP_WIDTH, sashOpenOffset, distances[0]);
                float bottomSashHeight = remainingSpan(SASH_ERP_WIDTH, sashOpenOffset, distances[1]);
                // Example with realH 2000, distances 600 and 500, and offset 0: top is 574, bottom
                // is 474, and middle is 2000 - 574 - 474 - 104 = 848. The three sashes plus two
                // strips add back to 2000.
                float middleSashHeight = realH - topSashHeight - bottomSashHeight - 2f * SASH_ERP_WIDTH;
                sashes.addAll(CollectionsKt.listOf(
                        createSash(openSash1, realW, topSashHeight),
                        createSash(openSash2, realW, middleSashHeight),
                        createSash(openSash3, realW, bottomSashHeight)
                ));
                break;
            }

            case LEAF_VALRITRA_WER_2: {
                float leftSashWidth = remainingSpan(SASH_ERP_WIDTH, sashOpenOffset, distances[0]);
                float rightSashWidth = remainingSpan(SASH_ERP_WIDTH, sashOpenOffset, distances[1]);
                // The middle sash takes whatever width the two side spans and two strips leave.
                float middleSashWidth = realW - leftSashWidth - rightSashWidth - 2f * SASH_ERP_WIDTH;
                sashes.addAll(CollectionsKt.listOf(
                        createSash(openSash1, leftSashWidth, realH),
                        createSash(openSash2, middleSashWidth, realH),
                        createSash(openSash3, rightSashWidth, realH)
                ));
                break;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }

        // Splits the sashes by runtime type: closed sashes were made as Curve and open ones as
        // FloatRange, and each list keeps the order in which sashes were added.
        java.util.ArrayList<Curve> curveSashes = new java.util.ArrayList<Curve>();
        for (RectangleShape rect : sashes) {
            if (rect instanceof Curve) {
                curveSashes.add((Curve) rect);
            }
        }

        java.util.ArrayList<FloatRange> flatSashes = new java.util.ArrayList<FloatRange>();
        for (RectangleShape rect : sashes) {
            if (rect instanceof FloatRange) {
                flatSashes.add((FloatRange) rect);
            }
        }

        // The first element holds the Curve parts and the second holds the FloatRange parts.
        return TuplesKt.to(curveSashes, flatSashes);
    }

    private final RectangleShape createSash(boolean isOpen, float realWidth, float realHeight) {
        RectangleShape rect;
        if (!isOpen) {
            rect = new Curve();
        } else {
            rect = new FloatRange();
        }
        // Dividing by 1000 converts glassRealF units to the shape's units, so 774 becomes 0.774.
        rect.setWidth(realWidth / 1000);
        rect.setHeight(realHeight / 1000);
        return rect;
    }

    /**
     * The span left for a sash is its distance minus half a strip and minus the open offset. For
     * example, 600 with offset 62 gives 600 - 26 - 62 = 512.
     */
    private static final float remainingSpan(float erpWidth, float openOffset, float distance) {
        return distance - erpWidth / 2f - openOffset;
    }
}
