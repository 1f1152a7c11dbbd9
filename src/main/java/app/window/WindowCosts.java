/*
 * Holds one window's price breakdown as mutable fields: thirty component costs, several stored
 * totals and discounts, two factors, and an optional override value with a separate flag. An
 * instance is built through the full constructor or through the mask-based constructor, which
 * fills defaults before delegating to it; afterwards every field can be changed through its
 * setter. totalCost derives a value from the component costs only, while the totals, discounts,
 * factors and override are kept as given and never recomputed here. equals, hashCode and toString
 * all cover every one of the forty fields, so these methods change together whenever a field is
 * added.
 */
package app.window;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nothing is validated: each setter and the full constructor store the argument as is, so
 * negative, infinite or NaN amounts reach totalCost, equals and hashCode unchanged.
 */
public final class WindowCosts {
    /**
     * Nullable on purpose, and the mask-based constructor's default for it is null. totalCost
     * never reads it; only its accessors, equals, hashCode and toString do.
     */
    private Float oneTotalCostPossibleOverride;

    /**
     * Kept apart from oneTotalCostPossibleOverride, and no code here keeps the two in step, so the
     * flag can be true while the override is null, or false while an override value is set.
     */
    private boolean isCostOverriding;

    /**
     * Returns the stored flag only; it does not look at whether an override value is present.
     */
    public boolean getCostOverriding() {
        return isCostOverriding;
    }

    /**
     * Changes only the flag; the override value and every cost field stay as they were.
     */
    public void setCostOverriding(boolean carrying) {
        isCostOverriding = carrying;
    }
    /**
     * A stored result, not derived here: changing any cost field through its setter leaves
     * winFinalCost as it was, so the caller must set it again after editing components.
     */
    private float winFinalCost;
    /**
     * This discount field and the next one are independent stored values; nothing here derives one
     * from the other or applies either to a cost.
     */
    private float oneFinanceDiscountTotalK;
    private float oneFinanceDiscountTotalPer;
    /**
     * Stored only; neither totalCost nor any setter updates it when the discounts or the component
     * costs change.
     */
    private float winFinanceCostWithDiscount;
    /**
     * Like the field after it, an aggregate written by callers; totalCost does not include or
     * update either of them.
     */
    private float thisWindowsCostWithAmount;
    private float thisWindowsCostAmountWithDiscount;
    /**
     * Its mask-based default is 1.0, unlike the 0.0 default of every cost field, and totalCost
     * does not use it.
     */
    private float finFactor;
    /**
     * Defaults to 1.0 in the mask-based constructor, the same as finFactor, and is kept apart from
     * it.
     */
    private float finFactorJobs;
    /**
     * First of the thirty cost fields, which run through costExtenders100 and are all added by
     * totalCost. A new cost field must also be added to both constructors, the mask bits,
     * totalCost, equals, hashCode and toString, or those methods will disagree.
     */
    private float costSillsInner;
    private float costSillsOuter;
    private float costFrames;
    private float costShtapiks;
    private float costRubber;
    private float costLeaves;
    private float costDoorLeaves;
    private float costObnoniaBars;
    private float costGlass;
    private float costSandwiches;
    private float costFurniture;
    private float costSelsaTor;
    private float costJobs;
    private float costExtras;
    private float costImposts;
    private float costSyvibexInner;
    private float costSyvibexOuter;
    private float costDorSills;
    private float costSeatProfiles;
    private float costCornerJambs;
    /**
     * This field and the two that follow are summed separately by totalCost, so an amount stored
     * in more than one of them is counted more than once.
     */
    private float costJointProfiles;
    private float costJointProfiles90deg;
    private float costJointProfiles135deg;
    private float costGapProfiles;
    /**
     * Each of the six extender fields has its own bit in defaultsMaskHigh, from 4 for
     * costExtenders15 to 0x80 for costExtenders100.
     */
    private float costExtenders15;
    private float costExtenders20;
    private float costExtenders40;
    private float costExtenders60;
    private float costExtenders80;
    private float costExtenders100;

    public float getFinFactor() {
        return finFactor;
    }

    /**
     * No range check: zero, negative or NaN factors are stored as given.
     */
    public void setFinFactor(float finFactor) {
        this.finFactor = finFactor;
    }

