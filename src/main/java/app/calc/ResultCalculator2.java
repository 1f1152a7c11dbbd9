/*
 * Computes one window's material quantities and costs and passes both to a callback. calculate
 * first sets the finance factors in the WindowCosts held by input, from the first FinanceWindow
 * material and the draw scale. It then runs three summarizers over the window and fills the
 * WindowSizes2 held by output with areas, lengths and counts, adding addon lengths across all
 * frames and expanding sill sizes. Next it prices each material into input, multiplying by the
 * finance factors set earlier, and derives the final, discounted and amount-multiplied totals. The
 * order matters because the cost steps read both the factors and the output quantities written
 * before them. output and input are single instances, overwritten on each call and shared with
 * callers through the getters.
 */
package app.calc;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatActivity;

import app.dimension.TileState;

import app.extras.ExtraScaler;

import kotlin.jvm.functions.Function2;

import app.furniture.FurnitureLayout;

import app.glass.WinGlassScorer;

import app.mitano.ExtensionCalculator;

import app.syvibex.WinSyvibexInnerGroup;

import app.syvibex.WinSyvibexOuterGroup;

import app.sill2.InnerSillCalculator;

import app.sill2.OuterSillCalculator;

import app.ui.overlay.FrameOverlay;

import app.ui.winsystem.WinSystem;

import app.util2.NumberFormatter;

import app.window.WindowCosts;

import app.window.WindowSizes2;

import app.window.addon.AddonSet;

import app.window.addons.WindowAddonCatalog;

import finance.FinanceWindow;

import materials.MaterialStore;

import selsator.SelsatorCalculator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import windowstats.DetailedSummarizer;
import windowstats.ValueSummarizer;
import windowstats.WindowSummarizer;

import window.BaseWindow;

public final class ResultCalculator2 {

    private final AppCompatActivity activity;
    private final BaseWindow window;

    private final String tag;
    final private MaterialSizes sizeBuilder ;

    /**
     * Created once and changed in place by every calculate call; getOutput returns this same
     * instance rather than a snapshot.
     */
    private final WindowSizes2 output = new WindowSizes2(null, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, -1, 31, null);

    public final WindowSizes2 getOutput(){
        return output;
    }

    /**
     * Holds the finance factors and every cost; like output, it is reused and overwritten on each
     * calculate call.
     */
    private final WindowCosts input = new WindowCosts(null, false, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, -1, 255, null);

    public final WindowCosts getInput(){
        return input;
    }


    /**
     * The three summarizers each reduce the window to totals, and their results feed both the
     * quantity step and the cost step.
     */
    final private DetailedSummarizer lineCalc;
    final private WindowSummarizer sheetCalc;
    final private ValueSummarizer stripCalc;

    /**
     * Only stores the collaborators; nothing is computed until calculate is called.
     */
    public ResultCalculator2(@NotNull final AppCompatActivity act, @NotNull final BaseWindow thisWin) {
        super();
        this.activity = act;
        this.window = thisWin;
        this.tag = ResultCalculator2.class.getSimpleName();
        this.sizeBuilder = new MaterialSizes();


        this.lineCalc = new DetailedSummarizer();
        this.sheetCalc = new WindowSummarizer();
        this.stripCalc = new ValueSummarizer();
    }

    // keeps only the items of the given type, in their original order
    private static <T> List<T> filterInstances(final Iterable<?> items, final Class<T> type) {
        // isInstance also matches subclasses and is false for null, so null entries are skipped.
        final ArrayList<T> found = new ArrayList<T>();
        for (Object o : items) {
            if (type.isInstance(o)) {
                found.add(type.cast(o));
            }
        }
        return found;
    }

