/*
 * A mutable holder for one window's measurements: three lists of sill values, a set of float
 * lengths, areas and counts, and one int amount. The main constructor checks the lists for null
 * and stores every argument as given. The mask-driven constructor at the end replaces chosen
 * arguments with empty lists or zeros and then delegates to it. Every field has a setter, and
 * equals, hashCode and toString all cover every field. So an instance changed through a setter or
 * through a stored list compares and hashes differently afterwards.
 */
package app.window;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Final, so equals can accept any WindowSizes2 through instanceof without a subclass breaking
 * symmetry. Because hashCode reads fields that setters can change, an instance must not be changed
 * while it is a key in a hash map or an element of a hash set, or lookups will miss it.
 */
public final class WindowSizes2 {
   /**
    * The three list fields are never null once construction or a list setter has passed its
    * Intrinsics.checkNotNullParameter call. hashCode depends on this, because it calls hashCode on
    * them directly with no null guard.
    */
   private List placesFixedM;
   private List innerPossibleOverrideM;
   private List outerPossibleOverrideM;
   /**
    * Plain float with no range check. Negative values, NaN or infinity are stored and printed as
    * given, and they take part in equals and hashCode like any other value.
    */
   private float wndRealAreaM2;
   private float wndBasesPerimeterM;
   /**
    * Has a setter but no getter, so outside this class its value shows only through toString,
    * equals and hashCode. Held as a float even though the int field below shows the class can hold
    * whole numbers as int.
    */
   private float wndBasesPc;
   private float impostsLengthM;
   /**
    * Like wndBasesPc, this field can be written but has no getter; only toString, equals and
    * hashCode read it.
    */
   private float impostsPc;
   private float leafPerimeter;
   private float doorLeafPerimeter;
   /**
    * This field and doorLeafSlidingGuidesM below have setters but no getters, so other code cannot
    * read them back directly.
    */
   private float leafSlidingGuidesM;
   private float doorLeafSlidingGuidesM;
   private float glassPerimeter;
   private float rubberPerimeter;
   private float shtapicPerimeter;
   private float glassArea;
   private float sandwichesArea;
   private float glazBarsLengthM;
   private float sandwichesPerimeter;
   /**
    * mosquitoPerimeter and mosquitoArea have setters but no getters; their values are visible only
    * through toString, equals and hashCode.
    */
   private float mosquitoPerimeter;
   private float mosquitoArea;
   /**
    * The only int field. equals compares it with != rather than Float.compare, and hashCode mixes
    * it in with Integer.hashCode, which returns the value itself.
    */
   private int selsaTorAmount;
   private float seatProfile;
   private float dorsill;
   private float cornerJamb;
   private float jointProfile;
   private float jointProfile90deg;
   private float jointProfile135deg;
   private float gapProfile;
   /**
    * Each extender field is a separate float. equals and hashCode visit them in ascending suffix
    * order, from 15 to 100, matching the declaration order.
    */
   private float extender15;
   private float extender20;
   private float extender40;
   private float extender60;
   private float extender80;
   private float extender100;
   private float syvibexInnerAreaM2;
   private float syvibexOuterAreaM2;

