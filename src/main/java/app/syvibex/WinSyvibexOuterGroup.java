/*
 * Builds the outer-side syvibex project, laid out like the inner group. The constructor creates
 * one outer config plus a name field and a cost field, and those two fields form the component
 * list. calculateTotal adds three outer-side values from the window summaries and scales the sum
 * by getFactor, which reads the cost field at the moment of the call.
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

public final class WinSyvibexOuterGroup extends Project {
    private final List components;
    private final SyvibexNameField innerProvider;
    private final SyvibexCostField outerProvider;
    private final WinSyvibexOuterConfig outerSettings;

    /**
     * The config is created here, so getItem returns this group's own instance and not the config
     * whose getProject built the group.
     */
    public WinSyvibexOuterGroup() {
        WinSyvibexOuterConfig winSyvibexOuterConfig = new WinSyvibexOuterConfig();
        this.outerSettings = winSyvibexOuterConfig;
        SyvibexNameField syvibexNameField = new SyvibexNameField();
        this.innerProvider = syvibexNameField;
        SyvibexCostField syvibexCostField = new SyvibexCostField();
        this.outerProvider = syvibexCostField;
        this.components = CollectionsKt.listOf(new Component[]{syvibexNameField, syvibexCostField});
    }

    @Override
    public List getComponents() {
        return this.components;
    }

    public final Float calculateTotal(ValueSummarizer.Totals calcResultImposts, DetailedSummarizer.DetailedTotals calcResultLeaves, WindowSummarizer.Summary calcResultFrames) {
        // Any null summary makes these checks throw, so calculateTotal never works from partial
        // input.
        Intrinsics.checkNotNullParameter(calcResultImposts, "calcResultImposts");
        Intrinsics.checkNotNullParameter(calcResultLeaves, "calcResultLeaves");
        Intrinsics.checkNotNullParameter(calcResultFrames, "calcResultFrames");
        // Adds the outer-side parts (second valritra sum, leaf stroke sum and frame score B), which
        // mirror the getters the inner group reads. The total is then scaled by the factor. For
        // example, (8 + 12 + 4) * 2 = 48. The result is boxed and never null.
        return Float.valueOf((calcResultImposts.getSecondSum() + calcResultLeaves.getStrokeSum() + calcResultFrames.getScoreB()) * getFactor());
    }

    @Override
    public WinSyvibexOuterConfig getItem() {
        return this.outerSettings;
    }

    /**
     * The factor comes from the cost field through Component's companion helper. It is read on
     * every call and not cached, so each total uses the factor at that moment.
     */
    public final float getFactor() {
        return Component.companion.toFloatValue(this.outerProvider);
    }
}
