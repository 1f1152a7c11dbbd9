/*
 * Computes an extra's cost by multiplying the numeric value of its cost item by a geometry factor
 * taken from a window summary. The cost item's secondary text chooses which factor is used. The
 * name item and cost item are created once per instance and returned together by getComponents, so
 * values edited through that list are the ones scaleFor reads.
 */
package app.extras;

import app.estimate.Component;
import kotlin.jvm.internal.Intrinsics;
import app.extras2.ExtrasCostItem;
import app.extras2.ExtrasNameItem;
import kotlin.collections.CollectionsKt;
import windowstats.WindowSummarizer;

import java.util.List;

public final class ExtraScaler extends app.estimate.Project {

    private final ExtrasConfig settings = new ExtrasConfig();
    private final ExtrasNameItem widthMetric = new ExtrasNameItem();
    private final ExtrasCostItem pieceMetric = new ExtrasCostItem();
    private final List metrics = CollectionsKt.listOf(new Component[]{this.widthMetric, this.pieceMetric});

    @Override
    public ExtrasConfig getItem() {
        return this.settings;
    }

    @Override
    public List getComponents() {
        return this.metrics;
    }

    /**
     * A null key, or a key that matches no case, leaves scale at 1.0, so the result is just the
     * base value. For example, base 12 with key "ExtWidth" and a total width of 3.5 gives 42.
     */
    public final float scaleFor(WindowSummarizer.Summary geometryFrames) {
        Intrinsics.checkNotNullParameter(geometryFrames, "geometryFrames");
        float base = Component.companion.toFloatValue(pieceMetric);

        float scale = 1.0f;
        String key = pieceMetric.getText().getSecondary();
        if (key != null) {
            // The string switch checks the hash first and then equals, so a different string whose
            // hash collides falls through to break and keeps the unit scale.
            switch (key.hashCode()) {
                case -1775787667:
                    // "ExtPiece" keeps the unit scale
                    break;
                case 357920302:
                    if (key.equals("ExtArea")) {
                        scale = geometryFrames.getSumA();
                        break;
                    }
                    break;
                case -1769323451:
                    if (key.equals("ExtWidth")) {
                        scale = geometryFrames.getTotalWidth();
                        break;
                    }
                    break;
                case 552553096:
                    if (key.equals("ExtHeight")) {
                        // "ExtHeight" reads the summary's low value, while "ExtSlopes" below reads
                        // its high value.
                        scale = geometryFrames.getLow();
                        break;
                    }
                    break;
                case 679013148:
                    if (key.equals("ExtPerimeter")) {
                        scale = geometryFrames.getSumC();
                        break;
                    }
                    break;
                case 874125705:
                    if (key.equals("ExtSlopes")) {
                        scale = geometryFrames.getHigh();
                        break;
                    }
                    break;
            }
        }
        return scale * base;
    }
}