    public float getWinFinalCost() {
        return winFinalCost;
    }

    public float getWinFinanceCostWithDiscount() {
        return winFinanceCostWithDiscount;
    }

    /**
     * Stored as given; no discount is computed or checked against oneFinanceDiscountTotalK or
     * oneFinanceDiscountTotalPer.
     */
    public void setWinFinanceCostWithDiscount(float winFinanceCostWithDiscount) {
        this.winFinanceCostWithDiscount = winFinanceCostWithDiscount;
    }

    public float getOneFinanceDiscountTotalPer() {
        return oneFinanceDiscountTotalPer;
    }

    /**
     * Independent of oneFinanceDiscountTotalK; setting one leaves the other unchanged.
     */
    public void setOneFinanceDiscountTotalPer(float oneFinanceDiscountTotalPer) {
        this.oneFinanceDiscountTotalPer = oneFinanceDiscountTotalPer;
    }

    public float getOneFinanceDiscountTotalK() {
        return oneFinanceDiscountTotalK;
    }

    public void setOneFinanceDiscountTotalK(float oneFinanceDiscountTotalK) {
        this.oneFinanceDiscountTotalK = oneFinanceDiscountTotalK;
    }

    public float getFinFactorJobs() {
        return finFactorJobs;
    }

    public void setFinFactorJobs(float finFactorJobs) {
        this.finFactorJobs = finFactorJobs;
    }

    public float getThisWindowsCostAmountWithDiscount() {
        return thisWindowsCostAmountWithDiscount;
    }

    public void setThisWindowsCostAmountWithDiscount(float thisWindowsCostAmountWithDiscount) {
        this.thisWindowsCostAmountWithDiscount = thisWindowsCostAmountWithDiscount;
    }

    /**
     * Overwrites the stored final cost without comparing it to totalCost, so the two can differ
     * after either side changes.
     */
    public void setWinFinalCost(float winFinalCost) {
        this.winFinalCost = winFinalCost;
    }

    public float getThisWindowsCostWithAmount() {
        return thisWindowsCostWithAmount;
    }

    public void setThisWindowsCostWithAmount(float thisWindowsCostWithAmount) {
        this.thisWindowsCostWithAmount = thisWindowsCostWithAmount;
    }

    public float getCostSillsInner() {
        return costSillsInner;
    }

    public void setCostSillsInner(float costSillsInner) {
        this.costSillsInner = costSillsInner;
    }

    public float getCostSillsOuter() {
        return costSillsOuter;
    }

    public void setCostSillsOuter(float costSillsOuter) {
        this.costSillsOuter = costSillsOuter;
    }

    public float getCostFrames() {
        return costFrames;
    }

    public void setCostFrames(float costFrames) {
        this.costFrames = costFrames;
    }

    public float getCostShtapiks() {
        return costShtapiks;
    }

    public void setCostShtapiks(float costShtapiks) {
        this.costShtapiks = costShtapiks;
    }

    public float getCostRubber() {
        return costRubber;
    }

    public void setCostRubber(float costRubber) {
        this.costRubber = costRubber;
    }

    public float getCostLeaves() {
        return costLeaves;
    }

    public void setCostLeaves(float costLeaves) {
        this.costLeaves = costLeaves;
    }

    public float getCostDoorLeaves() {
        return costDoorLeaves;
    }

    public void setCostDoorLeaves(float costDoorLeaves) {
        this.costDoorLeaves = costDoorLeaves;
    }

    public float getCostObnoniaBars() {
        return costObnoniaBars;
    }

    public void setCostObnoniaBars(float costObnoniaBars) {
        this.costObnoniaBars = costObnoniaBars;
    }

    public float getCostGlass() {
        return costGlass;
    }

    public void setCostGlass(float costGlass) {
        this.costGlass = costGlass;
    }

    public float getCostSandwiches() {
        return costSandwiches;
    }

    public void setCostSandwiches(float costSandwiches) {
        this.costSandwiches = costSandwiches;
    }

    public float getCostFurniture() {
        return costFurniture;
    }

    public void setCostFurniture(float costFurniture) {
        this.costFurniture = costFurniture;
    }