   /**
    * Arguments follow the field declaration order exactly, and the mask constructor below relies
    * on that order for its bit numbering. Inserting a parameter here without updating that
    * constructor would shift every default after it.
    */
   public WindowSizes2(List oneSillsPlacesFixedM, List oneSillsInnerPossibleOverrideM, List oneSillsOuterPossibleOverrideM, float oneWndRealAreaM2, float oneWndBasesPerimeterM, float oneWndBasesPc, float oneImpostsLengthM, float oneImpostsPc, float oneLeafPerimeter, float oneDoorLeafPerimeter, float oneLeafSlidingGuidesM, float oneDoorLeafSlidingGuidesM, float oneGlassPerimeter, float oneRubberPerimeter, float oneShtapicPerimeter, float oneGlassArea, float oneSandwichesArea, float oneGlazBarsLengthM, float oneSandwichesPerimeter, float oneMosquitoPerimeter, float oneMosquitoArea, int oneSelsaTorAmount, float oneSeatProfile, float oneDorsill, float oneCornerJamb, float oneJointProfile, float oneJointProfile90deg, float oneJointProfile135deg, float oneGapProfile, float oneExtender15, float oneExtender20, float oneExtender40, float oneExtender60, float oneExtender80, float oneExtender100, float oneSyvibexInnerAreaM2, float oneSyvibexOuterAreaM2) {
      super();
      // All three null checks run before any field is assigned, so a null list throws before the
      // object holds any state. A failed check names the offending parameter.
      Intrinsics.checkNotNullParameter(oneSillsPlacesFixedM, "oneSillsPlacesFixedM");
      Intrinsics.checkNotNullParameter(oneSillsInnerPossibleOverrideM, "oneSillsInnerPossibleOverrideM");
      Intrinsics.checkNotNullParameter(oneSillsOuterPossibleOverrideM, "oneSillsOuterPossibleOverrideM");
      // The lists are stored by reference, not copied. If a caller later changes a list it passed
      // in, this object's toString, equals and hashCode change with it.
      this.placesFixedM = oneSillsPlacesFixedM;
      this.innerPossibleOverrideM = oneSillsInnerPossibleOverrideM;
      this.outerPossibleOverrideM = oneSillsOuterPossibleOverrideM;
      // Float and int arguments are stored without checks; zero is also the value the mask
      // constructor substitutes for a defaulted number.
      this.wndRealAreaM2 = oneWndRealAreaM2;
      this.wndBasesPerimeterM = oneWndBasesPerimeterM;
      this.wndBasesPc = oneWndBasesPc;
      this.impostsLengthM = oneImpostsLengthM;
      this.impostsPc = oneImpostsPc;
      this.leafPerimeter = oneLeafPerimeter;
      this.doorLeafPerimeter = oneDoorLeafPerimeter;
      this.leafSlidingGuidesM = oneLeafSlidingGuidesM;
      this.doorLeafSlidingGuidesM = oneDoorLeafSlidingGuidesM;
      this.glassPerimeter = oneGlassPerimeter;
      this.rubberPerimeter = oneRubberPerimeter;
      this.shtapicPerimeter = oneShtapicPerimeter;
      this.glassArea = oneGlassArea;
      this.sandwichesArea = oneSandwichesArea;
      this.glazBarsLengthM = oneGlazBarsLengthM;
      this.sandwichesPerimeter = oneSandwichesPerimeter;
      this.mosquitoPerimeter = oneMosquitoPerimeter;
      this.mosquitoArea = oneMosquitoArea;
      this.selsaTorAmount = oneSelsaTorAmount;
      this.seatProfile = oneSeatProfile;
      this.dorsill = oneDorsill;
      this.cornerJamb = oneCornerJamb;
      this.jointProfile = oneJointProfile;
      this.jointProfile90deg = oneJointProfile90deg;
      this.jointProfile135deg = oneJointProfile135deg;
      this.gapProfile = oneGapProfile;
      this.extender15 = oneExtender15;
      this.extender20 = oneExtender20;
      this.extender40 = oneExtender40;
      this.extender60 = oneExtender60;
      this.extender80 = oneExtender80;
      this.extender100 = oneExtender100;
      this.syvibexInnerAreaM2 = oneSyvibexInnerAreaM2;
      this.syvibexOuterAreaM2 = oneSyvibexOuterAreaM2;
   }

   /**
    * Returns the stored list itself. If that list is mutable, changes made through it alter this
    * object's equality and hash; a list from CollectionsKt.emptyList() cannot be changed.
    */
   public final List getInnerPossibleOverrideM() {
      return this.innerPossibleOverrideM;
   }

   public final List getOuterPossibleOverrideM() {
      return this.outerPossibleOverrideM;
   }

   public final List getPlacesFixedM() {
      return this.placesFixedM;
   }

