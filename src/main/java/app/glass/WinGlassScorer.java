/*
 * Computes a weighted sum for window glass from its input components, and exposes those components
 * as the project's list, with a WinGlassStyle as its item. Nine of the ten components are read
 * back as floats from their primary text, and text that does not parse counts as 0. computeWeight
 * combines these values with the arc and edge sums of a DetailedTotals. The values are parsed
 * again on every call, so the result follows whatever text the components hold at that moment.
 */
package app.glass;

import app.estimate.Project;

import glass.GlassButilStripe;
import glass.GlassDryer;
import glass.GlassFilm;
import glass.GlassGas;
import glass.GlassGlass1;
import glass.GlassGlass2;
import glass.GlassGlass3;
import glass.GlassName;
import glass.GlassSealant;
import glass.GlassSpacers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import windowstats.DetailedSummarizer;

public final class WinGlassScorer extends Project {
    private final List components;
    /**
     * Each scorer owns its own style object, which getItem returns.
     */
    private final WinGlassStyle glassStyle = new WinGlassStyle();
    private final GlassDryer glassDryer;
    private final GlassFilm glassFilm;
    private final GlassGas glassGas;
    private final GlassGlass1 glassGlass1;
    private final GlassGlass2 glassGlass2;
    private final GlassGlass3 glassGlass3;
    private final GlassName glassName;
    private final GlassSealant glassSealant;
    private final GlassSpacers glassSpacers;
    private final GlassButilStripe glassButilStripe;

    public WinGlassScorer() {
        GlassName newGlassName = new GlassName();
        this.glassName = newGlassName;
        GlassGlass1 newGlassGlass1 = new GlassGlass1();
        this.glassGlass1 = newGlassGlass1;
        GlassGlass2 newGlassGlass2 = new GlassGlass2();
        this.glassGlass2 = newGlassGlass2;
        GlassGlass3 newGlassGlass3 = new GlassGlass3();
        this.glassGlass3 = newGlassGlass3;
        GlassFilm newGlassFilm = new GlassFilm();
        this.glassFilm = newGlassFilm;
        GlassSpacers newGlassSpacers = new GlassSpacers();
        this.glassSpacers = newGlassSpacers;
        GlassDryer newGlassDryer = new GlassDryer();
        this.glassDryer = newGlassDryer;
        GlassButilStripe newGlassButilStripe = new GlassButilStripe();
        this.glassButilStripe = newGlassButilStripe;
        GlassSealant newGlassSealant = new GlassSealant();
        this.glassSealant = newGlassSealant;
        GlassGas newGlassGas = new GlassGas();
        this.glassGas = newGlassGas;
        // getComponents returns the components in this order. glassName is in the list, but
        // computeWeight reads only the other nine.
        this.components = CollectionsKt.listOf(newGlassName, newGlassGlass1, newGlassGlass2, newGlassGlass3, newGlassFilm, newGlassSpacers, newGlassDryer, newGlassButilStripe, newGlassSealant, newGlassGas);
    }

    @Override
    public WinGlassStyle getItem() {
        return this.glassStyle;
    }

    /**
     * Every read method follows this pattern: parse the component's primary text as a float, and
     * fall back to 0 when the text is not a number.
     */
    private final float readSashWidth() {
        Float floatOrNull = StringsKt.toFloatOrNull(this.glassButilStripe.getText().getPrimary());
        return floatOrNull != null ? floatOrNull.floatValue() : 0.0f;
    }

    private final float readFrameWidth() {
        Float floatOrNull = StringsKt.toFloatOrNull(this.glassDryer.getText().getPrimary());
        return floatOrNull != null ? floatOrNull.floatValue() : 0.0f;
    }

    private final float readHandleWidth() {
        Float floatOrNull = StringsKt.toFloatOrNull(this.glassFilm.getText().getPrimary());
        return floatOrNull != null ? floatOrNull.floatValue() : 0.0f;
    }

    private final float readGlassWidth() {
        Float floatOrNull = StringsKt.toFloatOrNull(this.glassGas.getText().getPrimary());
        return floatOrNull != null ? floatOrNull.floatValue() : 0.0f;
    }

    private final float readTopRail() {
        Float floatOrNull = StringsKt.toFloatOrNull(this.glassGlass1.getText().getPrimary());
        return floatOrNull != null ? floatOrNull.floatValue() : 0.0f;
    }

    private final float readBottomRail() {
        Float floatOrNull = StringsKt.toFloatOrNull(this.glassGlass2.getText().getPrimary());
        return floatOrNull != null ? floatOrNull.floatValue() : 0.0f;
    }

    private final float readLeftRail() {
        Float floatOrNull = StringsKt.toFloatOrNull(this.glassGlass3.getText().getPrimary());
        return floatOrNull != null ? floatOrNull.floatValue() : 0.0f;
    }

    private final float readRightRail() {
        Float floatOrNull = StringsKt.toFloatOrNull(this.glassSealant.getText().getPrimary());
        return floatOrNull != null ? floatOrNull.floatValue() : 0.0f;
    }

    private final float readSideGap() {
        Float floatOrNull = StringsKt.toFloatOrNull(this.glassSpacers.getText().getPrimary());
        return floatOrNull != null ? floatOrNull.floatValue() : 0.0f;
    }

    @Override
    public List getComponents() {
        return this.components;
    }

    /**
     * The result is arcSum times the sum of top rail, bottom rail, left rail, handle width and
     * glass width, plus edgeSum times the sum of side gap, sash part, right rail and frame width.
     */
    public final float computeWeight(DetailedSummarizer.DetailedTotals detailedTotals) {
        Intrinsics.checkNotNullParameter(detailedTotals, "calcResultLeaves");
        float edgeSum = detailedTotals.getEdgeSum();
        float arcSum = detailedTotals.getArcSum();
        float sashWidth = readSashWidth();
        float sideGap = readSideGap();
        float sashPart;
        // If any of the top, bottom or left rail reads 0, the sash width counts twice and the side
        // gap once. Only when all three are nonzero does the sash count four times and the side
        // gap double. The right rail plays no part in this test.
        if (readTopRail() == 0.0f || readBottomRail() == 0.0f || readLeftRail() == 0.0f) {
            sashPart = sashWidth * 2.0f;
        } else {
            sashPart = sashWidth * 4.0f;
            sideGap *= 2.0f;
        }
        // Example: with every value 1, arcSum 2 and edgeSum 3, all rails are nonzero, so the
        // result is 2 times 5 plus 3 times (2 + 4 + 1 + 1), which is 10 plus 24, or 34.
        return (arcSum * (readTopRail() + readBottomRail() + readLeftRail() + readHandleWidth() + readGlassWidth())) + (edgeSum * (sideGap + sashPart + readRightRail() + readFrameWidth()));
    }
}