    public float getCostSelsaTor() {
        return costSelsaTor;
    }

    public void setCostSelsaTor(float costSelsaTor) {
        this.costSelsaTor = costSelsaTor;
    }

    public float getCostJobs() {
        return costJobs;
    }

    public void setCostJobs(float costJobs) {
        this.costJobs = costJobs;
    }

    public float getCostExtras() {
        return costExtras;
    }

    public void setCostExtras(float costExtras) {
        this.costExtras = costExtras;
    }

    public float getCostImposts() {
        return costImposts;
    }

    public void setCostImposts(float costImposts) {
        this.costImposts = costImposts;
    }

    public float getCostSyvibexInner() {
        return costSyvibexInner;
    }

    public void setCostSyvibexInner(float costSyvibexInner) {
        this.costSyvibexInner = costSyvibexInner;
    }

    public float getCostSyvibexOuter() {
        return costSyvibexOuter;
    }

    public void setCostSyvibexOuter(float costSyvibexOuter) {
        this.costSyvibexOuter = costSyvibexOuter;
    }

    public float getCostDorSills() {
        return costDorSills;
    }

    public void setCostDorSills(float costDorSills) {
        this.costDorSills = costDorSills;
    }

    public float getCostSeatProfiles() {
        return costSeatProfiles;
    }

    public void setCostSeatProfiles(float costSeatProfiles) {
        this.costSeatProfiles = costSeatProfiles;
    }

    public float getCostCornerJambs() {
        return costCornerJambs;
    }

    public void setCostCornerJambs(float costCornerJambs) {
        this.costCornerJambs = costCornerJambs;
    }

    public float getCostJointProfiles() {
        return costJointProfiles;
    }

    public void setCostJointProfiles(float costJointProfiles) {
        this.costJointProfiles = costJointProfiles;
    }

    public float getCostJointProfiles90deg() {
        return costJointProfiles90deg;
    }

    public void setCostJointProfiles90deg(float costJointProfiles90deg) {
        this.costJointProfiles90deg = costJointProfiles90deg;
    }

    public float getCostJointProfiles135deg() {
        return costJointProfiles135deg;
    }

    public void setCostJointProfiles135deg(float costJointProfiles135deg) {
        this.costJointProfiles135deg = costJointProfiles135deg;
    }

    public float getCostGapProfiles() {
        return costGapProfiles;
    }

    public void setCostGapProfiles(float costGapProfiles) {
        this.costGapProfiles = costGapProfiles;
    }

    public float getCostExtenders15() {
        return costExtenders15;
    }

    public void setCostExtenders15(float costExtenders15) {
        this.costExtenders15 = costExtenders15;
    }

    public float getCostExtenders20() {
        return costExtenders20;
    }

    public void setCostExtenders20(float costExtenders20) {
        this.costExtenders20 = costExtenders20;
    }

    public float getCostExtenders40() {
        return costExtenders40;
    }

    public void setCostExtenders40(float costExtenders40) {
        this.costExtenders40 = costExtenders40;
    }

    public float getCostExtenders60() {
        return costExtenders60;
    }

    public void setCostExtenders60(float costExtenders60) {
        this.costExtenders60 = costExtenders60;
    }

    public float getCostExtenders80() {
        return costExtenders80;
    }

    public void setCostExtenders80(float costExtenders80) {
        this.costExtenders80 = costExtenders80;
    }

    public float getCostExtenders100() {
        return costExtenders100;
    }

    public void setCostExtenders100(float costExtenders100) {
        this.costExtenders100 = costExtenders100;
    }

    /**
     * May return null, because null is both a valid stored value and the mask-based default;
     * unboxing the result into a float without a null check throws NullPointerException.
     */
    public Float getOneTotalCostPossibleOverride() {
        return oneTotalCostPossibleOverride;
    }

    /**
     * Accepts null. The isCostOverriding flag is not set or cleared by this call.
     */
    public void setOneTotalCostPossibleOverride(Float oneTotalCostPossibleOverride) {
        this.oneTotalCostPossibleOverride = oneTotalCostPossibleOverride;
    }

