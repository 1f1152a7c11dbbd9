/*
 * Holds a set of totals for a group of window products: 2 int counts and 28 float totals, each
 * with one getter and one setter. An instance is built either by the full constructor or by the
 * mask constructor, which zeroes the selected arguments and then delegates to the full one in the
 * same parameter order. Nothing is validated, and every field stays mutable after construction.
 * equals and hashCode both walk all 30 fields in declaration order, using Float semantics for the
 * floats, so the two stay consistent. toString prints every field under labels that differ from
 * the Java names.
 */
package app.window;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Mutable value class: because equals and hashCode read every field and every field has a setter,
 * changing an instance after it is placed in a HashSet or used as a HashMap key makes later
 * lookups miss it. The class is final, so equals never meets a subclass instance.
 */
public final class WindowSizes {

    /**
     * Only this field and selsaTorAmount are int. Every other total is float.
     */
    private int totalAmount;        //Общее количество изделий
    /**
     * The float totals carry no unit checks or range limits here; whatever the caller computes,
     * including negative values or NaN, is stored and compared as given.
     */
    private float wndBasesArea;             //Площадь оснований изделий
    private float wndBasesPerimeter;        //"Периметр" оснований изделий
    private float impostsLength;            //Длина импостов
    private float shtapikLength;            //Длина штапика
    private float rubberLength;             //длина резины

    private float leafsPerimeter;           //Периметр створок

    private float doorLeafsPerimeter;       //"Периметр" дверной створки
    private float glassArea;                //Площадь стекла

    private float sandwichesArea;           //Площадь сендвича/спандрели

    private float glazBarsLengthM;          // Длина раскладки
    private float glassPerimeter;           // "периметр" стеклопакета
    private float sillInnerLength;          // Длина внутреннего подоконника
    private float sillOuterLength;          // Длина наружного подоконника
    private int selsaTorAmount;         //Кол-во МоскитныхСеток


    private float seatProfile;


    private float dorsill;


    private float cornerJamb;


    private float jointProfile;


    private float jointProfile90deg;


    private float jointProfile135deg;


    private float gapProfile;


    private float extender15;


    private float extender20;


    private float extender40;


    private float extender60;


    private float extender80;


    private float extender100;

    private float syvibexInnerArea;

    private float syvibexOuterArea;



    /**
     * Assigns each argument straight to the field of the same name with no checks. The mask
     * constructor passes its 30 values positionally in this exact order, so reordering these
     * parameters silently sends values into the wrong fields there.
     */
    public WindowSizes(int totalAmount, float wndBasesArea, float wndBasesPerimeter, float impostsLength, float shtapikLength, float rubberLength, float leafsPerimeter, float doorLeafsPerimeter, float glassArea, float sandwichesArea, float glazBarsLengthM, float glassPerimeter, float sillInnerLength, float sillOuterLength, int selsaTorAmount, float seatProfile, float dorsill, float cornerJamb, float jointProfile, float jointProfile90deg, float jointProfile135deg, float gapProfile, float extender15, float extender20, float extender40, float extender60, float extender80, float extender100, float syvibexInnerArea, float syvibexOuterArea) {
        this.totalAmount = totalAmount;
        this.wndBasesArea = wndBasesArea;
        this.wndBasesPerimeter = wndBasesPerimeter;
        this.impostsLength = impostsLength;
        this.shtapikLength = shtapikLength;
        this.rubberLength = rubberLength;
        this.leafsPerimeter = leafsPerimeter;
        this.doorLeafsPerimeter = doorLeafsPerimeter;
        this.glassArea = glassArea;
        this.sandwichesArea = sandwichesArea;
        this.glazBarsLengthM = glazBarsLengthM;
        this.glassPerimeter = glassPerimeter;
        this.sillInnerLength = sillInnerLength;
        this.sillOuterLength = sillOuterLength;
        this.selsaTorAmount = selsaTorAmount;
        this.seatProfile = seatProfile;
        this.dorsill = dorsill;
        this.cornerJamb = cornerJamb;
        this.jointProfile = jointProfile;
        this.jointProfile90deg = jointProfile90deg;
        this.jointProfile135deg = jointProfile135deg;
        this.gapProfile = gapProfile;
        this.extender15 = extender15;
        this.extender20 = extender20;
        this.extender40 = extender40;
        this.extender60 = extender60;
        this.extender80 = extender80;
        this.extender100 = extender100;
        this.syvibexInnerArea = syvibexInnerArea;
        this.syvibexOuterArea = syvibexOuterArea;
    }


