/*
 * Exposes colour resource ids as static int fields of the same names, each set from R.color when
 * the class loads. Every value is an id, not a colour, so it must be resolved through the app
 * resources before it can be painted. The class is abstract and holds only static fields, so
 * callers reach them through the class and never create instances. The upper-case names follow the
 * same pattern as the rest and are read the same way.
 */
package app.resources2;

import com.blogspot.obvania.winstudio.R;

/**
 * Colour ids, despite the name (read through getColor and as backgrounds); each field holds the
 * colour of the same name in res.
 */
public abstract class StringRes {
    public static int finance_title = R.color.finance_title;
    public static int winGlassIcon = R.color.winGlassIcon;
    public static int outerSillText = R.color.outerSillText;
    public static int innerSillText = R.color.innerSillText;
    public static int winFurnitureCount = R.color.winFurnitureCount;
    public static int mitaNoIcon = R.color.mitaNoIcon;
    public static int selsatorLeftPadding = R.color.selsatorLeftPadding;
    public static int syvibexInner = R.color.syvibexInner;
    public static int syvibexOuter = R.color.syvibexOuter;
    public static int winColorsIcon = R.color.winColorsIcon;
    public static int winSystemIcon = R.color.winSystemIcon;
    public static int winSystemAlumIcon = R.color.winSystemAlumIcon;
    public static int winSystemSimpleIcon = R.color.winSystemSimpleIcon;
    public static int extrasIcon = R.color.extrasIcon;
    public static int selectedBackground = R.color.selectedBackground;
    public static int SECTION_COLOR = R.color.SECTION_COLOR;
    public static int DEFAULT_COLOR = R.color.DEFAULT_COLOR;
    public static int DETAIL_ACTIVE_COLOR = R.color.DETAIL_ACTIVE_COLOR;
    public static int DETAIL_BACKGROUND_COLOR = R.color.DETAIL_BACKGROUND_COLOR;
    public static int DETAIL_FOREGROUND_COLOR = R.color.DETAIL_FOREGROUND_COLOR;
}
