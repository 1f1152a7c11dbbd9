/*
 * Every value is an R.attr id. It must be resolved against the current theme before use as a
 * colour, not passed where a colour or colour resource is expected.
 */
package app.resources2;

import com.blogspot.obvania.winstudio.R;

/**
 * Theme attributes, colours and drawables under one holder; each field holds the resource of the
 * same name.
 */
public abstract class ColorRes {
    public static int themeTextColor = R.attr.themeTextColor;
    public static int finance_icon = R.attr.finance_icon;
    public static int winGlassColor = R.attr.winGlassColor;
    public static int outerSillColor = R.attr.outerSillColor;
    /**
     * SillStyle.getColorRes returns this attribute for the inner sill item.
     */
    public static int innerSillColor = R.attr.innerSillColor;
    public static int winFurnitureSortOrder = R.attr.winFurnitureSortOrder;
    public static int mitaNoLabel = R.attr.mitaNoLabel;
    public static int selsatorRightPadding = R.attr.selsatorRightPadding;
    public static int syvibexInner = R.attr.syvibexInner;
    public static int syvibexOuter = R.attr.syvibexOuter;
    public static int winColorsColor = R.attr.winColorsColor;
    public static int winSystemCheck = R.attr.winSystemCheck;
    public static int winSystemAlumCheck = R.attr.winSystemAlumCheck;
    public static int winSystemSimpleCheck = R.attr.winSystemSimpleCheck;
    public static int extrasColor = R.attr.extrasColor;
    public static int tableHeaderColor = R.attr.tableHeaderColor;
}
