/*
 * Holds int arrays and single int values as public static fields; none is final, so callers can
 * reassign them or change the array contents.
 */
package app.res2;

public abstract class StyleableIds {
    /**
     * Styleable attribute arrays and attribute indices.
     */

    public static int[] viewAttrs = {16843173, 16843551, 16844359, 2130968619, 2130968839};
    public static int valueOneAlt = 1;


    public static int[] toolbarAttrs = {2130968802, 2130968803, 2130968804, 2130968805, 2130968806,
            2130968807, 2130968808};


    public static int[] dialogAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968800,
            2130968809, 2130968810, 2130968811, 2130969178};


    public static int[] spinnerAttrs = {16843173, 16844052};

    public static int valueOne = 1;
    public static int valueTwo = 2;
    /**
     * defaultValue and zeroValue have no initializer, so both start at 0.
     */
    public static int defaultValue;
    public static int zeroValue;

    public static int[] buttonAttrs = {16842755, 16842960, 16842961};

    public static int[] checkAttrs = {16842755, 16842961};

    public static int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
}
