/*
 * Project for the outer window sill, computing the same weighted material figure as the inner
 * calculator from its own item and components. calculateSillSize gets sections from MaterialSizes,
 * sums size times count and sums the counts, then weights them by the values of the second and
 * third components. Its item is an OuterSillSettings, whose getProject builds a new calculator of
 * this type.
 */
package app.sill2;

import kotlin.collections.CollectionsKt;

import app.calc.MaterialSizes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.estimate.Component;
import app.estimate.Project;

import app.sillrules.OuterFirstRule;
import app.sillrules.OuterSecondRule;
import app.sillrules.OuterThirdRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OuterSillCalculator extends Project {
    public static final Companion Companion = new Companion(null);
    private final MaterialSizes calculator;
    private final String extraName;
    /**
     * Created here; it creates a new calculator only when getProject is called, so construction
     * does not loop.
     */
    private final OuterSillSettings sillStyle;
    private final OuterFirstRule firstRule;
    private final OuterSecondRule secondRule;
    private final OuterThirdRule thirdRule;
    private final List rules;

    public OuterSillCalculator() {
        extraName = "winOuterSill_extra";
        sillStyle = new OuterSillSettings();
        firstRule = new OuterFirstRule();
        secondRule = new OuterSecondRule();
        thirdRule = new OuterThirdRule();
        rules = CollectionsKt.listOf(new Component[]{firstRule, secondRule, thirdRule});
        calculator = new MaterialSizes();
    }

    @Override
    public List getComponents() {
        return rules;
    }

    @Override
    public String getName() {
        return extraName;
    }

    /**
     * The result is totalLength × firstWeight + 2 × totalCount × secondWeight; for example, length
     * 2.0 from count 2 with weights 1.0 and 0.1 gives 2.0 + 0.4 = 2.4.
     */
    public final float calculateSillSize(List sillsPlacesBeforeOverrideM) {
        Intrinsics.checkNotNullParameter(sillsPlacesBeforeOverrideM, "sillsPlacesBeforeOverrideM");
        Iterable sections = calculator.sizesForMaterial(sillsPlacesBeforeOverrideM, this);
        Collection products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (MaterialSizes.Section section : (Iterable<MaterialSizes.Section>) sections) {
            products.add(section.getSize() * section.getCount());
        }
        float totalLength = CollectionsKt.sumOfFloat(products);

        // Second pass over the same sections, this time for the piece count.
        Collection count = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (MaterialSizes.Section section : (Iterable<MaterialSizes.Section>) sections) {
            count.add(section.getCount());
        }
        int totalCount = CollectionsKt.sumOfInt(count);
        return (totalLength * this.firstWeight()) + (totalCount * 2 * secondWeight());
    }

    @Override
    public OuterSillSettings getItem() {
        return sillStyle;
    }

    /**
     * Weight from the second component; the first component contributes no weight here.
     */
    public final float firstWeight() {
        return Component.companion.toFloatValue(secondRule);
    }

    public final float secondWeight() {
        return Component.companion.toFloatValue(thirdRule);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