    /**
     * Assigns the forty arguments one for one with no checks. The parameter order here must stay
     * the same as in the mask-based constructor, since that one maps mask bits to positions in
     * this list.
     */
    public WindowCosts(Float oneTotalCostPossibleOverride,
            boolean isCostOverriding,
            float winFinalCost,
            float oneFinanceDiscountTotalK,
            float oneFinanceDiscountTotalPer,
            float winFinanceCostWithDiscount,
            float thisWindowsCostWithAmount,
            float thisWindowsCostAmountWithDiscount,
            float finFactor,
            float finFactorJobs,
            float costSillsInner,
            float costSillsOuter,
            float costFrames,
            float costShtapiks,
            float costRubber,
            float costLeaves,
            float costDoorLeaves,
            float costObnoniaBars,
            float costGlass,
            float costSandwiches,
            float costFurniture,
            float costSelsaTor,
            float costJobs,
            float costExtras,
            float costImposts,
            float costSyvibexInner,
            float costSyvibexOuter,
            float costDorSills,
            float costSeatProfiles,
            float costCornerJambs,
            float costJointProfiles,
            float costJointProfiles90deg,
            float costJointProfiles135deg,
            float costGapProfiles,
            float costExtenders15,
            float costExtenders20,
            float costExtenders40,
            float costExtenders60,
            float costExtenders80,
            float costExtenders100) {
        this.oneTotalCostPossibleOverride = oneTotalCostPossibleOverride;
        this.isCostOverriding = isCostOverriding;
        this.winFinalCost = winFinalCost;
        this.oneFinanceDiscountTotalK = oneFinanceDiscountTotalK;
        this.oneFinanceDiscountTotalPer = oneFinanceDiscountTotalPer;
        this.winFinanceCostWithDiscount = winFinanceCostWithDiscount;
        this.thisWindowsCostWithAmount = thisWindowsCostWithAmount;
        this.thisWindowsCostAmountWithDiscount = thisWindowsCostAmountWithDiscount;
        this.finFactor = finFactor;
        this.finFactorJobs = finFactorJobs;
        this.costSillsInner = costSillsInner;
        this.costSillsOuter = costSillsOuter;
        this.costFrames = costFrames;
        this.costShtapiks = costShtapiks;
        this.costRubber = costRubber;
        this.costLeaves = costLeaves;
        this.costDoorLeaves = costDoorLeaves;
        this.costObnoniaBars = costObnoniaBars;
        this.costGlass = costGlass;
        this.costSandwiches = costSandwiches;
        this.costFurniture = costFurniture;
        this.costSelsaTor = costSelsaTor;
        this.costJobs = costJobs;
        this.costExtras = costExtras;
        this.costImposts = costImposts;
        this.costSyvibexInner = costSyvibexInner;
        this.costSyvibexOuter = costSyvibexOuter;
        this.costDorSills = costDorSills;
        this.costSeatProfiles = costSeatProfiles;
        this.costCornerJambs = costCornerJambs;
        this.costJointProfiles = costJointProfiles;
        this.costJointProfiles90deg = costJointProfiles90deg;
        this.costJointProfiles135deg = costJointProfiles135deg;
        this.costGapProfiles = costGapProfiles;
        this.costExtenders15 = costExtenders15;
        this.costExtenders20 = costExtenders20;
        this.costExtenders40 = costExtenders40;
        this.costExtenders60 = costExtenders60;
        this.costExtenders80 = costExtenders80;
        this.costExtenders100 = costExtenders100;
    }

