/*
 * Turns a per-component value into a quantity by multiplying it with one measurement picked from a
 * window summary. The constructor builds a family item and two column components and exposes both
 * through getComponents. calculateFactor reads the number and the mode text from the second
 * component, chooses a measurement by mode, and returns their product.
 */
package app.mitano;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.estimate.Component;
import app.estimate.Project;

import app.column.JobsCostColumn;
import app.column.JobsNameColumn;

import windowstats.WindowSummarizer;

public final class ExtensionCalculator extends Project {

    private final MitaNoFamily family;
    private final JobsNameColumn primaryProvider;
    private final JobsCostColumn secondaryProvider;
    private final List providers;

    public ExtensionCalculator() {
        family = new MitaNoFamily();
        primaryProvider = new JobsNameColumn();
        secondaryProvider = new JobsCostColumn();
        // The list keeps the name column first and the cost column second, and every getComponents
        // call returns this same list object.
        providers = CollectionsKt.listOf(new Component[]{primaryProvider, secondaryProvider});
    }

    @Override
    public List getComponents() {
        return providers;
    }

    public final float calculateFactor(WindowSummarizer.Summary calcResultFrames) {
        float componentFactor = Component.companion.toFloatValue(secondaryProvider);

        String calcMode = secondaryProvider.getText().getSecondary();

        // Calculate factor base on mode and window frames sums
        float factor = 1.0f;

        if (calcMode != null) {
            // The hash switch only preselects a case; equals still decides, so a string with a
            // colliding hash falls through with factor 1.0. A null, unknown or ExtPiece mode
            // returns the component value unchanged. For example, value 2.5 with mode ExtWidth and
            // total width 4 gives 10.0.
            switch (calcMode.hashCode()) {
                case -1775787667:
                    if (calcMode.equals("ExtPiece")) {
                        // the factor stays 1.0
                    }
                    break;
                case -1769323451:
                    if (calcMode.equals("ExtWidth")) {
                        factor = calcResultFrames.getTotalWidth();
                    }
                    break;
                case 357920302:
                    if (calcMode.equals("ExtArea")) {
                        factor = calcResultFrames.getSumA();
                    }
                    break;
                case 552553096:
                    if (calcMode.equals("ExtHeight")) {
                        factor = calcResultFrames.getLow();
                    }
                    break;
                case 679013148:
                    if (calcMode.equals("ExtPerimeter")) {
                        factor = calcResultFrames.getSumC();
                    }
                    break;
                case 874125705:
                    if (calcMode.equals("ExtSlopes")) {
                        factor = calcResultFrames.getHigh();
                    }
                    break;
                default:
            }
        }
        // Return floats product
        return componentFactor * factor;
    }

    @Override
    public MitaNoFamily getItem() {
        return family;
    }
}
