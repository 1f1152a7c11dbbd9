/*
 * Totals a list of windows into one size summary and one cost summary, then writes formatted
 * results into the order's settings and hands both summaries to a callback. For each window it
 * runs that window's layout helper, multiplies the helper's per-window sizes and costs by the
 * window's count, and adds them into a WindowSizes and an AllWinCostsOb built fresh for each call.
 * After the loop it derives the discount ratio, applies the order's dimension as a percentage
 * surcharge, and formats the figures. Settings and the cost summary's strings are filled before
 * the callback runs, so the callback sees them set.
 */
package app.calc;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import app.util2.NumberFormatter;
import app.window.AllWinCostsOb;
import app.window.WindowCosts;
import app.window.WindowSizes;
import app.window.WindowSizes2;
import app.window2.CalculationState;
import app.window2.WindowSettings;
import app.dimension.TileState;

import window.BaseWindow;

import java.util.Iterator;
import java.util.List;

public final class ResultCalculator {
    private final String logTag;
    /**
     * Supplies the surcharge percentage and the WindowSettings that receive the formatted results.
     */
    private final CalculationState order;

    public ResultCalculator(CalculationState order) {
        // Fails at once when order is null.
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
        this.logTag = ResultCalculator.class.getSimpleName();
    }

    /**
     * Callback passed to each window's helper; it ignores both arguments and returns Unit, so the
     * results are read from the helper afterwards.
     */
    public static final Unit calculate$lambda$0(WindowSizes2 sizes, WindowCosts costs) {
        Intrinsics.checkNotNullParameter(sizes, "<unused var>");
        Intrinsics.checkNotNullParameter(costs, "<unused var>");
        return Unit.INSTANCE;
    }