    // Each set bit in the masks replaces the matching argument with its default:
    // null, false, 1.0 for both fin factors, 0.0 for everything else.
    public WindowCosts(Float oneTotalCostPossibleOverride,
            boolean isCostOverriding,
            float winFinalCost,
            float oneFinanceDiscountTotalK,
            float oneFinanceDiscountTotalPer,
            float winFinanceCostWithDiscount,
            float thisWindowsCostWithAmount,
            float thisWindowsCostAmountWithDiscount,
            float finFactor,
            float finFactorJobs,
            float costSillsInner,
            float costSillsOuter,
            float costFrames,
            float costShtapiks,
            float costRubber,
            float costLeaves,
            float costDoorLeaves,
            float costObnoniaBars,
            float costGlass,
            float costSandwiches,
            float costFurniture,
            float costSelsaTor,
            float costJobs,
            float costExtras,
            float costImposts,
            float costSyvibexInner,
            float costSyvibexOuter,
            float costDorSills,
            float costSeatProfiles,
            float costCornerJambs,
            float costJointProfiles,
            float costJointProfiles90deg,
            float costJointProfiles135deg,
            float costGapProfiles,
            float costExtenders15,
            float costExtenders20,
            float costExtenders40,
            float costExtenders60,
            float costExtenders80,
            float costExtenders100,
            int defaultsMaskLow,
            int defaultsMaskHigh,
            DefaultConstructorMarker marker) {
        // Bits of defaultsMaskLow map to the first 32 parameters in order (1 is the override, 2
        // the flag, up to 0x80000000 for costJointProfiles90deg, which is the int sign bit and
        // still tests correctly with & != 0); defaultsMaskHigh bits 1 to 0x80 cover the last
        // eight. For example, defaultsMaskLow = 0x1300 gives finFactor 1.0, finFactorJobs 1.0 and
        // costFrames 0.0, and the arguments passed at those positions are ignored. The marker
        // argument is never read.
        this((defaultsMaskLow & 1) != 0 ? null : oneTotalCostPossibleOverride,
                (defaultsMaskLow & 2) != 0 ? false : isCostOverriding,
                (defaultsMaskLow & 4) != 0 ? 0.0F : winFinalCost,
                (defaultsMaskLow & 8) != 0 ? 0.0F : oneFinanceDiscountTotalK,
                (defaultsMaskLow & 0x10) != 0 ? 0.0F : oneFinanceDiscountTotalPer,
                (defaultsMaskLow & 0x20) != 0 ? 0.0F : winFinanceCostWithDiscount,
                (defaultsMaskLow & 0x40) != 0 ? 0.0F : thisWindowsCostWithAmount,
                (defaultsMaskLow & 0x80) != 0 ? 0.0F : thisWindowsCostAmountWithDiscount,
                (defaultsMaskLow & 0x100) != 0 ? 1.0F : finFactor,
                (defaultsMaskLow & 0x200) == 0 ? finFactorJobs : 1.0F,
                (defaultsMaskLow & 0x400) != 0 ? 0.0F : costSillsInner,
                (defaultsMaskLow & 0x800) != 0 ? 0.0F : costSillsOuter,
                (defaultsMaskLow & 0x1000) != 0 ? 0.0F : costFrames,
                (defaultsMaskLow & 0x2000) != 0 ? 0.0F : costShtapiks,
                (defaultsMaskLow & 0x4000) != 0 ? 0.0F : costRubber,
                (defaultsMaskLow & 0x8000) != 0 ? 0.0F : costLeaves,
                (defaultsMaskLow & 0x10000) != 0 ? 0.0F : costDoorLeaves,
                (defaultsMaskLow & 0x20000) != 0 ? 0.0F : costObnoniaBars,
                (defaultsMaskLow & 0x40000) != 0 ? 0.0F : costGlass,
                (defaultsMaskLow & 0x80000) != 0 ? 0.0F : costSandwiches,
                (defaultsMaskLow & 0x100000) != 0 ? 0.0F : costFurniture,
                (defaultsMaskLow & 0x200000) != 0 ? 0.0F : costSelsaTor,
                (defaultsMaskLow & 0x400000) != 0 ? 0.0F : costJobs,
                (defaultsMaskLow & 0x800000) != 0 ? 0.0F : costExtras,
                (defaultsMaskLow & 0x1000000) != 0 ? 0.0F : costImposts,
                (defaultsMaskLow & 0x2000000) != 0 ? 0.0F : costSyvibexInner,
                (defaultsMaskLow & 0x4000000) != 0 ? 0.0F : costSyvibexOuter,
                (defaultsMaskLow & 0x8000000) != 0 ? 0.0F : costDorSills,
                (defaultsMaskLow & 0x10000000) != 0 ? 0.0F : costSeatProfiles,
                (defaultsMaskLow & 0x20000000) != 0 ? 0.0F : costCornerJambs,
                (defaultsMaskLow & 0x40000000) != 0 ? 0.0F : costJointProfiles,
                (defaultsMaskLow & 0x80000000) != 0 ? 0.0F : costJointProfiles90deg,
                (defaultsMaskHigh & 1) != 0 ? 0.0F : costJointProfiles135deg,
                (defaultsMaskHigh & 2) != 0 ? 0.0F : costGapProfiles,
                (defaultsMaskHigh & 4) != 0 ? 0.0F : costExtenders15,
                (defaultsMaskHigh & 8) != 0 ? 0.0F : costExtenders20,
                (defaultsMaskHigh & 0x10) != 0 ? 0.0F : costExtenders40,
                (defaultsMaskHigh & 0x20) != 0 ? 0.0F : costExtenders60,
                (defaultsMaskHigh & 0x40) != 0 ? 0.0F : costExtenders80,
                (defaultsMaskHigh & 0x80) != 0 ? 0.0F : costExtenders100);
    }