    /**
     * Runs the whole calculation in one pass and ends by invoking onCalculationResults with output
     * and input.
     */
    public final void calculate(@NotNull final Function2 onCalculationResults) {

        final TileState fileHolder = window.getFileHolder();
        final MaterialStore pageList = fileHolder.getPageList();

        // The scale is multiplied into both finance factors, so it scales every cost computed
        // later.
        final float scale = window.getDrawOrder().getScale();


        final WindowCosts input = this.input ;
        {
            // Only the first FinanceWindow found counts; if there is none, all three percentages
            // are 0, giving a discount multiplier of 1 and finance factors equal to the scale.
            FinanceWindow it = (FinanceWindow) CollectionsKt.firstOrNull(filterInstances(pageList.getMats(), FinanceWindow.class));
            final float discountK = it != null ? it.getSizeValue() : 0f;
            final float finalPerK = it != null ? it.getColorValue() : 0f;
            float jobsPerK = it != null ? it.getSpacingValue() : 0f;

            input.setOneFinanceDiscountTotalPer(discountK);
           // Turns a discount percentage into a multiplier: a discountK of 10 gives 1 - 0.1 = 0.9.
           input.setOneFinanceDiscountTotalK(1 - discountK * 0.01f);
           // For example, finalPerK 20 with scale 1 gives 1.2; jobs use their own percentage in a
           // separate factor.
           input.setFinFactor((1 + finalPerK * 0.01f) * scale);
           input.setFinFactorJobs(scale * (1 + jobsPerK * 0.01f));
           // The zoom value is stored as the possible override of the total cost; further down, a
           // non-null value replaces the computed total.
           input.setOneTotalCostPossibleOverride(fileHolder.getZoom());
        }

        final WindowSizes2 output = this.output;


        // Each summary is computed once here and then reused by both the quantity block and the
        // cost block.
        final WindowSummarizer.Summary a = sheetCalc.summarize(window);
        final DetailedSummarizer.DetailedTotals line = lineCalc.summarize(window);
        final ValueSummarizer.Totals corner = stripCalc.summarize(window);


        // A lamination chosen for the window side gives that side's area (its cost is set below).
        final boolean do_laminations_i = !filterInstances(pageList.getMats(), WinSyvibexInnerGroup.class).isEmpty();
        final boolean do_laminations_o = !filterInstances(pageList.getMats(), WinSyvibexOuterGroup.class).isEmpty();



        {
           // These fixed places feed the sill size expansion and the sill cost calculations
           // further down.
           output.setPlacesFixedM(a.getValues());
           // Quantities are rounded to 4 decimal places before storing, and later derived values
           // are built from these rounded values.
           output.setWndRealAreaM2(NumberFormatter.INSTANCE.roundFloat(a.getSumA(), 4));
           output.setWndBasesPerimeterM(NumberFormatter.INSTANCE.roundFloat(a.getSumC(), 4));
           output.setWndBasesPc(NumberFormatter.INSTANCE.roundFloat(a.getCount(), 4));
           // Syvibex area adds the contributions of all three summarizers. It is 0 when no
           // lamination of that side is chosen.
           output.setSyvibexInnerAreaM2(do_laminations_i ? NumberFormatter.INSTANCE.roundFloat(a.getScoreA() + corner.getFirstSum() + line.getFillSum(), 4) : 0f);
           output.setSyvibexOuterAreaM2(do_laminations_o ? NumberFormatter.INSTANCE.roundFloat(a.getScoreB() + corner.getSecondSum() + line.getStrokeSum(), 4) : 0f);
           // Imposts combine the corner totals with the line extents, and the piece count adds the
           // corner count to the line volume sum.
           output.setImpostsLengthM(NumberFormatter.INSTANCE.roundFloat(corner.getTotal() + line.getExtentSum(), 4));
           output.setImpostsPc(corner.getCount() + line.getVolumeSum());

           output.setLeafPerimeter(NumberFormatter.INSTANCE.roundFloat(line.getPointSum(), 4));
           output.setDoorLeafPerimeter(NumberFormatter.INSTANCE.roundFloat(line.getSpanSum(), 4));

           output.setLeafSlidingGuidesM(NumberFormatter.INSTANCE.roundFloat(line.getTrimSum(), 4));
           output.setDoorLeafSlidingGuidesM(NumberFormatter.INSTANCE.roundFloat(line.getCapSum(), 4));
           output.setGlassPerimeter(NumberFormatter.INSTANCE.roundFloat(line.getEdgeSum(), 4));
           output.setGlazBarsLengthM(NumberFormatter.INSTANCE.roundFloat(line.getPathSum(), 4));

           // Sandwich area is the only value here rounded to 3 decimals; all the others use 4.
           output.setSandwichesArea(NumberFormatter.INSTANCE.roundFloat(line.getLineSum(), 3));
           output.setSandwichesPerimeter(NumberFormatter.INSTANCE.roundFloat(line.getRingSum(), 4));
           output.setMosquitoArea(NumberFormatter.INSTANCE.roundFloat(line.getFaceSum(), 4));
           output.setMosquitoPerimeter(NumberFormatter.INSTANCE.roundFloat(line.getCellSum(), 4));
           output.setSelsaTorAmount(line.getShapeCount());
           output.setGlassArea(NumberFormatter.INSTANCE.roundFloat(line.getArcSum(), 4));
           // Reads the perimeters just stored, so glass and sandwich perimeters must be set before
           // this line.
           output.setShtapicPerimeter(NumberFormatter.INSTANCE.roundFloat(output.getGlassPerimeter() + output.getSandwichesPerimeter(), 4));
           // Leaf perimeters count twice; for example glass 2, sandwiches 1, leaves 3 and door
           // leaves 0 give 2 + 1 + 6 + 0 = 9.
           output.setRubberPerimeter(NumberFormatter.INSTANCE.roundFloat(output.getGlassPerimeter() + output.getSandwichesPerimeter() + output.getLeafPerimeter() * 2 + output.getDoorLeafPerimeter() * 2, 4));

           // The addon totals are reset because output is reused and the frame loop below adds to
           // the current values; without the reset, totals would grow on every call.
           output.setDorsill(0f);
           output.setSeatProfile(0f);
           output.setCornerJamb(0f);
           output.setGapProfile(0f);
           output.setExtender15(0f);
           output.setExtender20(0f);
           output.setExtender40(0f);
           output.setExtender60(0f);
           output.setExtender80(0f);
           output.setExtender100(0f);
           output.setJointProfile(0f);
           output.setJointProfile90deg(0f);
           output.setJointProfile135deg(0f);


            final TileState fileHolder2 = this.window.getFileHolder();
            final MaterialStore pageList2 = fileHolder2.getPageList();
            final WindowAddonCatalog addons = fileHolder2.getState();


            // Each addon type has its own chosen flags, and these are passed to that type's size
            // call for every frame.
            final boolean[] chosen_doorsill = addons.getDorsillProfile().getChosen();
            final boolean[] chosen_seatProfile = addons.getSeatProfile().getChosen();
            final boolean[] chosen_cornerJamb = addons.getCornerJambProfile().getChosen();
            final boolean[] chosen_gapProfile = addons.getGapProfile().getChosen();
            final boolean[] chosen_extender15 = addons.getExtender15().getChosen();
            final boolean[] chosen_extender20 = addons.getExtender20().getChosen();
            final boolean[] chosen_extender40 = addons.getExtender40().getChosen();
            final boolean[] chosen_extender60 = addons.getExtender60().getChosen();
            final boolean[] chosen_extender80 = addons.getExtender80().getChosen();
            final boolean[] chosen_extender100 = addons.getExtender100().getChosen();
            final boolean[] chosen_jointProfile = addons.getJointProfile().getChosen();
            final boolean[] chosen_jointProfile90deg = addons.getJointProfile90().getChosen();
            final boolean[] chosen_jointProfile135deg = addons.getJointProfile135().getChosen();

            // Sums addon lengths over every frame; an empty frame list leaves all of these totals
            // at 0.
            for (FrameOverlay frame : (List<FrameOverlay>) this.window.getFrameList()) {
                float w_mm = frame.getLayoutResult().getWidth();
                float h_mm = frame.getLayoutResult().getHeight();

                AddonSet win_addons = frame.getState();

                // Doorsills and seat profiles are sized from the width only, corner jambs from the
                // height only, and the remaining addons from both.
                output.setDorsill(output.getDorsill() + win_addons.leftAddon().leftAddonSize(w_mm, chosen_doorsill));
                output.setSeatProfile(output.getSeatProfile() + win_addons.innerAddon().leftAddonSize(w_mm, chosen_seatProfile));
                output.setCornerJamb(output.getCornerJamb() + win_addons.topAddon().leftAddonSize(h_mm, chosen_cornerJamb));
                output.setGapProfile(output.getGapProfile() + win_addons.bottomAddon().totalAddonSize(w_mm, h_mm, chosen_gapProfile));
                // All six extender sizes come from the right addon and differ only in the chosen
                // flags passed in.
                output.setExtender15(output.getExtender15() + win_addons.rightAddon().totalAddonSize(w_mm, h_mm, chosen_extender15));
                output.setExtender20(output.getExtender20() + win_addons.rightAddon().totalAddonSize(w_mm, h_mm, chosen_extender20));
                output.setExtender40(output.getExtender40() + win_addons.rightAddon().totalAddonSize(w_mm, h_mm, chosen_extender40));
                output.setExtender60(output.getExtender60() + win_addons.rightAddon().totalAddonSize(w_mm, h_mm, chosen_extender60));
                output.setExtender80(output.getExtender80() + win_addons.rightAddon().totalAddonSize(w_mm, h_mm, chosen_extender80));
                output.setExtender100(output.getExtender100() + win_addons.rightAddon().totalAddonSize(w_mm, h_mm, chosen_extender100));

                output.setJointProfile(output.getJointProfile() + win_addons.topLeftAddon().totalAddonSize(w_mm, h_mm, chosen_jointProfile));
                output.setJointProfile90deg(output.getJointProfile90deg() + win_addons.topRightAddon().totalAddonSize(w_mm,h_mm,chosen_jointProfile90deg));
                output.setJointProfile135deg(output.getJointProfile135deg() + win_addons.bottomLeftAddon().totalAddonSize(w_mm,h_mm,chosen_jointProfile135deg));

            }


            // expandSizes casts each of these to Project, so every sill calculator in the store
            // must also be a Project.
            final List<InnerSillCalculator> iso = filterInstances(pageList2.getMats(), InnerSillCalculator.class);
            final List<OuterSillCalculator > oso = filterInstances(pageList2.getMats(), OuterSillCalculator.class);
            // Both expansions fall back to the fixed places for a sill that has no material items
            // of its own.
            output.setInnerPossibleOverrideM(sizeBuilder.expandSizes(output.getPlacesFixedM(), iso));
            output.setOuterPossibleOverrideM(sizeBuilder.expandSizes(output.getPlacesFixedM(), oso));


        }

        {
            // Pricing uses the first instance of each single-valued type, and a missing one makes
            // its costs 0.
            final MaterialStore placesList = this.window.getFileHolder().getPageList();
        final WinSystem winSystem = (WinSystem) CollectionsKt.firstOrNull(filterInstances(placesList.getMats(), WinSystem.class));
        final WinGlassScorer glassChecker = (WinGlassScorer) CollectionsKt.firstOrNull(filterInstances(placesList.getMats(), WinGlassScorer.class));
        final FurnitureLayout furnitureChecker = (FurnitureLayout) CollectionsKt.firstOrNull(filterInstances(placesList.getMats(), FurnitureLayout.class));
        final SelsatorCalculator mosqChecker = (SelsatorCalculator) CollectionsKt.firstOrNull(filterInstances(placesList.getMats(), SelsatorCalculator.class));
        final WinSyvibexInnerGroup laminatInner = (WinSyvibexInnerGroup) CollectionsKt.firstOrNull(filterInstances(placesList.getMats(), WinSyvibexInnerGroup.class));
        final WinSyvibexOuterGroup laminatOuter = (WinSyvibexOuterGroup) CollectionsKt.firstOrNull(filterInstances(placesList.getMats(), WinSyvibexOuterGroup.class));


        // For sills, extras and jobs, every instance found is priced and the results are summed.
        final Collection<InnerSillCalculator> iso = filterInstances(placesList.getMats(), InnerSillCalculator.class);
        final Collection<OuterSillCalculator> oso = filterInstances(placesList.getMats(), OuterSillCalculator.class);
        final Collection<ExtraScaler> extraScaleCoefs = filterInstances(placesList.getMats(), ExtraScaler.class);
        final Collection<ExtensionCalculator> jobsCoefs = filterInstances(placesList.getMats(), ExtensionCalculator.class);


        final List leaves = this.window.getLeafList();
        //   сумма цен всех материалов
       input.setCostFrames(input.getFinFactor() * (winSystem != null ? winSystem.framesCost(a) : 0f));
        final float finalFact = input.getFinFactor();
       input.setCostImposts(finalFact * (winSystem != null ? winSystem.impostsCost(corner, line) : 0f));
       input.setCostLeaves(input.getFinFactor() * (winSystem != null ? winSystem.leavesCost(leaves) : 0f));
       input.setCostDoorLeaves(input.getFinFactor() * (winSystem != null ? winSystem.doorLeavesCost(leaves) : 0f));
       input.setCostObnoniaBars(input.getFinFactor() * (winSystem != null ? winSystem.obnoniaBarsCost(leaves) : 0f));
       // Length- and area-based costs are finance factor × quantity × unit price; for example 1.2
       // × 10 × 3 = 36.
       input.setCostShtapiks(input.getFinFactor() * output.getShtapicPerimeter() * (winSystem != null ? winSystem.shtapikPrice() : 0f));
       input.setCostRubber(input.getFinFactor() * output.getRubberPerimeter() * (winSystem != null ? winSystem.rubberPrice() : 0f));
       input.setCostSandwiches(input.getFinFactor() * output.getSandwichesArea() * (winSystem != null ? winSystem.sandwichPrice() : 0f));
       input.setCostDorSills(input.getFinFactor() * output.getDorsill() * (winSystem != null ? winSystem.dorsillPrice() : 0f));
       input.setCostSeatProfiles(input.getFinFactor() * output.getSeatProfile() * (winSystem != null ? winSystem.seatProfilePrice() : 0f));
       input.setCostCornerJambs(input.getFinFactor() * output.getCornerJamb() * (winSystem != null ? winSystem.cornerJambPrice() : 0f));
       input.setCostJointProfiles(input.getFinFactor() * output.getJointProfile() * (winSystem != null ? winSystem.jointProfilePrice() : 0f));
       input.setCostJointProfiles90deg(input.getFinFactor() * output.getJointProfile90deg() * (winSystem != null ? winSystem.jointProfile90Price() : 0f));
       input.setCostJointProfiles135deg(input.getFinFactor() * output.getJointProfile135deg() * (winSystem != null ? winSystem.jointProfile135Price() : 0f));
       input.setCostGapProfiles(input.getFinFactor() * output.getGapProfile() * (winSystem != null ? winSystem.gapProfilePrice() : 0f));
       input.setCostExtenders15(input.getFinFactor() * output.getExtender15() * (winSystem != null ? winSystem.extender15Price() : 0f));
       input.setCostExtenders20(input.getFinFactor() * output.getExtender20() * (winSystem != null ? winSystem.extender20Price() : 0f));
       input.setCostExtenders40(input.getFinFactor() * output.getExtender40() * (winSystem != null ? winSystem.extender40Price() : 0f));
       input.setCostExtenders60(input.getFinFactor() * output.getExtender60() * (winSystem != null ? winSystem.extender60Price() : 0f));
       input.setCostExtenders80(input.getFinFactor() * output.getExtender80() * (winSystem != null ? winSystem.extender80Price() : 0f));
       input.setCostExtenders100(input.getFinFactor() * output.getExtender100() * (winSystem != null ? winSystem.extender100Price() : 0f));
       // Glass, furniture and mosquito costs come from their own pricing objects, based on the
       // line totals or the leaves.
       input.setCostGlass(input.getFinFactor() * (glassChecker != null ? glassChecker.computeWeight(line) : 0f));
       input.setCostFurniture(input.getFinFactor() * (furnitureChecker != null ? furnitureChecker.sumWeightedLeaves(leaves) : 0f));
       input.setCostSelsaTor(input.getFinFactor() * (mosqChecker != null ? mosqChecker.computeWeight(line) : 0f));
            // A null total from a syvibex group counts as 0.
            final Float syvibexInnerTotal = laminatInner != null ? laminatInner.calculateTotal(corner, line, a) : null;
       input.setCostSyvibexInner(input.getFinFactor() * (syvibexInnerTotal != null ? syvibexInnerTotal : 0f));
            final Float syvibexOuterTotal = laminatOuter != null ? laminatOuter.calculateTotal(corner, line, a) : null;
       input.setCostSyvibexOuter(input.getFinFactor() * (syvibexOuterTotal != null ? syvibexOuterTotal : 0f));
            final float fin = input.getFinFactor();
            final ArrayList<Float> ff = new ArrayList<Float>();
            // Each inner sill is priced from the fixed places and the results are summed; two
            // sills costing 50 and 30 with a factor of 1.2 give 96.
            for (InnerSillCalculator inner : iso) {
                ff.add(inner.calculateSillSize(output.getPlacesFixedM()));
            }
           input.setCostSillsInner(fin * CollectionsKt.sumOfFloat(ff));
            final float finO = input.getFinFactor();
            final ArrayList<Float> fgO = new ArrayList<Float>();
            for (OuterSillCalculator b : oso) {
                fgO.add(b.calculateSillSize(output.getPlacesFixedM()));
            }

           input.setCostSillsOuter(finO * CollectionsKt.sumOfFloat(fgO));
            // Extras are scaled by finFactor, as the material costs are.
            final float finE = input.getFinFactor();
            final ArrayList<Float> extras = new ArrayList<Float>();
            for (ExtraScaler scaler : extraScaleCoefs) {
                extras.add(scaler.scaleFor(a));
            }
           input.setCostExtras(finE * CollectionsKt.sumOfFloat(extras));
            // Jobs use finFactorJobs, so the jobs percentage affects only this cost.
            final float finJ = input.getFinFactorJobs();
            final ArrayList<Float> jobs = new ArrayList<Float>();
            for (ExtensionCalculator job : jobsCoefs) {
                jobs.add(job.calculateFactor(a));
            }
           input.setCostJobs(finJ * CollectionsKt.sumOfFloat(jobs));

        }

        // The suggested total from the costs above is replaced entirely whenever an override value
        // is present.
        float sugg_total = input.totalCost();
        final boolean do_overide = input.getOneTotalCostPossibleOverride() != null;
        if (do_overide) {
            sugg_total = (float) input.getOneTotalCostPossibleOverride();
        }
        int amount = window.getFileHolder().getCount();

        {
            float totalCost = sugg_total;
            // For example, a total of 1000, a discount multiplier of 0.9 and an amount of 3 give
            // 900 with discount, 3000 for the amount, and 2700 for both.
            float finalFactor = input.getOneFinanceDiscountTotalK();


           // Records whether the override was used, so the receiver can tell a suggested total
           // from an overridden one.
           input.setCostOverriding(do_overide);
           input.setWinFinalCost(totalCost);
           input.setWinFinanceCostWithDiscount(totalCost * finalFactor);
           input.setThisWindowsCostWithAmount(amount * totalCost);
           input.setThisWindowsCostAmountWithDiscount((amount * totalCost) * finalFactor);
        }

        // The callback receives the same instances held in the fields, so a later calculate call
        // changes what the callback received.
        onCalculationResults.invoke(this.output, this.input);
        }


}
