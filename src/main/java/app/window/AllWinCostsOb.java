/*
 * Holds one cost breakdown for a window: two preformatted total strings, thirty-one float amounts
 * and a discounted total stored as a double. Every field can be changed through its own setter and
 * read through its own getter. sumAllCosts adds the thirty-one float amounts each time it is
 * called. The two strings and allTotalCostWithDiscounts are stored separately and never derived
 * from those amounts here, so the caller must keep them in step. equals, hashCode and toString
 * cover all thirty-four fields in constructor-parameter order.
 */
package app.window;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AllWinCostsOb {
    /**
     * The thirty float fields from here through allCostWorks, together with allOverrideCost, are
     * the summands of sumAllCosts. Each starts as its constructor argument and can be replaced
     * through its setter.
     */
    private float allCostCornerJamb;
    private float allCostDoorLeaf;
    private float allCostDorsill;
    /**
     * The six extender fields are independent summands, each with its own getter and setter.
     * sumAllCosts adds them in the order of their suffixes: 15, 20, 40, 60, 80, 100.
     */
    private float allCostExtender100;
    private float allCostExtender15;
    private float allCostExtender20;
    private float allCostExtender40;
    private float allCostExtender60;
    private float allCostExtender80;
    private float allCostExtras;
    private float allCostFurniture;
    private float allCostGapProfile;
    private float allCostGlass;
    private float allCostObnoniaBars;
    private float allCostValritra;
    private float allCostJointProfile;
    /**
     * The three joint-profile fields are separate summands, and neither suffixed field is derived
     * from allCostJointProfile.
     */
    private float allCostJointProfile135deg;
    private float allCostJointProfile90deg;
    /**
     * Inner and outer syvibex costs are two fields and two summands. For example, storing 30 in
     * one and 0 in the other gives the same sumAllCosts result as storing 10 and 20.
     */
    private float allCostSyvibexInner;
    private float allCostSyvibexOuter;
    private float allCostLeaf;
    private float allCostSelsaTor;
    private float allCostRam;
    private float allCostRubber;
    private float allCostSandwichesArea;
    private float allCostSeatProfile;
    private float allCostShtapik;
    private float allCostSillInner;
    private float allCostSillOuter;
    private float allCostWorks;
    /**
     * This class treats allOverrideCost like any other amount: sumAllCosts adds it alongside the
     * rest, and nothing here lets it replace them.
     */
    private float allOverrideCost;
    /**
     * Both strings are kept non-null because the constructor and their setters reject null. That
     * is what lets hashCode call hashCode on them directly.
     */
    private String allTotalCostS;
    private String allTotalCostWithDiscountAndTaxWithSuffixS;
    /**
     * The discounted total is a double and is not a summand of sumAllCosts. Nothing in this class
     * recomputes it when an amount changes.
     */
    private double allTotalCostWithDiscounts;

    /**
     * Parameter order, not field declaration order, sets the order that equals, hashCode and
     * toString follow, and callers must pass arguments in this order. Two float arguments can be
     * swapped without any compile error because they share a type. Floats are stored as given with
     * no range check, so negative, infinite or NaN amounts pass straight into sumAllCosts.
     */
    public AllWinCostsOb(String allTotalCostS, String allTotalCostWithDiscountAndTaxWithSuffixS, float allOverrideCost, float allCostRam, float allCostValritra, float allCostShtapik, float allCostRubber, float allCostLeaf, float allCostDoorLeaf, float allCostObnoniaBars, float allCostSandwichesArea, float allCostGlass, float allCostWorks, float allCostExtras, float allCostSillInner, float allCostSillOuter, float allCostFurniture, float allCostSelsaTor, float allCostSeatProfile, float allCostDorsill, float allCostCornerJamb, float allCostJointProfile, float allCostJointProfile90deg, float allCostJointProfile135deg, float allCostGapProfile, float allCostExtender15, float allCostExtender20, float allCostExtender40, float allCostExtender60, float allCostExtender80, float allCostExtender100, float allCostSyvibexInner, float allCostSyvibexOuter, double allTotalCostWithDiscounts) {
        // A null string throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(allTotalCostS, "allTotalCostS");
        Intrinsics.checkNotNullParameter(allTotalCostWithDiscountAndTaxWithSuffixS, "allTotalCostWithDiscountAndTaxWithSuffixS");
        this.allTotalCostS = allTotalCostS;
        this.allTotalCostWithDiscountAndTaxWithSuffixS = allTotalCostWithDiscountAndTaxWithSuffixS;
        this.allOverrideCost = allOverrideCost;
        this.allCostRam = allCostRam;
        this.allCostValritra = allCostValritra;
        this.allCostShtapik = allCostShtapik;
        this.allCostRubber = allCostRubber;
        this.allCostLeaf = allCostLeaf;
        this.allCostDoorLeaf = allCostDoorLeaf;
        this.allCostObnoniaBars = allCostObnoniaBars;
        this.allCostSandwichesArea = allCostSandwichesArea;
        this.allCostGlass = allCostGlass;
        this.allCostWorks = allCostWorks;
        this.allCostExtras = allCostExtras;
        this.allCostSillInner = allCostSillInner;
        this.allCostSillOuter = allCostSillOuter;
        this.allCostFurniture = allCostFurniture;
        this.allCostSelsaTor = allCostSelsaTor;
        this.allCostSeatProfile = allCostSeatProfile;
        this.allCostDorsill = allCostDorsill;
        this.allCostCornerJamb = allCostCornerJamb;
        this.allCostJointProfile = allCostJointProfile;
        this.allCostJointProfile90deg = allCostJointProfile90deg;
        this.allCostJointProfile135deg = allCostJointProfile135deg;
        this.allCostGapProfile = allCostGapProfile;
        this.allCostExtender15 = allCostExtender15;
        this.allCostExtender20 = allCostExtender20;
        this.allCostExtender40 = allCostExtender40;
        this.allCostExtender60 = allCostExtender60;
        this.allCostExtender80 = allCostExtender80;
        this.allCostExtender100 = allCostExtender100;
        this.allCostSyvibexInner = allCostSyvibexInner;
        this.allCostSyvibexOuter = allCostSyvibexOuter;
        // The discounted total is stored as given, even if it disagrees with the amounts passed
        // before it.
        this.allTotalCostWithDiscounts = allTotalCostWithDiscounts;
    }

    /**
     * Getters return the stored value with no conversion, so a value set through a setter shows up
     * at once.
     */
    public final float getAllCostSeatProfile() {
        return this.allCostSeatProfile;
    }

    public final float getAllCostShtapik() {
        return this.allCostShtapik;
    }

    public final float getAllCostSillInner() {
        return this.allCostSillInner;
    }

    public final float getAllCostSillOuter() {
        return this.allCostSillOuter;
    }

    public final float getAllCostWorks() {
        return this.allCostWorks;
    }

    /**
     * The override is returned as stored. A caller who reads it next to sumAllCosts gets a value
     * that is already counted in that sum.
     */
    public final float getAllOverrideCost() {
        return this.allOverrideCost;
    }

    /**
     * Returned as stored, because this class never formats it from the numeric fields.
     */
    public final String getAllTotalCostS() {
        return this.allTotalCostS;
    }

    /**
     * Returned as stored. No code here builds it, parses it or checks it against
     * allTotalCostWithDiscounts.
     */
    public final String getAllTotalCostWithDiscountAndTaxWithSuffixS() {
        return this.allTotalCostWithDiscountAndTaxWithSuffixS;
    }

    /**
     * This value is independent of sumAllCosts. After an amount changes through a setter, it keeps
     * its old value until setAllTotalCostWithDiscounts is called.
     */
    public final double getAllTotalCostWithDiscounts() {
        return this.allTotalCostWithDiscounts;
    }

    /**
     * Each float setter replaces one summand of sumAllCosts and also changes the results of equals
     * and hashCode. An instance must therefore not be changed while it serves as a key in a
     * hash-based collection.
     */
    public final void setAllCostCornerJamb(float allCostCornerJamb) {
        this.allCostCornerJamb = allCostCornerJamb;
    }

    public final void setAllCostDoorLeaf(float allCostDoorLeaf) {
        this.allCostDoorLeaf = allCostDoorLeaf;
    }

    public final void setAllCostDorsill(float allCostDorsill) {
        this.allCostDorsill = allCostDorsill;
    }

    /**
     * Like every float setter here, this accepts any float, so a NaN or infinite value carries
     * through into sumAllCosts.
     */
    public final void setAllCostExtender100(float allCostExtender100) {
        this.allCostExtender100 = allCostExtender100;
    }

    public final void setAllCostExtender15(float allCostExtender15) {
        this.allCostExtender15 = allCostExtender15;
    }

    public final void setAllCostExtender20(float allCostExtender20) {
        this.allCostExtender20 = allCostExtender20;
    }

    public final void setAllCostExtender40(float allCostExtender40) {
        this.allCostExtender40 = allCostExtender40;
    }

    public final void setAllCostExtender60(float allCostExtender60) {
        this.allCostExtender60 = allCostExtender60;
    }

    public final void setAllCostExtender80(float allCostExtender80) {
        this.allCostExtender80 = allCostExtender80;
    }

    public final void setAllCostExtras(float allCostExtras) {
        this.allCostExtras = allCostExtras;
    }

    public final void setAllCostFurniture(float allCostFurniture) {
        this.allCostFurniture = allCostFurniture;
    }

    public final void setAllCostGapProfile(float allCostGapProfile) {
        this.allCostGapProfile = allCostGapProfile;
    }

    public final void setAllCostGlass(float allCostGlass) {
        this.allCostGlass = allCostGlass;
    }

    public final void setAllCostObnoniaBars(float allCostObnoniaBars) {
        this.allCostObnoniaBars = allCostObnoniaBars;
    }

    public final void setAllCostValritra(float allCostValritra) {
        this.allCostValritra = allCostValritra;
    }

    public final void setAllCostJointProfile(float allCostJointProfile) {
        this.allCostJointProfile = allCostJointProfile;
    }

    public final void setAllCostJointProfile135deg(float allCostJointProfile135deg) {
        this.allCostJointProfile135deg = allCostJointProfile135deg;
    }

    public final void setAllCostJointProfile90deg(float allCostJointProfile90deg) {
        this.allCostJointProfile90deg = allCostJointProfile90deg;
    }

    /**
     * The two syvibex amounts feed sumAllCosts directly, like every other amount. There is no
     * cached total that needs refreshing.
     */
    public final void setAllCostSyvibexInner(float allCostSyvibexInner) {
        this.allCostSyvibexInner = allCostSyvibexInner;
    }

    public final void setAllCostSyvibexOuter(float allCostSyvibexOuter) {
        this.allCostSyvibexOuter = allCostSyvibexOuter;
    }

    public final void setAllCostLeaf(float allCostLeaf) {
        this.allCostLeaf = allCostLeaf;
    }

    public final void setAllCostSelsaTor(float allCostSelsaTor) {
        this.allCostSelsaTor = allCostSelsaTor;
    }

    /**
     * Float setters leave both total strings and allTotalCostWithDiscounts unchanged, so after a
     * change those keep their earlier contents until the caller resets them.
     */
    public final void setAllCostRam(float allCostRam) {
        this.allCostRam = allCostRam;
    }

    public final void setAllCostRubber(float allCostRubber) {
        this.allCostRubber = allCostRubber;
    }

    public final void setAllCostSandwichesArea(float allCostSandwichesArea) {
        this.allCostSandwichesArea = allCostSandwichesArea;
    }

    public final void setAllCostSeatProfile(float allCostSeatProfile) {
        this.allCostSeatProfile = allCostSeatProfile;
    }

    public final void setAllCostShtapik(float allCostShtapik) {
        this.allCostShtapik = allCostShtapik;
    }

    public final void setAllCostSillInner(float allCostSillInner) {
        this.allCostSillInner = allCostSillInner;
    }

    public final void setAllCostSillOuter(float allCostSillOuter) {
        this.allCostSillOuter = allCostSillOuter;
    }

    public final void setAllCostWorks(float allCostWorks) {
        this.allCostWorks = allCostWorks;
    }

    /**
     * The override is one more summand, so changing it moves sumAllCosts by the difference. For
     * example, going from 0 to 25 raises the sum by 25.
     */
    public final void setAllOverrideCost(float allOverrideCost) {
        this.allOverrideCost = allOverrideCost;
    }

    public final void setAllTotalCostS(String allTotalCostS) {
        // The "<set-?>" label only names the parameter in the error raised for null.
        Intrinsics.checkNotNullParameter(allTotalCostS, "<set-?>");
        this.allTotalCostS = allTotalCostS;
    }

    public final void setAllTotalCostWithDiscountAndTaxWithSuffixS(String allTotalCostWithDiscountAndTaxWithSuffixS) {
        // Follows the same null rule as the other string setter, so hashCode never meets a null
        // string.
        Intrinsics.checkNotNullParameter(allTotalCostWithDiscountAndTaxWithSuffixS, "<set-?>");
        this.allTotalCostWithDiscountAndTaxWithSuffixS = allTotalCostWithDiscountAndTaxWithSuffixS;
    }

    /**
     * Accepts any double, including one that disagrees with sumAllCosts, because no link between
     * the two is checked.
     */
    public final void setAllTotalCostWithDiscounts(double allTotalCostWithDiscounts) {
        this.allTotalCostWithDiscounts = allTotalCostWithDiscounts;
    }

    /**
     * Casting the first term to double makes every later addition run in double precision, so each
     * float amount is widened before it is added. For example, allOverrideCost 100.5 and
     * allCostRam 20.25 with all other amounts 0 returns 120.75. The two strings and
     * allTotalCostWithDiscounts are left out, and the result is computed from the current fields
     * on every call. A NaN amount makes the whole sum NaN, and an infinite amount makes it
     * infinite.
     */
    public final double sumAllCosts() {
        return (double) this.allOverrideCost + this.allCostRam + this.allCostValritra + this.allCostShtapik + this.allCostRubber + this.allCostLeaf + this.allCostDoorLeaf + this.allCostGlass + this.allCostObnoniaBars + this.allCostSandwichesArea + this.allCostWorks + this.allCostExtras + this.allCostSillInner + this.allCostSillOuter + this.allCostFurniture + this.allCostSelsaTor + this.allCostSyvibexInner + this.allCostSyvibexOuter + this.allCostSeatProfile + this.allCostDorsill + this.allCostCornerJamb + this.allCostJointProfile + this.allCostJointProfile90deg + this.allCostJointProfile135deg + this.allCostGapProfile + this.allCostExtender15 + this.allCostExtender20 + this.allCostExtender40 + this.allCostExtender60 + this.allCostExtender80 + this.allCostExtender100;
    }

    /**
     * These getters match the float setters one to one, and each reads its field without side
     * effects.
     */
    public final float getAllCostCornerJamb() {
        return this.allCostCornerJamb;
    }

    public final float getAllCostDoorLeaf() {
        return this.allCostDoorLeaf;
    }

    public final float getAllCostDorsill() {
        return this.allCostDorsill;
    }

    public final float getAllCostExtender100() {
        return this.allCostExtender100;
    }

    public final float getAllCostExtender15() {
        return this.allCostExtender15;
    }

    public final float getAllCostExtender20() {
        return this.allCostExtender20;
    }

    public final float getAllCostExtender40() {
        return this.allCostExtender40;
    }

    public final float getAllCostExtender60() {
        return this.allCostExtender60;
    }

    public final float getAllCostExtender80() {
        return this.allCostExtender80;
    }

    public final float getAllCostExtras() {
        return this.allCostExtras;
    }

    public final float getAllCostFurniture() {
        return this.allCostFurniture;
    }

    public final float getAllCostGapProfile() {
        return this.allCostGapProfile;
    }

    /**
     * Glass is twelfth in the constructor but eighth in sumAllCosts. The order of addition can
     * change only the last rounding bits of the double result.
     */
    public final float getAllCostGlass() {
        return this.allCostGlass;
    }

    public final float getAllCostObnoniaBars() {
        return this.allCostObnoniaBars;
    }

    public final float getAllCostValritra() {
        return this.allCostValritra;
    }

    public final float getAllCostJointProfile() {
        return this.allCostJointProfile;
    }

    public final float getAllCostJointProfile135deg() {
        return this.allCostJointProfile135deg;
    }

    public final float getAllCostJointProfile90deg() {
        return this.allCostJointProfile90deg;
    }

    /**
     * This field and allCostSyvibexOuter are two separate summands of sumAllCosts.
     */
    public final float getAllCostSyvibexInner() {
        return this.allCostSyvibexInner;
    }

    public final float getAllCostSyvibexOuter() {
        return this.allCostSyvibexOuter;
    }

    public final float getAllCostLeaf() {
        return this.allCostLeaf;
    }

    public final float getAllCostSelsaTor() {
        return this.allCostSelsaTor;
    }

    /**
     * allCostRam is the fourth constructor argument and the second summand of sumAllCosts, after
     * allOverrideCost.
     */
    public final float getAllCostRam() {
        return this.allCostRam;
    }

    public final float getAllCostRubber() {
        return this.allCostRubber;
    }

    /**
     * Like every getter here, this has no side effects and can be called in any order relative to
     * sumAllCosts.
     */
    public final float getAllCostSandwichesArea() {
        return this.allCostSandwichesArea;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true without any of the thirty-four field comparisons.
        if (this == other) {
            return true;
        }
        // Rejects null and any other type. The class is final, so no subclass can make equality
        // one-sided.
        if (!(other instanceof AllWinCostsOb)) {
            return false;
        }
        AllWinCostsOb allWinCostsOb = (AllWinCostsOb) other;
        // Strings are compared with Intrinsics.areEqual, which handles null on either side. The
        // float and double fields use Float.compare and Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0, which is not how == behaves. For example, two instances that match
        // except for allCostRam being 0.0f and -0.0f are not equal.
        return Intrinsics.areEqual(this.allTotalCostS, allWinCostsOb.allTotalCostS) && Intrinsics.areEqual(this.allTotalCostWithDiscountAndTaxWithSuffixS, allWinCostsOb.allTotalCostWithDiscountAndTaxWithSuffixS) && Float.compare(this.allOverrideCost, allWinCostsOb.allOverrideCost) == 0 && Float.compare(this.allCostRam, allWinCostsOb.allCostRam) == 0 && Float.compare(this.allCostValritra, allWinCostsOb.allCostValritra) == 0 && Float.compare(this.allCostShtapik, allWinCostsOb.allCostShtapik) == 0 && Float.compare(this.allCostRubber, allWinCostsOb.allCostRubber) == 0 && Float.compare(this.allCostLeaf, allWinCostsOb.allCostLeaf) == 0 && Float.compare(this.allCostDoorLeaf, allWinCostsOb.allCostDoorLeaf) == 0 && Float.compare(this.allCostObnoniaBars, allWinCostsOb.allCostObnoniaBars) == 0 && Float.compare(this.allCostSandwichesArea, allWinCostsOb.allCostSandwichesArea) == 0 && Float.compare(this.allCostGlass, allWinCostsOb.allCostGlass) == 0 && Float.compare(this.allCostWorks, allWinCostsOb.allCostWorks) == 0 && Float.compare(this.allCostExtras, allWinCostsOb.allCostExtras) == 0 && Float.compare(this.allCostSillInner, allWinCostsOb.allCostSillInner) == 0 && Float.compare(this.allCostSillOuter, allWinCostsOb.allCostSillOuter) == 0 && Float.compare(this.allCostFurniture, allWinCostsOb.allCostFurniture) == 0 && Float.compare(this.allCostSelsaTor, allWinCostsOb.allCostSelsaTor) == 0 && Float.compare(this.allCostSeatProfile, allWinCostsOb.allCostSeatProfile) == 0 && Float.compare(this.allCostDorsill, allWinCostsOb.allCostDorsill) == 0 && Float.compare(this.allCostCornerJamb, allWinCostsOb.allCostCornerJamb) == 0 && Float.compare(this.allCostJointProfile, allWinCostsOb.allCostJointProfile) == 0 && Float.compare(this.allCostJointProfile90deg, allWinCostsOb.allCostJointProfile90deg) == 0 && Float.compare(this.allCostJointProfile135deg, allWinCostsOb.allCostJointProfile135deg) == 0 && Float.compare(this.allCostGapProfile, allWinCostsOb.allCostGapProfile) == 0 && Float.compare(this.allCostExtender15, allWinCostsOb.allCostExtender15) == 0 && Float.compare(this.allCostExtender20, allWinCostsOb.allCostExtender20) == 0 && Float.compare(this.allCostExtender40, allWinCostsOb.allCostExtender40) == 0 && Float.compare(this.allCostExtender60, allWinCostsOb.allCostExtender60) == 0 && Float.compare(this.allCostExtender80, allWinCostsOb.allCostExtender80) == 0 && Float.compare(this.allCostExtender100, allWinCostsOb.allCostExtender100) == 0 && Float.compare(this.allCostSyvibexInner, allWinCostsOb.allCostSyvibexInner) == 0 && Float.compare(this.allCostSyvibexOuter, allWinCostsOb.allCostSyvibexOuter) == 0 && Double.compare(this.allTotalCostWithDiscounts, allWinCostsOb.allTotalCostWithDiscounts) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the thirty-four field hashes in constructor order as h = h * 31 + next, starting
        // from allTotalCostS.hashCode(). Float.hashCode and Double.hashCode work from bit
        // patterns, which matches the compare-based equals: 0.0f and -0.0f hash differently, and
        // all NaNs in a field hash alike. Overflow wraps in int arithmetic. With strings "a" and
        // "b", the first step gives 97 * 31 + 98 = 3105 before the floats are folded in.
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((this.allTotalCostS.hashCode() * 31) + this.allTotalCostWithDiscountAndTaxWithSuffixS.hashCode()) * 31) + Float.hashCode(this.allOverrideCost)) * 31) + Float.hashCode(this.allCostRam)) * 31) + Float.hashCode(this.allCostValritra)) * 31) + Float.hashCode(this.allCostShtapik)) * 31) + Float.hashCode(this.allCostRubber)) * 31) + Float.hashCode(this.allCostLeaf)) * 31) + Float.hashCode(this.allCostDoorLeaf)) * 31) + Float.hashCode(this.allCostObnoniaBars)) * 31) + Float.hashCode(this.allCostSandwichesArea)) * 31) + Float.hashCode(this.allCostGlass)) * 31) + Float.hashCode(this.allCostWorks)) * 31) + Float.hashCode(this.allCostExtras)) * 31) + Float.hashCode(this.allCostSillInner)) * 31) + Float.hashCode(this.allCostSillOuter)) * 31) + Float.hashCode(this.allCostFurniture)) * 31) + Float.hashCode(this.allCostSelsaTor)) * 31) + Float.hashCode(this.allCostSeatProfile)) * 31) + Float.hashCode(this.allCostDorsill)) * 31) + Float.hashCode(this.allCostCornerJamb)) * 31) + Float.hashCode(this.allCostJointProfile)) * 31) + Float.hashCode(this.allCostJointProfile90deg)) * 31) + Float.hashCode(this.allCostJointProfile135deg)) * 31) + Float.hashCode(this.allCostGapProfile)) * 31) + Float.hashCode(this.allCostExtender15)) * 31) + Float.hashCode(this.allCostExtender20)) * 31) + Float.hashCode(this.allCostExtender40)) * 31) + Float.hashCode(this.allCostExtender60)) * 31) + Float.hashCode(this.allCostExtender80)) * 31) + Float.hashCode(this.allCostExtender100)) * 31) + Float.hashCode(this.allCostSyvibexInner)) * 31) + Float.hashCode(this.allCostSyvibexOuter)) * 31) + Double.hashCode(this.allTotalCostWithDiscounts);
    }

    @Override
    public String toString() {
        // Lists every field as name=value in constructor order. Strings appear without quotes, and
        // numbers use Java's default float and double text, so a large amount such as 1.0E7 shows
        // up in exponent form.
        return "AllWinCostsOb(allTotalCostS=" + this.allTotalCostS + ", allTotalCostWithDiscountAndTaxWithSuffixS=" + this.allTotalCostWithDiscountAndTaxWithSuffixS + ", allOverrideCost=" + this.allOverrideCost + ", allCostRam=" + this.allCostRam + ", allCostValritra=" + this.allCostValritra + ", allCostShtapik=" + this.allCostShtapik + ", allCostRubber=" + this.allCostRubber + ", allCostLeaf=" + this.allCostLeaf + ", allCostDoorLeaf=" + this.allCostDoorLeaf + ", allCostObnoniaBars=" + this.allCostObnoniaBars + ", allCostSandwichesArea=" + this.allCostSandwichesArea + ", allCostGlass=" + this.allCostGlass + ", allCostWorks=" + this.allCostWorks + ", allCostExtras=" + this.allCostExtras + ", allCostSillInner=" + this.allCostSillInner + ", allCostSillOuter=" + this.allCostSillOuter + ", allCostFurniture=" + this.allCostFurniture + ", allCostSelsaTor=" + this.allCostSelsaTor + ", allCostSeatProfile=" + this.allCostSeatProfile + ", allCostDorsill=" + this.allCostDorsill + ", allCostCornerJamb=" + this.allCostCornerJamb + ", allCostJointProfile=" + this.allCostJointProfile + ", allCostJointProfile90deg=" + this.allCostJointProfile90deg + ", allCostJointProfile135deg=" + this.allCostJointProfile135deg + ", allCostGapProfile=" + this.allCostGapProfile + ", allCostExtender15=" + this.allCostExtender15 + ", allCostExtender20=" + this.allCostExtender20 + ", allCostExtender40=" + this.allCostExtender40 + ", allCostExtender60=" + this.allCostExtender60 + ", allCostExtender80=" + this.allCostExtender80 + ", allCostExtender100=" + this.allCostExtender100 + ", allCostSyvibexInner=" + this.allCostSyvibexInner + ", allCostSyvibexOuter=" + this.allCostSyvibexOuter + ", allTotalCostWithDiscounts=" + this.allTotalCostWithDiscounts + ")";
    }

    // Default-arguments constructor: a set bit in mask or mask1 replaces that argument with its default value.
    public AllWinCostsOb(String allTotalCostS, String allTotalCostWithDiscountAndTaxWithSuffixS, float allOverrideCost, float allCostRam, float allCostValritra, float allCostShtapik, float allCostRubber, float allCostLeaf, float allCostDoorLeaf, float allCostObnoniaBars, float allCostSandwichesArea, float allCostGlass, float allCostWorks, float allCostExtras, float allCostSillInner, float allCostSillOuter, float allCostFurniture, float allCostSelsaTor, float allCostSeatProfile, float allCostDorsill, float allCostCornerJamb, float allCostJointProfile, float allCostJointProfile90deg, float allCostJointProfile135deg, float allCostGapProfile, float allCostExtender15, float allCostExtender20, float allCostExtender40, float allCostExtender60, float allCostExtender80, float allCostExtender100, float allCostSyvibexInner, float allCostSyvibexOuter, double allTotalCostWithDiscounts, int mask, int mask1, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 0 to 31 of mask map to the first 32 parameters in order, ending with
        // Integer.MIN_VALUE for allCostSyvibexInner. In mask1, bit 0 covers
        // allCostSyvibexOuter and bit 1 covers allTotalCostWithDiscounts. Defaults are "" for
        // the strings and 0 for the numbers. For example, mask = 5 sets bits 0 and 2, so
        // allTotalCostS becomes "" and allOverrideCost becomes 0. The test for the second string
        // is written the other way round but means the same.
        this((mask & 1) != 0 ? "" : allTotalCostS, (mask & 2) == 0 ? allTotalCostWithDiscountAndTaxWithSuffixS : "", (mask & 4) != 0 ? 0.0f : allOverrideCost, (mask & 8) != 0 ? 0.0f : allCostRam, (mask & 16) != 0 ? 0.0f : allCostValritra, (mask & 32) != 0 ? 0.0f : allCostShtapik, (mask & 64) != 0 ? 0.0f : allCostRubber, (mask & 128) != 0 ? 0.0f : allCostLeaf, (mask & 256) != 0 ? 0.0f : allCostDoorLeaf, (mask & 512) != 0 ? 0.0f : allCostObnoniaBars, (mask & 1024) != 0 ? 0.0f : allCostSandwichesArea, (mask & 2048) != 0 ? 0.0f : allCostGlass, (mask & 4096) != 0 ? 0.0f : allCostWorks, (mask & 8192) != 0 ? 0.0f : allCostExtras, (mask & 16384) != 0 ? 0.0f : allCostSillInner, (mask & 32768) != 0 ? 0.0f : allCostSillOuter, (mask & 65536) != 0 ? 0.0f : allCostFurniture, (mask & 131072) != 0 ? 0.0f : allCostSelsaTor, (mask & 262144) != 0 ? 0.0f : allCostSeatProfile, (mask & 524288) != 0 ? 0.0f : allCostDorsill, (mask & 1048576) != 0 ? 0.0f : allCostCornerJamb, (mask & 2097152) != 0 ? 0.0f : allCostJointProfile, (mask & 4194304) != 0 ? 0.0f : allCostJointProfile90deg, (mask & 8388608) != 0 ? 0.0f : allCostJointProfile135deg, (mask & 16777216) != 0 ? 0.0f : allCostGapProfile, (mask & 33554432) != 0 ? 0.0f : allCostExtender15, (mask & 67108864) != 0 ? 0.0f : allCostExtender20, (mask & 134217728) != 0 ? 0.0f : allCostExtender40, (mask & 268435456) != 0 ? 0.0f : allCostExtender60, (mask & 536870912) != 0 ? 0.0f : allCostExtender80, (mask & 1073741824) != 0 ? 0.0f : allCostExtender100, (mask & Integer.MIN_VALUE) != 0 ? 0.0f : allCostSyvibexInner, (mask1 & 1) != 0 ? 0.0f : allCostSyvibexOuter, (mask1 & 2) != 0 ? 0.0d : allTotalCostWithDiscounts);
    }
}