   /**
    * Returns the stored value unchanged; no conversion or rounding happens between constructor,
    * setter and getter.
    */
   public final float getWndBasesPerimeterM() {
      return this.wndBasesPerimeterM;
   }

   public final float getWndRealAreaM2() {
      return this.wndRealAreaM2;
   }

   /**
    * No validation, so any float, including negative or NaN, replaces the old value. The same
    * holds for every numeric setter in this class.
    */
   public final void setCornerJamb(float cornerJamb) {
      this.cornerJamb = cornerJamb;
   }

   public final void setDoorLeafPerimeter(float doorLeafPerimeter) {
      this.doorLeafPerimeter = doorLeafPerimeter;
   }

   public final void setDoorLeafSlidingGuidesM(float doorLeafSlidingGuidesM) {
      this.doorLeafSlidingGuidesM = doorLeafSlidingGuidesM;
   }

   public final void setDorsill(float dorsill) {
      this.dorsill = dorsill;
   }

   public final void setExtender100(float extender100) {
      this.extender100 = extender100;
   }

   public final void setExtender15(float extender15) {
      this.extender15 = extender15;
   }

   public final void setExtender20(float extender20) {
      this.extender20 = extender20;
   }

   public final void setExtender40(float extender40) {
      this.extender40 = extender40;
   }

   public final void setExtender60(float extender60) {
      this.extender60 = extender60;
   }

   public final void setExtender80(float extender80) {
      this.extender80 = extender80;
   }

   public final void setGapProfile(float gapProfile) {
      this.gapProfile = gapProfile;
   }

   public final void setGlassArea(float glassArea) {
      this.glassArea = glassArea;
   }

   public final void setGlassPerimeter(float glassPerimeter) {
      this.glassPerimeter = glassPerimeter;
   }

   public final void setGlazBarsLengthM(float glazBarsLengthM) {
      this.glazBarsLengthM = glazBarsLengthM;
   }

   public final void setImpostsLengthM(float impostsLengthM) {
      this.impostsLengthM = impostsLengthM;
   }

   public final void setImpostsPc(float impostsPc) {
      this.impostsPc = impostsPc;
   }

   public final void setJointProfile(float jointProfile) {
      this.jointProfile = jointProfile;
   }

   public final void setJointProfile135deg(float jointProfile135deg) {
      this.jointProfile135deg = jointProfile135deg;
   }

   public final void setJointProfile90deg(float jointProfile90deg) {
      this.jointProfile90deg = jointProfile90deg;
   }

   public final void setSyvibexInnerAreaM2(float syvibexInnerAreaM2) {
      this.syvibexInnerAreaM2 = syvibexInnerAreaM2;
   }

   public final void setSyvibexOuterAreaM2(float syvibexOuterAreaM2) {
      this.syvibexOuterAreaM2 = syvibexOuterAreaM2;
   }

   public final float getCornerJamb() {
      return this.cornerJamb;
   }

   public final void setLeafPerimeter(float leafPerimeter) {
      this.leafPerimeter = leafPerimeter;
   }

   public final float getDoorLeafPerimeter() {
      return this.doorLeafPerimeter;
   }

   public final void setLeafSlidingGuidesM(float leafSlidingGuidesM) {
      this.leafSlidingGuidesM = leafSlidingGuidesM;
   }

   public final float getDorsill() {
      return this.dorsill;
   }

   public final void setMosquitoArea(float mosquitoArea) {
      this.mosquitoArea = mosquitoArea;
   }

   public final float getExtender100() {
      return this.extender100;
   }

   /**
    * Takes an int, so unlike the float setters it cannot hold fractions or NaN. It still accepts
    * negative values and zero without a check.
    */
   public final void setSelsaTorAmount(int selsaTorAmount) {
      this.selsaTorAmount = selsaTorAmount;
   }

   public final float getExtender15() {
      return this.extender15;
   }

   public final void setMosquitoPerimeter(float mosquitoPerimeter) {
      this.mosquitoPerimeter = mosquitoPerimeter;
   }

   public final float getExtender20() {
      return this.extender20;
   }

   public final float getExtender40() {
      return this.extender40;
   }