    /**
     * Walks arrAllWindows once, accumulating into local summaries, then computes discount and
     * surcharge and calls onCalculationResults with the sizes and costs summaries. An empty list
     * skips the loop and reaches the summary step with whatever the two summaries start with.
     */
    public final void calculate(AppCompatActivity act, List arrAllWindows, Function2 onCalculationResults) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(arrAllWindows, "arrAllWindows");
        Intrinsics.checkNotNullParameter(onCalculationResults, "onCalculationResults");
        // Fresh accumulators for this call only; nothing carries over between calls.
        WindowSizes sizes = new WindowSizes(0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1073741823, null);
        AllWinCostsOb allCosts = new AllWinCostsOb(null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0d, -1, 3, null);
        this.order.getUnitSuffixAlt();
        Iterator iterator = arrAllWindows.iterator();
        while (iterator.hasNext()) {
            BaseWindow window = (BaseWindow) iterator.next();
            ResultCalculator2 calculator = window.getLayoutHelper();
            // calculate runs before getInput and getOutput are read below; the callback's
            // arguments are discarded.
            calculator.calculate((o1, costsIn) -> {
                return ResultCalculator.calculate$lambda$0((WindowSizes2) o1, (WindowCosts) costsIn);
            });
            TileState tileState = window.getFileHolder();
            WindowCosts costs = calculator.getInput();
            WindowSizes2 w = calculator.getOutput();
            // A tile count of 0 or below is treated as 1, so every window adds at least one copy.
            int count = RangesKt.coerceAtLeast(tileState.getCount(), 1);
            // Per-window multiplier applied only to the discounted total, not to the per-item cost
            // totals.
            float priceMultiplier = costs.getOneFinanceDiscountTotalK();
            boolean hasSingleCostOverride = costs.getOneTotalCostPossibleOverride() != null;
            float singleCost;
            // A non-null override replaces the computed totalCost as the price of one window.
            if (hasSingleCostOverride) {
                Float costOverride = costs.getOneTotalCostPossibleOverride();
                Intrinsics.checkNotNull(costOverride);
                singleCost = costOverride.floatValue();
            } else {
                singleCost = costs.totalCost();
            }
            // Override windows also add count times the override into a separate override total.
            // Example: an override of 300 with count 2 adds 600.
            if (hasSingleCostOverride) {
                float combinedOverrideCost = allCosts.getAllOverrideCost();
                Float costOverride = costs.getOneTotalCostPossibleOverride();
                Intrinsics.checkNotNull(costOverride);
                allCosts.setAllOverrideCost(combinedOverrideCost + (((float) count) * costOverride.floatValue()));
            }
            double finalSumWithDiscounts = allCosts.getAllTotalCostWithDiscounts();
            float factor = (float) count;
            // Every window, override or not, feeds this total. Example: singleCost 500, count 2,
            // multiplier 0.9 adds 900.
            allCosts.setAllTotalCostWithDiscounts(finalSumWithDiscounts + (singleCost * factor * priceMultiplier));
            sizes.setTotalAmount(sizes.getTotalAmount() + count);
            float wndBasesArea = sizes.getWndBasesArea();
            NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
            // Each size is multiplied by count and passed through roundFloat(…, 4) before it is
            // added, so the totals are sums of rounded per-window values, not one rounding of the
            // final sum.
            sizes.setWndBasesArea(wndBasesArea + numberFormatter.roundFloat(w.getWndRealAreaM2() * factor, 4));
            sizes.setWndBasesPerimeter(sizes.getWndBasesPerimeter() + numberFormatter.roundFloat(w.getWndBasesPerimeterM() * factor, 4));
            sizes.setImpostsLength(sizes.getImpostsLength() + numberFormatter.roundFloat(w.getImpostsLengthM() * factor, 4));
            sizes.setShtapikLength(sizes.getShtapikLength() + numberFormatter.roundFloat(w.getShtapicPerimeter() * factor, 4));
            sizes.setRubberLength(sizes.getRubberLength() + numberFormatter.roundFloat(w.getRubberPerimeter() * factor, 4));
            sizes.setLeafsPerimeter(sizes.getLeafsPerimeter() + numberFormatter.roundFloat(w.getLeafPerimeter() * factor, 4));
            sizes.setDoorLeafsPerimeter(sizes.getDoorLeafsPerimeter() + numberFormatter.roundFloat(w.getDoorLeafPerimeter() * factor, 4));
            sizes.setGlassArea(sizes.getGlassArea() + numberFormatter.roundFloat(w.getGlassArea() * factor, 4));
            sizes.setSandwichesArea(sizes.getSandwichesArea() + numberFormatter.roundFloat(w.getSandwichesArea() * factor, 4));
            sizes.setGlazBarsLengthM(sizes.getGlazBarsLengthM() + numberFormatter.roundFloat(w.getGlazBarsLengthM() * factor, 4));
            sizes.setGlassPerimeter(sizes.getGlassPerimeter() + numberFormatter.roundFloat(w.getGlassPerimeter() * factor, 4));
            // Sill lengths come as lists per window; the list is summed first, then multiplied by
            // count.
            sizes.setSillInnerLength(sizes.getSillInnerLength() + numberFormatter.roundFloat(CollectionsKt.sumOfFloat(w.getInnerPossibleOverrideM()) * factor, 4));
            sizes.setSillOuterLength(sizes.getSillOuterLength() + numberFormatter.roundFloat(CollectionsKt.sumOfFloat(w.getOuterPossibleOverrideM()) * factor, 4));
            // Stays an integer product with no rounding step.
            sizes.setSelsaTorAmount(sizes.getSelsaTorAmount() + count * w.getSelsaTorAmount());
            sizes.setSeatProfile(sizes.getSeatProfile() + numberFormatter.roundFloat(w.getSeatProfile() * factor, 4));
            sizes.setDorsill(sizes.getDorsill() + numberFormatter.roundFloat(w.getDorsill() * factor, 4));
            sizes.setCornerJamb(sizes.getCornerJamb() + numberFormatter.roundFloat(w.getCornerJamb() * factor, 4));
            sizes.setJointProfile(sizes.getJointProfile() + numberFormatter.roundFloat(w.getJointProfile() * factor, 4));
            sizes.setJointProfile90deg(sizes.getJointProfile90deg() + numberFormatter.roundFloat(w.getJointProfile90deg() * factor, 4));
            sizes.setJointProfile135deg(sizes.getJointProfile135deg() + numberFormatter.roundFloat(w.getJointProfile135deg() * factor, 4));
            sizes.setGapProfile(sizes.getGapProfile() + numberFormatter.roundFloat(w.getGapProfile() * factor, 4));
            sizes.setExtender15(sizes.getExtender15() + numberFormatter.roundFloat(w.getExtender15() * factor, 4));
            sizes.setExtender20(sizes.getExtender20() + numberFormatter.roundFloat(w.getExtender20() * factor, 4));
            sizes.setExtender40(sizes.getExtender40() + numberFormatter.roundFloat(w.getExtender40() * factor, 4));
            sizes.setExtender60(sizes.getExtender60() + numberFormatter.roundFloat(w.getExtender60() * factor, 4));
            sizes.setExtender80(sizes.getExtender80() + numberFormatter.roundFloat(w.getExtender80() * factor, 4));
            sizes.setExtender100(sizes.getExtender100() + numberFormatter.roundFloat(w.getExtender100() * factor, 4));
            sizes.setSyvibexInnerArea(sizes.getSyvibexInnerArea() + numberFormatter.roundFloat(w.getSyvibexInnerAreaM2() * factor, 4));
            sizes.setSyvibexOuterArea(sizes.getSyvibexOuterArea() + numberFormatter.roundFloat(w.getSyvibexOuterAreaM2() * factor, 4));
            // windows with a fixed total cost take no part in the per-item cost totals
            if (hasSingleCostOverride) continue;
            // Each cost line is multiplied by count without rounding; override windows never reach
            // here.
            allCosts.setAllCostRam(allCosts.getAllCostRam() + costs.getCostFrames() * factor);
            allCosts.setAllCostValritra(allCosts.getAllCostValritra() + costs.getCostImposts() * factor);
            allCosts.setAllCostShtapik(allCosts.getAllCostShtapik() + costs.getCostShtapiks() * factor);
            allCosts.setAllCostRubber(allCosts.getAllCostRubber() + costs.getCostRubber() * factor);
            allCosts.setAllCostSandwichesArea(allCosts.getAllCostSandwichesArea() + costs.getCostSandwiches() * factor);
            allCosts.setAllCostGlass(allCosts.getAllCostGlass() + costs.getCostGlass() * factor);
            allCosts.setAllCostSillInner(allCosts.getAllCostSillInner() + costs.getCostSillsInner() * factor);
            allCosts.setAllCostSillOuter(allCosts.getAllCostSillOuter() + costs.getCostSillsOuter() * factor);
            allCosts.setAllCostLeaf(allCosts.getAllCostLeaf() + costs.getCostLeaves() * factor);
            allCosts.setAllCostDoorLeaf(allCosts.getAllCostDoorLeaf() + costs.getCostDoorLeaves() * factor);
            allCosts.setAllCostObnoniaBars(allCosts.getAllCostObnoniaBars() + costs.getCostObnoniaBars() * factor);
            allCosts.setAllCostFurniture(allCosts.getAllCostFurniture() + costs.getCostFurniture() * factor);
            allCosts.setAllCostSelsaTor(allCosts.getAllCostSelsaTor() + costs.getCostSelsaTor() * factor);
            allCosts.setAllCostSeatProfile(allCosts.getAllCostSeatProfile() + costs.getCostSeatProfiles() * factor);
            allCosts.setAllCostDorsill(allCosts.getAllCostDorsill() + costs.getCostDorSills() * factor);
            allCosts.setAllCostCornerJamb(allCosts.getAllCostCornerJamb() + costs.getCostCornerJambs() * factor);
            allCosts.setAllCostJointProfile(allCosts.getAllCostJointProfile() + costs.getCostJointProfiles() * factor);
            allCosts.setAllCostJointProfile90deg(allCosts.getAllCostJointProfile90deg() + costs.getCostJointProfiles90deg() * factor);
            allCosts.setAllCostJointProfile135deg(allCosts.getAllCostJointProfile135deg() + costs.getCostJointProfiles135deg() * factor);
            allCosts.setAllCostGapProfile(allCosts.getAllCostGapProfile() + costs.getCostGapProfiles() * factor);
            allCosts.setAllCostExtender15(allCosts.getAllCostExtender15() + costs.getCostExtenders15() * factor);
            allCosts.setAllCostExtender20(allCosts.getAllCostExtender20() + costs.getCostExtenders20() * factor);
            allCosts.setAllCostExtender40(allCosts.getAllCostExtender40() + costs.getCostExtenders40() * factor);
            allCosts.setAllCostExtender60(allCosts.getAllCostExtender60() + costs.getCostExtenders60() * factor);
            allCosts.setAllCostExtender80(allCosts.getAllCostExtender80() + costs.getCostExtenders80() * factor);
            allCosts.setAllCostExtender100(allCosts.getAllCostExtender100() + costs.getCostExtenders100() * factor);
            allCosts.setAllCostWorks(allCosts.getAllCostWorks() + costs.getCostJobs() * factor);
            allCosts.setAllCostExtras(allCosts.getAllCostExtras() + costs.getCostExtras() * factor);
            allCosts.setAllCostSyvibexInner(allCosts.getAllCostSyvibexInner() + costs.getCostSyvibexInner() * factor);
            allCosts.setAllCostSyvibexOuter(allCosts.getAllCostSyvibexOuter() + factor * costs.getCostSyvibexOuter());
        }
        float dimension = this.order.getDimension();
        // Turns the percentage into a multiplier: 20 gives 1.2, 0 gives 1.0.
        double taxRateFactor = ((double) dimension) / 100.0d + 1.0d;
        NumberFormatter numberFormatter2 = NumberFormatter.INSTANCE;
        String formattedDimension = numberFormatter2.formatNumber(dimension);
        // Combined cost as summed by AllWinCostsOb; it serves as the undiscounted base.
        double allTotalCost = allCosts.sumAllCosts();
        double sumWithDiscounts = numberFormatter2.formatWithDecimals(allCosts.getAllTotalCostWithDiscounts(), 2);
        // Ratio of discounted to undiscounted total, taken from the two-decimal discounted sum.
        // Example: 900 over 1000 gives 0.9. A zero base gives 0 rather than a division by zero.
        double discountPercent = numberFormatter2.formatWithDecimals(allTotalCost == 0.0d ? 0.0d : sumWithDiscounts / allTotalCost, 4);
        // A ratio of exactly 1 uses the unrounded base, so no discount leaves the base figure
        // unchanged.
        double sumWithDiscounts2 = discountPercent == 1.0d ? allTotalCost : sumWithDiscounts;
        // Ratio 0.9 gives a discount of about 10; ratio 0, including the zero-base case, gives 0.
        double discount = discountPercent == 0.0d ? 0.0d : 100 - (discountPercent * 100);
        // Clamps tiny and negative discounts to 0. Example: ratio 1.05 gives -5, which is shown as
        // 0.
        if (discount <= 0.01d) {
            discount = 0.0d;
        }
        // The surcharge amount alone. Example: factor 1.2 on 900 gives 180.
        double sumNoTax = (taxRateFactor - 1) * sumWithDiscounts2;
        // With neither discount nor surcharge the base is returned as is. Otherwise it is the
        // discounted sum times the factor, for example 900 times 1.2 gives 1080.
        double sumWithTax = (discountPercent == 1.0d && taxRateFactor == 1.0d) ? allTotalCost : sumWithDiscounts2 * taxRateFactor;
        String formattedAllTotalCostS = numberFormatter2.formatRounded(allTotalCost);
        String formattedSumWithDiscounts = numberFormatter2.formatDouble(sumWithDiscounts2);
        String formattedDiscount = numberFormatter2.formatNumber(discount);
        String formattedSumNoTax = numberFormatter2.formatRounded(sumNoTax);
        String formattedSumWithTax = numberFormatter2.formatDouble(sumWithTax);
        // Builds a suffix such as "1080 (-10%+20%)" when dimension is above 0, or "1080 (-10%)"
        // otherwise, and collapses any "--" into a single "-".
        String finalResultString = formattedSumWithTax + kotlin.text.StringsKt.replace((dimension > 0.0f ? new StringBuilder().append(" (-").append(formattedDiscount).append("%+").append(formattedDimension) : new StringBuilder().append(" (-").append(formattedDiscount)).append("%)").toString(), "--", "-", false);
        WindowSettings settings = this.order.getSettings();
        // The title shows the rounded total window area, and repeatCount shows the summed window
        // count.
        settings.setTitle(numberFormatter2.formatRoundedFloat(sizes.getWndBasesArea()));
        settings.setRepeatCount(sizes.getTotalAmount());
        settings.setPathOne(formattedAllTotalCostS);
        settings.setPathTwo(formattedSumWithTax);
        settings.setPathThree(formattedDimension);
        settings.setPathFour(formattedSumNoTax);
        settings.setPathFive(formattedDiscount);
        settings.setPathSix(formattedSumWithDiscounts);
        Unit unit = Unit.INSTANCE;
        // Written before the callback so the receiver gets the cost summary with its display
        // strings already set.
        allCosts.setAllTotalCostS(formattedAllTotalCostS);
        allCosts.setAllTotalCostWithDiscountAndTaxWithSuffixS(finalResultString);
        onCalculationResults.invoke(sizes, allCosts);
    }
}
