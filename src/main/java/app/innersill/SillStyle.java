/*
 * Describes the inner sill chapter by fixed values only. Every getter returns a constant field
 * that never changes, and only getProject creates an object. The three strings serve as name, code
 * and unit, and the four ints as resource ids.
 */
package app.innersill;

import app.estimate.CheckType;
import app.estimate.Item;
import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;
import app.sill2.InnerSillCalculator;

/**
 * Item for the inner sill, the counterpart of app.sill2.OuterSillSettings: getColorRes returns the
 * theme colour attribute, getIconRes the colour resource, getTitleRes the title and
 * getDescriptionRes the subtitle.
 */
public final class SillStyle extends Item {
    private final String familyName = "winInnerSillFamily";
    private final String sillName = "winInnerSill";
    private final String sillTag = "sillsinner";
    private final int titleRes = IntegerRes.innerSillDecimals;
    private final int subtitleRes = IntegerRes.innerSillLevel;
    private final int colorRes = StringRes.innerSillText;
    private final int themeColorRes = ColorRes.innerSillColor;
    private final CheckType checkMode = CheckType.CHECK_MULTI_WITH_EXTRA;

    @Override
    public int getColorRes() {
        return themeColorRes;
    }

    @Override
    public int getIconRes() {
        return colorRes;
    }

    /**
     * getName gives "sillsinner" and getCode gives "winInnerSill". These are different strings, so
     * code matching by name or by code must use the matching getter.
     */
    @Override
    public String getName() {
        return sillTag;
    }

    @Override
    public String getCode() {
        return sillName;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public CheckType getCheckType() {
        return checkMode;
    }

    @Override
    public String getUnit() {
        return familyName;
    }

    @Override
    public int getDescriptionRes() {
        return subtitleRes;
    }

    @Override
    public boolean isExtra() {
        return false;
    }

    /**
     * Builds a new calculator on every call.
     */
    @Override
    public InnerSillCalculator getProject() {
        return new InnerSillCalculator();
    }
}