    // Sum of all component costs; discounts and factors are not applied here
    public float totalCost() {
        // Adds every one of the thirty cost fields, left to right in float arithmetic, and nothing
        // else; the override value and the flag are ignored as well. For example, costFrames
        // 120.5, costGlass 80 and costJobs 15 with all other costs at 0 give 215.5. A single NaN
        // field makes the result NaN, and very large sums can lose small amounts to float
        // rounding.
        return costFrames
                + costImposts
                + costShtapiks
                + costRubber
                + costLeaves
                + costDoorLeaves
                + costGlass
                + costSandwiches
                + costJobs
                + costObnoniaBars
                + costExtras

                + costSillsInner
                + costSillsOuter
                + costFurniture
                + costSelsaTor

                + costSyvibexInner
                + costSyvibexOuter

                + costSeatProfiles
                + costDorSills
                + costCornerJambs
                + costJointProfiles
                + costJointProfiles90deg
                + costJointProfiles135deg
                + costGapProfiles
                + costExtenders15
                + costExtenders20
                + costExtenders40
                + costExtenders60
                + costExtenders80
                + costExtenders100;
    }

    /**
     * Compares all forty fields, in declaration order, and returns at the first one that differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WindowCosts)) {
            return false;
        } else {
            WindowCosts costs = (WindowCosts)other;
            // A null-safe comparison: two null overrides are equal, while null and any value are
            // not.
            if (!Intrinsics.areEqual(this.oneTotalCostPossibleOverride, costs.oneTotalCostPossibleOverride)) {
                return false;
            } else if (this.isCostOverriding != costs.isCostOverriding) {
                return false;
            } else if (Float.compare(this.winFinalCost, costs.winFinalCost) != 0) {
                return false;
            } else if (Float.compare(this.oneFinanceDiscountTotalK, costs.oneFinanceDiscountTotalK) != 0) {
                return false;
            } else if (Float.compare(this.oneFinanceDiscountTotalPer, costs.oneFinanceDiscountTotalPer) != 0) {
                return false;
            } else if (Float.compare(this.winFinanceCostWithDiscount, costs.winFinanceCostWithDiscount) != 0) {
                return false;
            } else if (Float.compare(this.thisWindowsCostWithAmount, costs.thisWindowsCostWithAmount) != 0) {
                return false;
            } else if (Float.compare(this.thisWindowsCostAmountWithDiscount, costs.thisWindowsCostAmountWithDiscount) != 0) {
                return false;
            } else if (Float.compare(this.finFactor, costs.finFactor) != 0) {
                return false;
            } else if (Float.compare(this.finFactorJobs, costs.finFactorJobs) != 0) {
                return false;
            } else if (Float.compare(this.costSillsInner, costs.costSillsInner) != 0) {
                return false;
            } else if (Float.compare(this.costSillsOuter, costs.costSillsOuter) != 0) {
                return false;
            } else if (Float.compare(this.costFrames, costs.costFrames) != 0) {
                return false;
            } else if (Float.compare(this.costShtapiks, costs.costShtapiks) != 0) {
                return false;
            } else if (Float.compare(this.costRubber, costs.costRubber) != 0) {
                return false;
            } else if (Float.compare(this.costLeaves, costs.costLeaves) != 0) {
                return false;
            } else if (Float.compare(this.costDoorLeaves, costs.costDoorLeaves) != 0) {
                return false;
            } else if (Float.compare(this.costObnoniaBars, costs.costObnoniaBars) != 0) {
                return false;
            } else if (Float.compare(this.costGlass, costs.costGlass) != 0) {
                return false;
            } else if (Float.compare(this.costSandwiches, costs.costSandwiches) != 0) {
                return false;
            } else if (Float.compare(this.costFurniture, costs.costFurniture) != 0) {
                return false;
            } else if (Float.compare(this.costSelsaTor, costs.costSelsaTor) != 0) {
                return false;
            } else if (Float.compare(this.costJobs, costs.costJobs) != 0) {
                return false;
            } else if (Float.compare(this.costExtras, costs.costExtras) != 0) {
                return false;
            } else if (Float.compare(this.costImposts, costs.costImposts) != 0) {
                return false;
            } else if (Float.compare(this.costSyvibexInner, costs.costSyvibexInner) != 0) {
                return false;
            } else if (Float.compare(this.costSyvibexOuter, costs.costSyvibexOuter) != 0) {
                return false;
            } else if (Float.compare(this.costDorSills, costs.costDorSills) != 0) {
                return false;
            } else if (Float.compare(this.costSeatProfiles, costs.costSeatProfiles) != 0) {
                return false;
            } else if (Float.compare(this.costCornerJambs, costs.costCornerJambs) != 0) {
                return false;
            } else if (Float.compare(this.costJointProfiles, costs.costJointProfiles) != 0) {
                return false;
            } else if (Float.compare(this.costJointProfiles90deg, costs.costJointProfiles90deg) != 0) {
                return false;
            } else if (Float.compare(this.costJointProfiles135deg, costs.costJointProfiles135deg) != 0) {
                return false;
            } else if (Float.compare(this.costGapProfiles, costs.costGapProfiles) != 0) {
                return false;
            } else if (Float.compare(this.costExtenders15, costs.costExtenders15) != 0) {
                return false;
            } else if (Float.compare(this.costExtenders20, costs.costExtenders20) != 0) {
                return false;
            } else if (Float.compare(this.costExtenders40, costs.costExtenders40) != 0) {
                return false;
            } else if (Float.compare(this.costExtenders60, costs.costExtenders60) != 0) {
                return false;
            } else if (Float.compare(this.costExtenders80, costs.costExtenders80) != 0) {
                return false;
            } else {
                // The last field decides the result once all thirty-nine earlier fields have
                // matched.
                return Float.compare(this.costExtenders100, costs.costExtenders100) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the same forty fields that equals compares, so equal objects get equal codes.
        // Because every field has a setter, the code changes when any field is modified, so an
        // instance changed while held in a hash-based set or used as a map key is no longer found
        // there.
        Float override = this.oneTotalCostPossibleOverride;
        // A null override contributes 0 as the starting value.
        int result = override == null ? 0 : override.hashCode();
        result = result * 31 + Boolean.hashCode(isCostOverriding);
        // Float.hashCode works on the bit pattern, which matches the Float.compare rule in equals:
        // two NaN values hash alike, and 0.0 and -0.0 hash differently.
        result = result * 31 + Float.hashCode(winFinalCost);
        result = result * 31 + Float.hashCode(oneFinanceDiscountTotalK);
        result = result * 31 + Float.hashCode(oneFinanceDiscountTotalPer);
        result = result * 31 + Float.hashCode(winFinanceCostWithDiscount);
        result = result * 31 + Float.hashCode(thisWindowsCostWithAmount);
        result = result * 31 + Float.hashCode(thisWindowsCostAmountWithDiscount);
        result = result * 31 + Float.hashCode(finFactor);
        result = result * 31 + Float.hashCode(finFactorJobs);
        result = result * 31 + Float.hashCode(costSillsInner);
        result = result * 31 + Float.hashCode(costSillsOuter);
        result = result * 31 + Float.hashCode(costFrames);
        result = result * 31 + Float.hashCode(costShtapiks);
        result = result * 31 + Float.hashCode(costRubber);
        result = result * 31 + Float.hashCode(costLeaves);
        result = result * 31 + Float.hashCode(costDoorLeaves);
        result = result * 31 + Float.hashCode(costObnoniaBars);
        result = result * 31 + Float.hashCode(costGlass);
        result = result * 31 + Float.hashCode(costSandwiches);
        result = result * 31 + Float.hashCode(costFurniture);
        result = result * 31 + Float.hashCode(costSelsaTor);
        result = result * 31 + Float.hashCode(costJobs);
        result = result * 31 + Float.hashCode(costExtras);
        result = result * 31 + Float.hashCode(costImposts);
        result = result * 31 + Float.hashCode(costSyvibexInner);
        result = result * 31 + Float.hashCode(costSyvibexOuter);
        result = result * 31 + Float.hashCode(costDorSills);
        result = result * 31 + Float.hashCode(costSeatProfiles);
        result = result * 31 + Float.hashCode(costCornerJambs);
        result = result * 31 + Float.hashCode(costJointProfiles);
        result = result * 31 + Float.hashCode(costJointProfiles90deg);
        result = result * 31 + Float.hashCode(costJointProfiles135deg);
        result = result * 31 + Float.hashCode(costGapProfiles);
        result = result * 31 + Float.hashCode(costExtenders15);
        result = result * 31 + Float.hashCode(costExtenders20);
        result = result * 31 + Float.hashCode(costExtenders40);
        result = result * 31 + Float.hashCode(costExtenders60);
        result = result * 31 + Float.hashCode(costExtenders80);
        // Each step multiplies the running value by 31 and adds the next field's hash; int
        // overflow wraps around, which is expected and harmless for a hash.
        return result * 31 + Float.hashCode(costExtenders100);
    }

    /**
     * Lists every field with its name and value in declaration order.
     */
    @Override
    public String toString() {
        // The output starts with the label OneWinCostsOb, not the class name, so text searches of
        // logs must use that label. A null override is printed as null.
        return "OneWinCostsOb(oneTotalCostPossibleOverride=" + oneTotalCostPossibleOverride
                + ", isCostOverriding=" + isCostOverriding + ", winFinalCost=" + winFinalCost
                + ", oneFinanceDiscountTotalK=" + oneFinanceDiscountTotalK
                + ", oneFinanceDiscountTotalPer=" + oneFinanceDiscountTotalPer
                + ", winFinanceCostWithDiscount=" + winFinanceCostWithDiscount
                + ", thisWindowsCostWithAmount=" + thisWindowsCostWithAmount
                + ", thisWindowsCostAmountWithDiscount=" + thisWindowsCostAmountWithDiscount
                + ", finFactor=" + finFactor + ", finFactorJobs=" + finFactorJobs
                + ", costSillsInner=" + costSillsInner + ", costSillsOuter=" + costSillsOuter
                + ", costFrames=" + costFrames + ", costShtapiks=" + costShtapiks
                + ", costRubber=" + costRubber + ", costLeaves=" + costLeaves
                + ", costDoorLeaves=" + costDoorLeaves + ", costObnoniaBars=" + costObnoniaBars
                + ", costGlass=" + costGlass + ", costSandwiches=" + costSandwiches
                + ", costFurniture=" + costFurniture + ", costSelsaTor=" + costSelsaTor
                + ", costJobs=" + costJobs + ", costExtras=" + costExtras
                + ", costImposts=" + costImposts + ", costSyvibexInner=" + costSyvibexInner
                + ", costSyvibexOuter=" + costSyvibexOuter + ", costDorSills=" + costDorSills
                + ", costSeatProfiles=" + costSeatProfiles + ", costCornerJambs=" + costCornerJambs
                + ", costJointProfiles=" + costJointProfiles
                + ", costJointProfiles90deg=" + costJointProfiles90deg
                + ", costJointProfiles135deg=" + costJointProfiles135deg
                + ", costGapProfiles=" + costGapProfiles + ", costExtenders15=" + costExtenders15
                + ", costExtenders20=" + costExtenders20 + ", costExtenders40=" + costExtenders40
                + ", costExtenders60=" + costExtenders60 + ", costExtenders80=" + costExtenders80
                + ", costExtenders100=" + costExtenders100 + ")";
    }
}
