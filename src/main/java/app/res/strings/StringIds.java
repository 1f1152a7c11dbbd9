/*
 * Fifteen mutable static int fields holding fixed numeric values; they rise by one each step
 * except between resId7 and resId8, where one value is skipped.
 */
package app.res.strings;

public abstract class StringIds {
    public static int resId0 = 2131689582;
    public static int resId1 = 2131689583;
    public static int resId2 = 2131689584;
    public static int resId3 = 2131689585;
    public static int resId4 = 2131689586;
    public static int resId5 = 2131689587;
    public static int resId6 = 2131689588;
    public static int resId7 = 2131689589;
    public static int resId8 = 2131689591;
    public static int resId9 = 2131689592;
    public static int resId10 = 2131689593;
    public static int resId11 = 2131689594;
    public static int resId12 = 2131689595;
    public static int resId13 = 2131689596;
    public static int resId14 = 2131689597;
}