   public final void setRubberPerimeter(float rubberPerimeter) {
      this.rubberPerimeter = rubberPerimeter;
   }

   public final float getExtender60() {
      return this.extender60;
   }

   public final void setSandwichesArea(float sandwichesArea) {
      this.sandwichesArea = sandwichesArea;
   }

   public final float getExtender80() {
      return this.extender80;
   }

   public final void setSandwichesPerimeter(float sandwichesPerimeter) {
      this.sandwichesPerimeter = sandwichesPerimeter;
   }

   public final float getGapProfile() {
      return this.gapProfile;
   }

   public final void setSeatProfile(float seatProfile) {
      this.seatProfile = seatProfile;
   }

   public final float getGlassArea() {
      return this.glassArea;
   }

   public final void setShtapicPerimeter(float shtapicPerimeter) {
      this.shtapicPerimeter = shtapicPerimeter;
   }

   public final float getGlassPerimeter() {
      return this.glassPerimeter;
   }

   /**
    * The list setters are the only setters that check their argument. They keep the non-null rule
    * that hashCode depends on after construction.
    */
   public final void setInnerPossibleOverrideM(List innerPossibleOverrideM) {
      // A null argument throws here before the field changes, so the old list stays in place. The
      // name reported in the failure is the "<set-?>" placeholder, not the property name.
      Intrinsics.checkNotNullParameter(innerPossibleOverrideM, "<set-?>");
      this.innerPossibleOverrideM = innerPossibleOverrideM;
   }

   public final float getGlazBarsLengthM() {
      return this.glazBarsLengthM;
   }

   public final void setOuterPossibleOverrideM(List outerPossibleOverrideM) {
      Intrinsics.checkNotNullParameter(outerPossibleOverrideM, "<set-?>");
      this.outerPossibleOverrideM = outerPossibleOverrideM;
   }

   public final float getImpostsLengthM() {
      return this.impostsLengthM;
   }

   /**
    * Replaces the reference only; the previous list is not cleared or copied, so anyone still
    * holding it keeps its contents.
    */
   public final void setPlacesFixedM(List placesFixedM) {
      Intrinsics.checkNotNullParameter(placesFixedM, "<set-?>");
      this.placesFixedM = placesFixedM;
   }

   public final void setWndBasesPc(float wndBasesPc) {
      this.wndBasesPc = wndBasesPc;
   }

   public final float getJointProfile() {
      return this.jointProfile;
   }

   public final void setWndBasesPerimeterM(float wndBasesPerimeterM) {
      this.wndBasesPerimeterM = wndBasesPerimeterM;
   }

   public final float getJointProfile135deg() {
      return this.jointProfile135deg;
   }

   /**
    * Any area can be set after construction, and this object's hash changes with it.
    */
   public final void setWndRealAreaM2(float wndRealAreaM2) {
      this.wndRealAreaM2 = wndRealAreaM2;
   }

   public final float getJointProfile90deg() {
      return this.jointProfile90deg;
   }

   public final float getSyvibexInnerAreaM2() {
      return this.syvibexInnerAreaM2;
   }

   public final float getSyvibexOuterAreaM2() {
      return this.syvibexOuterAreaM2;
   }

   public final float getLeafPerimeter() {
      return this.leafPerimeter;
   }

   public final int getSelsaTorAmount() {
      return this.selsaTorAmount;
   }

   public final float getRubberPerimeter() {
      return this.rubberPerimeter;
   }

   public final float getSandwichesArea() {
      return this.sandwichesArea;
   }

   public final float getSandwichesPerimeter() {
      return this.sandwichesPerimeter;
   }

   public final float getSeatProfile() {
      return this.seatProfile;
   }

   public final float getShtapicPerimeter() {
      return this.shtapicPerimeter;
   }

