/*
 * Holds arrays of attribute ids and plain int positions into such arrays, all as non-final public
 * statics that any code can reassign. The position groups run from zero without gaps: five style
 * positions, seven layout positions and ten fill positions, which match the lengths of themeAttrs,
 * paddingAttrs and sizeAttrs, so styleFour, layoutSix and fillNine are the last valid index of
 * those arrays.
 */
package app.resources3;

public abstract class StyleableIds {

    // Styleable indices

    // ─── Styleable fields ─────────────────────────────────────────────────────
    public static int styleNone = 0;
    public static int styleOne = 1;
    public static int styleTwo = 2;
    public static int styleThree = 3;
    public static int styleFour = 4;
    public static int layoutNone = 0;
    public static int layoutOne = 1;
    public static int layoutTwo = 2;
    public static int layoutThree = 3;
    public static int layoutFour = 4;
    public static int layoutFive = 5;
    public static int layoutSix = 6;
    public static int fillNone = 0;
    public static int fillOne = 1;
    public static int fillTwo = 2;
    public static int fillThree = 3;
    public static int fillFour = 4;
    public static int fillFive = 5;
    public static int fillSix = 6;
    public static int fillSeven = 7;
    public static int fillEight = 8;
    public static int fillNine = 9;

    // ─── Styleables ───────────────────────────────────────────────────────────
    public static int[] compatAttrs = new int[] {
        0x7F0401D7, // attr
        0x7F0401F3, // attr
    };

    /**
     * Each array lists its ids in ascending numeric order, and a position picks an entry by place,
     * so inserting an id shifts what every later position selects. The last two entries equal
     * MiscIds.themeAttrA and themeAttrB, but they are copied literal values, so reassigning those
     * fields leaves this array unchanged.
     */
    public static int[] themeAttrs = new int[] {
        0x010101A5, // attr
        0x0101031F, // attr
        0x01010647, // attr
        0x7F04002B, // attr
        0x7F040107, // attr
    };

    public static int[] paddingAttrs = new int[] {
        0x7F0400E2, // attr
        0x7F0400E3, // attr
        0x7F0400E4, // attr
        0x7F0400E5, // attr
        0x7F0400E6, // attr
        0x7F0400E7, // attr
        0x7F0400E8, // attr
    };

    public static int[] sizeAttrs = new int[] {
        0x01010532, // attr
        0x01010533, // attr
        0x0101053F, // attr
        0x0101056F, // attr
        0x01010570, // attr
        0x7F0400E0, // attr
        0x7F0400E9, // attr
        0x7F0400EA, // attr
        0x7F0400EB, // attr
        0x7F04025A, // attr
    };

    public static int[] colorAttrs = new int[] {
        0x0101019D, // attr
        0x0101019E, // attr
        0x010101A1, // attr
        0x010101A2, // attr
        0x010101A3, // attr
        0x010101A4, // attr
        0x01010201, // attr
        0x0101020B, // attr
        0x01010510, // attr
        0x01010511, // attr
        0x01010512, // attr
        0x01010513, // attr
    };

    /**
     * Its first entry is also the first entry of themeAttrs, so the same id sits at index 0 in
     * both arrays.
     */
    public static int[] marginAttrs = new int[] {
        0x010101A5, // attr
        0x01010514, // attr
    };
}