    /**
     * Each getter returns the field's current value, not a snapshot from construction, so a value
     * read before a setter call can differ from one read after it.
     */
    public final float getSillOuterLength() {
        return this.sillOuterLength;
    }

    /**
     * Returns one of the two int counts; the other is selsaTorAmount.
     */
    public final int getTotalAmount() {
        return this.totalAmount;
    }

    public final float getWndBasesArea() {
        return this.wndBasesArea;
    }

    public final float getWndBasesPerimeter() {
        return this.wndBasesPerimeter;
    }

    /**
     * Like every setter in the class, this stores the value unchecked and changes what equals and
     * hashCode produce for this instance from then on.
     */
    public final void setCornerJamb(float cornerJamb) {
        this.cornerJamb = cornerJamb;
    }

    public final void setDoorLeafsPerimeter(float doorLeafsPerimeter) {
        this.doorLeafsPerimeter = doorLeafsPerimeter;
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

    public final void setImpostsLength(float impostsLength) {
        this.impostsLength = impostsLength;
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

    public final void setSyvibexInnerArea(float syvibexInnerArea) {
        this.syvibexInnerArea = syvibexInnerArea;
    }

    public final void setSyvibexOuterArea(float syvibexOuterArea) {
        this.syvibexOuterArea = syvibexOuterArea;
    }

    public final void setLeafsPerimeter(float leafsPerimeter) {
        this.leafsPerimeter = leafsPerimeter;
    }

    /**
     * The value is an int and equals compares it with !=, so no float rounding applies to this
     * count.
     */
    public final void setSelsaTorAmount(int selsaTorAmount) {
        this.selsaTorAmount = selsaTorAmount;
    }

    public final void setRubberLength(float rubberLength) {
        this.rubberLength = rubberLength;
    }

    public final float getCornerJamb() {
        return this.cornerJamb;
    }

    public final void setSandwichesArea(float sandwichesArea) {
        this.sandwichesArea = sandwichesArea;
    }

    public final float getDoorLeafsPerimeter() {
        return this.doorLeafsPerimeter;
    }

    public final void setSeatProfile(float seatProfile) {
        this.seatProfile = seatProfile;
    }

    public final float getDorsill() {
        return this.dorsill;
    }

    public final void setShtapikLength(float shtapikLength) {
        this.shtapikLength = shtapikLength;
    }

    public final float getExtender100() {
        return this.extender100;
    }

    public final void setSillInnerLength(float sillInnerLength) {
        this.sillInnerLength = sillInnerLength;
    }

    public final float getExtender15() {
        return this.extender15;
    }

    public final void setSillOuterLength(float sillOuterLength) {
        this.sillOuterLength = sillOuterLength;
    }

    public final float getExtender20() {
        return this.extender20;
    }

    /**
     * Stores the count unchecked; zero or a negative value is accepted. The new value becomes the
     * seed of hashCode.
     */
    public final void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final float getExtender40() {
        return this.extender40;
    }

    public final void setWndBasesArea(float wndBasesArea) {
        this.wndBasesArea = wndBasesArea;
    }

    public final float getExtender60() {
        return this.extender60;
    }

    public final void setWndBasesPerimeter(float wndBasesPerimeter) {
        this.wndBasesPerimeter = wndBasesPerimeter;
    }

    public final float getExtender80() {
        return this.extender80;
    }

    public final float getGapProfile() {
        return this.gapProfile;
    }

    public final float getGlassArea() {
        return this.glassArea;
    }

    public final float getGlassPerimeter() {
        return this.glassPerimeter;
    }

    public final float getGlazBarsLengthM() {
        return this.glazBarsLengthM;
    }

    public final float getImpostsLength() {
        return this.impostsLength;
    }

    public final float getJointProfile() {
        return this.jointProfile;
    }

    public final float getJointProfile135deg() {
        return this.jointProfile135deg;
    }

    public final float getJointProfile90deg() {
        return this.jointProfile90deg;
    }

    public final float getSyvibexInnerArea() {
        return this.syvibexInnerArea;
    }

    public final float getSyvibexOuterArea() {
        return this.syvibexOuterArea;
    }

    public final float getLeafsPerimeter() {
        return this.leafsPerimeter;
    }

    public final int getSelsaTorAmount() {
        return this.selsaTorAmount;
    }

    public final float getRubberLength() {
        return this.rubberLength;
    }

    public final float getSandwichesArea() {
        return this.sandwichesArea;
    }

    public final float getSeatProfile() {
        return this.seatProfile;
    }

    public final float getShtapikLength() {
        return this.shtapikLength;
    }

    public final float getSillInnerLength() {
        return this.sillInnerLength;
    }


    /**
     * Two instances are equal only if all 30 fields match; the first mismatch returns false
     * without checking the rest.
     */
    @Override
    public boolean equals(Object o) {
        // An identity check skips the field-by-field comparison when an instance is compared with
        // itself.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof WindowSizes)) return false;
        WindowSizes other = (WindowSizes) o;
        // The two int fields are compared with plain !=, while every float field goes through
        // Float.compare.
        if (this.totalAmount != other.totalAmount) return false;
        // Float.compare returning 0 is stricter than ==. It treats NaN as equal to NaN, so an
        // instance holding NaN still equals itself field by field, and it treats 0.0f and -0.0f as
        // different, so two objects differing only in that sign are not equal. This matches
        // Float.hashCode, which keeps equal objects hashing alike.
        if (Float.compare(this.wndBasesArea, other.wndBasesArea) != 0) return false;
        if (Float.compare(this.wndBasesPerimeter, other.wndBasesPerimeter) != 0) return false;
        if (Float.compare(this.impostsLength, other.impostsLength) != 0) return false;
        if (Float.compare(this.shtapikLength, other.shtapikLength) != 0) return false;
        if (Float.compare(this.rubberLength, other.rubberLength) != 0) return false;
        if (Float.compare(this.leafsPerimeter, other.leafsPerimeter) != 0) return false;
        if (Float.compare(this.doorLeafsPerimeter, other.doorLeafsPerimeter) != 0) return false;
        if (Float.compare(this.glassArea, other.glassArea) != 0) return false;
        if (Float.compare(this.sandwichesArea, other.sandwichesArea) != 0) return false;
        if (Float.compare(this.glazBarsLengthM, other.glazBarsLengthM) != 0) return false;
        if (Float.compare(this.glassPerimeter, other.glassPerimeter) != 0) return false;
        if (Float.compare(this.sillInnerLength, other.sillInnerLength) != 0) return false;
        if (Float.compare(this.sillOuterLength, other.sillOuterLength) != 0) return false;
        // This is the second int field, checked with != like totalAmount, in its declaration
        // position among the floats.
        if (this.selsaTorAmount != other.selsaTorAmount) return false;
        if (Float.compare(this.seatProfile, other.seatProfile) != 0) return false;
        if (Float.compare(this.dorsill, other.dorsill) != 0) return false;
        if (Float.compare(this.cornerJamb, other.cornerJamb) != 0) return false;
        if (Float.compare(this.jointProfile, other.jointProfile) != 0) return false;
        if (Float.compare(this.jointProfile90deg, other.jointProfile90deg) != 0) return false;
        if (Float.compare(this.jointProfile135deg, other.jointProfile135deg) != 0) return false;
        if (Float.compare(this.gapProfile, other.gapProfile) != 0) return false;
        if (Float.compare(this.extender15, other.extender15) != 0) return false;
        if (Float.compare(this.extender20, other.extender20) != 0) return false;
        if (Float.compare(this.extender40, other.extender40) != 0) return false;
        if (Float.compare(this.extender60, other.extender60) != 0) return false;
        if (Float.compare(this.extender80, other.extender80) != 0) return false;
        if (Float.compare(this.extender100, other.extender100) != 0) return false;
        if (Float.compare(this.syvibexInnerArea, other.syvibexInnerArea) != 0) return false;
        if (Float.compare(this.syvibexOuterArea, other.syvibexOuterArea) != 0) return false;
        // All 30 fields have matched at this point; adding a field without a matching check above
        // would let objects differing in it compare equal.
        return true;
    }

    /**
     * Combines all 30 fields in the same order as equals, so any field added to equals must also
     * be folded in here to keep the contract.
     */
    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the seed equals totalAmount. For example, a
        // totalAmount of 3 gives 3 here.
        int result = Integer.hashCode(this.totalAmount);
        // Each step multiplies the running value by 31 and adds the next field's hash. With
        // totalAmount 3 and wndBasesArea 0.0f, whose Float.hashCode is 0, the result becomes 3 *
        // 31 + 0 = 93. Overflow wraps silently in int arithmetic, which is harmless for a hash.
        result = result * 31 + Float.hashCode(this.wndBasesArea);
        result = result * 31 + Float.hashCode(this.wndBasesPerimeter);
        result = result * 31 + Float.hashCode(this.impostsLength);
        result = result * 31 + Float.hashCode(this.shtapikLength);
        result = result * 31 + Float.hashCode(this.rubberLength);
        result = result * 31 + Float.hashCode(this.leafsPerimeter);
        result = result * 31 + Float.hashCode(this.doorLeafsPerimeter);
        result = result * 31 + Float.hashCode(this.glassArea);
        result = result * 31 + Float.hashCode(this.sandwichesArea);
        result = result * 31 + Float.hashCode(this.glazBarsLengthM);
        result = result * 31 + Float.hashCode(this.glassPerimeter);
        result = result * 31 + Float.hashCode(this.sillInnerLength);
        result = result * 31 + Float.hashCode(this.sillOuterLength);
        // The int count is folded in with Integer.hashCode at its declaration position, matching
        // the order equals checks it in.
        result = result * 31 + Integer.hashCode(this.selsaTorAmount);
        result = result * 31 + Float.hashCode(this.seatProfile);
        result = result * 31 + Float.hashCode(this.dorsill);
        result = result * 31 + Float.hashCode(this.cornerJamb);
        result = result * 31 + Float.hashCode(this.jointProfile);
        result = result * 31 + Float.hashCode(this.jointProfile90deg);
        result = result * 31 + Float.hashCode(this.jointProfile135deg);
        result = result * 31 + Float.hashCode(this.gapProfile);
        result = result * 31 + Float.hashCode(this.extender15);
        result = result * 31 + Float.hashCode(this.extender20);
        result = result * 31 + Float.hashCode(this.extender40);
        result = result * 31 + Float.hashCode(this.extender60);
        result = result * 31 + Float.hashCode(this.extender80);
        result = result * 31 + Float.hashCode(this.extender100);
        result = result * 31 + Float.hashCode(this.syvibexInnerArea);
        // The last field folded in. Because each earlier step is multiplied by 31 again at every
        // later step, swapping the values of two fields usually changes the final hash.
        result = result * 31 + Float.hashCode(this.syvibexOuterArea);
        // Returns the accumulated value. Equal objects give the same result because Float.hashCode
        // agrees with the Float.compare checks in equals, including the NaN and -0.0f cases.
        return result;
    }


    /**
     * Builds a single-line description of all 30 fields in declaration order. Float fields print
     * through Java's float-to-string conversion, so NaN prints as "NaN" and -0.0f as "-0.0".
     */
    @Override
    public String toString() {
        // The text uses the type label AllWinSizesOb and field labels prefixed with all, such as
        // allTotalAmount, not the class and field names. Anything that matches this output by
        // those labels depends on them staying as written.
        return "AllWinSizesOb(allTotalAmount=" + this.totalAmount + ", allWndBasesArea=" + this.wndBasesArea + ", allWndBasesPerimeter=" + this.wndBasesPerimeter + ", allImpostsLength=" + this.impostsLength + ", allShtapikLength=" + this.shtapikLength + ", allRubberLength=" + this.rubberLength + ", allLeafsPerimeter=" + this.leafsPerimeter + ", allDoorLeafsPerimeter=" + this.doorLeafsPerimeter + ", allGlassArea=" + this.glassArea + ", allSandwichesArea=" + this.sandwichesArea + ", allGlazBarsLengthM=" + this.glazBarsLengthM + ", allGlassPerimeter=" + this.glassPerimeter + ", allSillInnerLength=" + this.sillInnerLength + ", allSillOuterLength=" + this.sillOuterLength + ", allSelsaTorAmount=" + this.selsaTorAmount + ", allSeatProfile=" + this.seatProfile + ", allDorsill=" + this.dorsill + ", allCornerJamb=" + this.cornerJamb + ", allJointProfile=" + this.jointProfile + ", allJointProfile90deg=" + this.jointProfile90deg + ", allJointProfile135deg=" + this.jointProfile135deg + ", allGapProfile=" + this.gapProfile + ", allExtender15=" + this.extender15 + ", allExtender20=" + this.extender20 + ", allExtender40=" + this.extender40 + ", allExtender60=" + this.extender60 + ", allExtender80=" + this.extender80 + ", allExtender100=" + this.extender100 + ", allSyvibexInnerArea=" + this.syvibexInnerArea + ", allSyvibexOuterArea=" + this.syvibexOuterArea + ")";
    }


    // Each bit of mask set means the matching argument is replaced by zero
    public WindowSizes(int totalAmount, float wndBasesArea, float wndBasesPerimeter, float impostsLength, float shtapikLength, float rubberLength, float leafsPerimeter, float doorLeafsPerimeter, float glassArea, float sandwichesArea, float glazBarsLengthM, float glassPerimeter, float sillInnerLength, float sillOuterLength, int selsaTorAmount, float seatProfile, float dorsill, float cornerJamb, float jointProfile, float jointProfile90deg, float jointProfile135deg, float gapProfile, float extender15, float extender20, float extender40, float extender60, float extender80, float extender100, float syvibexInnerArea, float syvibexOuterArea, int mask, DefaultConstructorMarker marker) {
        // Bit n matches the n-th parameter, counting from zero in declaration order. Bit 0x1 is
        // totalAmount and bit 0x20000000 is syvibexOuterArea, so bits 30 and 31 have no effect.
        // Example: mask 0x4001 zeroes totalAmount and selsaTorAmount and passes the other 28
        // values through unchanged. marker is never read. It only gives this constructor a
        // signature distinct from the first one. Inserting a parameter in the middle shifts every
        // later bit, so callers passing masks would zero the wrong fields.
        this((mask & 1) != 0 ? 0 : totalAmount, (mask & 2) != 0 ? 0.0F : wndBasesArea, (mask & 4) != 0 ? 0.0F : wndBasesPerimeter, (mask & 8) != 0 ? 0.0F : impostsLength,
                (mask & 0x10) != 0 ? 0.0F : shtapikLength, (mask & 0x20) != 0 ? 0.0F : rubberLength, (mask & 0x40) != 0 ? 0.0F : leafsPerimeter,
                (mask & 0x80) != 0 ? 0.0F : doorLeafsPerimeter, (mask & 0x100) != 0 ? 0.0F : glassArea, (mask & 0x200) != 0 ? 0.0F : sandwichesArea,
                (mask & 0x400) != 0 ? 0.0F : glazBarsLengthM, (mask & 0x800) != 0 ? 0.0F : glassPerimeter, (mask & 0x1000) != 0 ? 0.0F : sillInnerLength,
                (mask & 0x2000) != 0 ? 0.0F : sillOuterLength, (mask & 0x4000) != 0 ? 0 : selsaTorAmount, (mask & 0x8000) != 0 ? 0.0F : seatProfile,
                (mask & 0x10000) != 0 ? 0.0F : dorsill, (mask & 0x20000) != 0 ? 0.0F : cornerJamb, (mask & 0x40000) != 0 ? 0.0F : jointProfile,
                (mask & 0x80000) != 0 ? 0.0F : jointProfile90deg, (mask & 0x100000) != 0 ? 0.0F : jointProfile135deg, (mask & 0x200000) != 0 ? 0.0F : gapProfile,
                (mask & 0x400000) != 0 ? 0.0F : extender15, (mask & 0x800000) != 0 ? 0.0F : extender20,
                (mask & 0x1000000) != 0 ? 0.0F : extender40, (mask & 0x2000000) != 0 ? 0.0F : extender60,
                (mask & 0x4000000) != 0 ? 0.0F : extender80, (mask & 0x8000000) != 0 ? 0.0F : extender100,
                (mask & 0x10000000) != 0 ? 0.0F : syvibexInnerArea, (mask & 0x20000000) != 0 ? 0.0F : syvibexOuterArea);
    }

}