   @Override
   public String toString() {
      // The labels use the constructor parameter names with their "one" prefix and "OneWinSizesOb"
      // as the type label, so the text does not match the field or class names. Floats print
      // through Float.toString, for example 1.5F as "1.5" and NaN as "NaN", and the lists print
      // through their own toString. Every field appears, including those with no getter.
      return "OneWinSizesOb(oneSillsPlacesFixedM=" + this.placesFixedM + ", oneSillsInnerPossibleOverrideM=" + this.innerPossibleOverrideM + ", oneSillsOuterPossibleOverrideM=" + this.outerPossibleOverrideM + ", oneWndRealAreaM2=" + this.wndRealAreaM2 + ", oneWndBasesPerimeterM=" + this.wndBasesPerimeterM + ", oneWndBasesPc=" + this.wndBasesPc + ", oneImpostsLengthM=" + this.impostsLengthM + ", oneImpostsPc=" + this.impostsPc + ", oneLeafPerimeter=" + this.leafPerimeter + ", oneDoorLeafPerimeter=" + this.doorLeafPerimeter + ", oneLeafSlidingGuidesM=" + this.leafSlidingGuidesM + ", oneDoorLeafSlidingGuidesM=" + this.doorLeafSlidingGuidesM + ", oneGlassPerimeter=" + this.glassPerimeter + ", oneRubberPerimeter=" + this.rubberPerimeter + ", oneShtapicPerimeter=" + this.shtapicPerimeter + ", oneGlassArea=" + this.glassArea + ", oneSandwichesArea=" + this.sandwichesArea + ", oneGlazBarsLengthM=" + this.glazBarsLengthM + ", oneSandwichesPerimeter=" + this.sandwichesPerimeter + ", oneMosquitoPerimeter=" + this.mosquitoPerimeter + ", oneMosquitoArea=" + this.mosquitoArea + ", oneSelsaTorAmount=" + this.selsaTorAmount + ", oneSeatProfile=" + this.seatProfile + ", oneDorsill=" + this.dorsill + ", oneCornerJamb=" + this.cornerJamb + ", oneJointProfile=" + this.jointProfile + ", oneJointProfile90deg=" + this.jointProfile90deg + ", oneJointProfile135deg=" + this.jointProfile135deg + ", oneGapProfile=" + this.gapProfile + ", oneExtender15=" + this.extender15 + ", oneExtender20=" + this.extender20 + ", oneExtender40=" + this.extender40 + ", oneExtender60=" + this.extender60 + ", oneExtender80=" + this.extender80 + ", oneExtender100=" + this.extender100 + ", oneSyvibexInnerAreaM2=" + this.syvibexInnerAreaM2 + ", oneSyvibexOuterAreaM2=" + this.syvibexOuterAreaM2 + ")";
   }

