/*
 * Builds the inner-side syvibex project. The constructor creates one inner config, one name field
 * and one cost field, and exposes the two fields as the component list. calculateTotal adds three
 * inner-side values from the window summaries and multiplies the sum by getFactor, which reads the
 * cost field each time it is called.
 */
package app.syvibex;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.estimate.Component;
import app.estimate.Project;

import kotlin.jvm.internal.Intrinsics;

import syvibex.SyvibexCostField;
import syvibex.SyvibexNameField;

import windowstats.DetailedSummarizer;
import windowstats.ValueSummarizer;
import windowstats.WindowSummarizer;

public final class WinSyvibexInnerGroup extends Project {
    private final List components;
    private final SyvibexNameField innerProvider;
    private final WinSyvibexInnerConfig innerSettings;
    private final SyvibexCostField outerProvider;

    /**
     * Each new group builds its own config and fields. The config's getProject also creates a new
     * group on every call, so no instances are shared between those calls.
     */
    public WinSyvibexInnerGroup() {
        WinSyvibexInnerConfig winSyvibexInnerConfig = new WinSyvibexInnerConfig();
        this.innerSettings = winSyvibexInnerConfig;
        SyvibexNameField syvibexNameField = new SyvibexNameField();
        this.innerProvider = syvibexNameField;
        SyvibexCostField syvibexCostField = new SyvibexCostField();
        this.outerProvider = syvibexCostField;
        // The list holds the name field first and the cost field second, and getComponents hands
        // back this same list on every call.
        this.components = CollectionsKt.listOf(new Component[]{syvibexNameField, syvibexCostField});
    }

    @Override
    public List getComponents() {
        return this.components;
    }

    public final Float calculateTotal(ValueSummarizer.Totals calcResultImposts, DetailedSummarizer.DetailedTotals calcResultLeaves, WindowSummarizer.Summary calcResultFrames) {
        // A null summary makes these checks throw before any value is read or summed.
        Intrinsics.checkNotNullParameter(calcResultImposts, "calcResultImposts");
        Intrinsics.checkNotNullParameter(calcResultLeaves, "calcResultLeaves");
        Intrinsics.checkNotNullParameter(calcResultFrames, "calcResultFrames");
        // Adds the inner-side parts (first valritra sum, leaf fill sum and frame score A), then
        // scales the total by the factor. For example, (10 + 20 + 5) * 1.5 = 52.5. The result is
        // boxed and never null.
        return Float.valueOf((calcResultImposts.getFirstSum() + calcResultLeaves.getFillSum() + calcResultFrames.getScoreA()) * getFactor());
    }

    @Override
    public WinSyvibexInnerConfig getItem() {
        return this.innerSettings;
    }

    /**
     * The factor is converted from the cost field through Component's companion helper on every
     * call, and nothing is cached here.
     */
    public final float getFactor() {
        return Component.companion.toFloatValue(this.outerProvider);
    }
}