   @Override
   public int hashCode() {
      // Starts from the first list's hash; calling hashCode on it directly relies on the non-null
      // rule for the list fields. Each later field is folded in as result * 31 + fieldHash, in
      // declaration order.
      int result = this.placesFixedM.hashCode();
      // Worked example with all three lists empty and all numbers zero: an empty list hashes to 1,
      // so the result goes 1, then 1*31+1=32, then 32*31+1=993. Float.hashCode(0.0F) is 0, so the
      // result then becomes 993*31=30783 and 30783*31=954273. Int arithmetic wraps on overflow,
      // which is expected once more fields are folded in.
      result = (((result * 31 + this.innerPossibleOverrideM.hashCode()) * 31 + this.outerPossibleOverrideM.hashCode()) * 31 + Float.hashCode(this.wndRealAreaM2)) * 31 + Float.hashCode(this.wndBasesPerimeterM);
      // The fold continues in a second variable; this split has no effect on the result, which
      // depends only on field order and values.
      int hash = Float.hashCode(this.wndBasesPc);
      // Float.hashCode uses the float's bit pattern, so 0.0F and -0.0F give different hashes, and
      // every NaN collapses to one value. This matches the Float.compare tests in equals, so equal
      // objects always hash alike. Reordering terms here would change hash values but not that
      // rule.
      hash = (((((((((((((((((((((((((((((((result * 31 + hash) * 31 + Float.hashCode(this.impostsLengthM)) * 31 + Float.hashCode(this.impostsPc)) * 31 + Float.hashCode(this.leafPerimeter)) * 31 + Float.hashCode(this.doorLeafPerimeter)) * 31 + Float.hashCode(this.leafSlidingGuidesM)) * 31 + Float.hashCode(this.doorLeafSlidingGuidesM)) * 31 + Float.hashCode(this.glassPerimeter)) * 31 + Float.hashCode(this.rubberPerimeter)) * 31 + Float.hashCode(this.shtapicPerimeter)) * 31 + Float.hashCode(this.glassArea)) * 31 + Float.hashCode(this.sandwichesArea)) * 31 + Float.hashCode(this.glazBarsLengthM)) * 31 + Float.hashCode(this.sandwichesPerimeter)) * 31 + Float.hashCode(this.mosquitoPerimeter)) * 31 + Float.hashCode(this.mosquitoArea)) * 31 + Integer.hashCode(this.selsaTorAmount)) * 31 + Float.hashCode(this.seatProfile)) * 31 + Float.hashCode(this.dorsill)) * 31 + Float.hashCode(this.cornerJamb)) * 31 + Float.hashCode(this.jointProfile)) * 31 + Float.hashCode(this.jointProfile90deg)) * 31 + Float.hashCode(this.jointProfile135deg)) * 31 + Float.hashCode(this.gapProfile)) * 31 + Float.hashCode(this.extender15)) * 31 + Float.hashCode(this.extender20)) * 31 + Float.hashCode(this.extender40)) * 31 + Float.hashCode(this.extender60)) * 31 + Float.hashCode(this.extender80)) * 31 + Float.hashCode(this.extender100)) * 31 + Float.hashCode(this.syvibexInnerAreaM2)) * 31 + Float.hashCode(this.syvibexOuterAreaM2);
      return hash;
   }

   @Override
   public boolean equals(Object other) {
      // Identity shortcut: an object always equals itself, even when a field is NaN, without
      // running the field comparisons.
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowSizes2)) {
         return false;
      } else {
         // After the type check the cast cannot fail. Comparisons run in declaration order and
         // stop at the first difference.
         WindowSizes2 that = (WindowSizes2)other;
         // Intrinsics.areEqual is a null-tolerant equals, so the lists are compared through
         // List.equals: the same size and equal elements in the same order. Two different list
         // objects with equal contents count as equal.
         if (!Intrinsics.areEqual(this.placesFixedM, that.placesFixedM)) {
            return false;
         } else if (!Intrinsics.areEqual(this.innerPossibleOverrideM, that.innerPossibleOverrideM)) {
            return false;
         } else if (!Intrinsics.areEqual(this.outerPossibleOverrideM, that.outerPossibleOverrideM)) {
            return false;
         } else if (Float.compare(this.wndRealAreaM2, that.wndRealAreaM2) != 0) {
            return false;
         } else if (Float.compare(this.wndBasesPerimeterM, that.wndBasesPerimeterM) != 0) {
            return false;
         } else if (Float.compare(this.wndBasesPc, that.wndBasesPc) != 0) {
            return false;
         } else if (Float.compare(this.impostsLengthM, that.impostsLengthM) != 0) {
            return false;
         } else if (Float.compare(this.impostsPc, that.impostsPc) != 0) {
            return false;
         } else if (Float.compare(this.leafPerimeter, that.leafPerimeter) != 0) {
            return false;
         } else if (Float.compare(this.doorLeafPerimeter, that.doorLeafPerimeter) != 0) {
            return false;
         } else if (Float.compare(this.leafSlidingGuidesM, that.leafSlidingGuidesM) != 0) {
            return false;
         } else if (Float.compare(this.doorLeafSlidingGuidesM, that.doorLeafSlidingGuidesM) != 0) {
            return false;
         } else if (Float.compare(this.glassPerimeter, that.glassPerimeter) != 0) {
            return false;
         } else if (Float.compare(this.rubberPerimeter, that.rubberPerimeter) != 0) {
            return false;
         } else if (Float.compare(this.shtapicPerimeter, that.shtapicPerimeter) != 0) {
            return false;
         } else if (Float.compare(this.glassArea, that.glassArea) != 0) {
            return false;
         } else if (Float.compare(this.sandwichesArea, that.sandwichesArea) != 0) {
            return false;
         } else if (Float.compare(this.glazBarsLengthM, that.glazBarsLengthM) != 0) {
            return false;
         } else if (Float.compare(this.sandwichesPerimeter, that.sandwichesPerimeter) != 0) {
            return false;
         } else if (Float.compare(this.mosquitoPerimeter, that.mosquitoPerimeter) != 0) {
            return false;
         } else if (Float.compare(this.mosquitoArea, that.mosquitoArea) != 0) {
            return false;
         } else if (this.selsaTorAmount != that.selsaTorAmount) {
            return false;
         } else if (Float.compare(this.seatProfile, that.seatProfile) != 0) {
            return false;
         } else if (Float.compare(this.dorsill, that.dorsill) != 0) {
            return false;
         } else if (Float.compare(this.cornerJamb, that.cornerJamb) != 0) {
            return false;
         } else if (Float.compare(this.jointProfile, that.jointProfile) != 0) {
            return false;
         } else if (Float.compare(this.jointProfile90deg, that.jointProfile90deg) != 0) {
            return false;
         } else if (Float.compare(this.jointProfile135deg, that.jointProfile135deg) != 0) {
            return false;
         } else if (Float.compare(this.gapProfile, that.gapProfile) != 0) {
            return false;
         } else if (Float.compare(this.extender15, that.extender15) != 0) {
            return false;
         } else if (Float.compare(this.extender20, that.extender20) != 0) {
            return false;
         } else if (Float.compare(this.extender40, that.extender40) != 0) {
            return false;
         } else if (Float.compare(this.extender60, that.extender60) != 0) {
            return false;
         } else if (Float.compare(this.extender80, that.extender80) != 0) {
            return false;
         } else if (Float.compare(this.extender100, that.extender100) != 0) {
            return false;
         } else if (Float.compare(this.syvibexInnerAreaM2, that.syvibexInnerAreaM2) != 0) {
            return false;
         } else {
            // The last field's comparison is returned directly; reaching it means every earlier
            // field matched.
            return Float.compare(this.syvibexOuterAreaM2, that.syvibexOuterAreaM2) == 0;
         }
      }
   }

   // Each set bit in the masks replaces the matching argument with its default (empty list, 0).
   public WindowSizes2(List oneSillsPlacesFixedM, List oneSillsInnerPossibleOverrideM, List oneSillsOuterPossibleOverrideM, float oneWndRealAreaM2, float oneWndBasesPerimeterM, float oneWndBasesPc, float oneImpostsLengthM, float oneImpostsPc, float oneLeafPerimeter, float oneDoorLeafPerimeter, float oneLeafSlidingGuidesM, float oneDoorLeafSlidingGuidesM, float oneGlassPerimeter, float oneRubberPerimeter, float oneShtapicPerimeter, float oneGlassArea, float oneSandwichesArea, float oneGlazBarsLengthM, float oneSandwichesPerimeter, float oneMosquitoPerimeter, float oneMosquitoArea, int oneSelsaTorAmount, float oneSeatProfile, float oneDorsill, float oneCornerJamb, float oneJointProfile, float oneJointProfile90deg, float oneJointProfile135deg, float oneGapProfile, float oneExtender15, float oneExtender20, float oneExtender40, float oneExtender60, float oneExtender80, float oneExtender100, float oneSyvibexInnerAreaM2, float oneSyvibexOuterAreaM2, int defaultsMask, int defaultsMask2, DefaultConstructorMarker marker) {
      // Bit i of defaultsMask stands for parameter i, starting from bit 0. The first 32
      // parameters, from placesFixedM through oneExtender40, use bits 0x1 to 0x80000000. The
      // remaining five, oneExtender60 through oneSyvibexOuterAreaM2, use bits 0x1 to 0x10 of
      // defaultsMask2. For example, defaultsMask = 0x9 replaces oneSillsPlacesFixedM with
      // CollectionsKt.emptyList() and oneWndRealAreaM2 with 0.0F, and defaultsMask2 = 0x10 zeroes
      // oneSyvibexOuterAreaM2. When oneExtender40 is defaulted, the top bit is set, so
      // defaultsMask is negative as an int; the & test still works. Defaulted lists come from
      // CollectionsKt.emptyList() and then go through the non-null checks of the main constructor. An
      // argument whose bit is set is ignored, so it may be null or any value. Adding or moving a
      // parameter moves every later bit.
      this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : oneSillsPlacesFixedM, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : oneSillsInnerPossibleOverrideM, (defaultsMask & 4) != 0 ? CollectionsKt.emptyList() : oneSillsOuterPossibleOverrideM,
            (defaultsMask & 8) != 0 ? 0.0F : oneWndRealAreaM2, (defaultsMask & 0x10) != 0 ? 0.0F : oneWndBasesPerimeterM, (defaultsMask & 0x20) != 0 ? 0.0F : oneWndBasesPc,
            (defaultsMask & 0x40) != 0 ? 0.0F : oneImpostsLengthM, (defaultsMask & 0x80) != 0 ? 0.0F : oneImpostsPc, (defaultsMask & 0x100) != 0 ? 0.0F : oneLeafPerimeter,
            (defaultsMask & 0x200) != 0 ? 0.0F : oneDoorLeafPerimeter, (defaultsMask & 0x400) != 0 ? 0.0F : oneLeafSlidingGuidesM, (defaultsMask & 0x800) != 0 ? 0.0F : oneDoorLeafSlidingGuidesM,
            (defaultsMask & 0x1000) != 0 ? 0.0F : oneGlassPerimeter, (defaultsMask & 0x2000) != 0 ? 0.0F : oneRubberPerimeter, (defaultsMask & 0x4000) != 0 ? 0.0F : oneShtapicPerimeter,
            (defaultsMask & 0x8000) != 0 ? 0.0F : oneGlassArea, (defaultsMask & 0x10000) != 0 ? 0.0F : oneSandwichesArea, (defaultsMask & 0x20000) != 0 ? 0.0F : oneGlazBarsLengthM,
            (defaultsMask & 0x40000) != 0 ? 0.0F : oneSandwichesPerimeter, (defaultsMask & 0x80000) != 0 ? 0.0F : oneMosquitoPerimeter, (defaultsMask & 0x100000) != 0 ? 0.0F : oneMosquitoArea,
            (defaultsMask & 0x200000) != 0 ? 0 : oneSelsaTorAmount, (defaultsMask & 0x400000) != 0 ? 0.0F : oneSeatProfile, (defaultsMask & 0x800000) != 0 ? 0.0F : oneDorsill,
            (defaultsMask & 0x1000000) != 0 ? 0.0F : oneCornerJamb, (defaultsMask & 0x2000000) != 0 ? 0.0F : oneJointProfile,
            (defaultsMask & 0x4000000) != 0 ? 0.0F : oneJointProfile90deg, (defaultsMask & 0x8000000) != 0 ? 0.0F : oneJointProfile135deg,
            (defaultsMask & 0x10000000) != 0 ? 0.0F : oneGapProfile, (defaultsMask & 0x20000000) != 0 ? 0.0F : oneExtender15,
            (defaultsMask & 0x40000000) != 0 ? 0.0F : oneExtender20, (defaultsMask & 0x80000000) != 0 ? 0.0F : oneExtender40, (defaultsMask2 & 1) != 0 ? 0.0F : oneExtender60,
            (defaultsMask2 & 2) != 0 ? 0.0F : oneExtender80, (defaultsMask2 & 4) != 0 ? 0.0F : oneExtender100, (defaultsMask2 & 8) != 0 ? 0.0F : oneSyvibexInnerAreaM2,
            (defaultsMask2 & 0x10) != 0 ? 0.0F : oneSyvibexOuterAreaM2);
   }
}
