package app.innersill;

import app.estimate.CheckType;
import app.estimate.Item;
import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;
import app.sill2.InnerSillCalculator;

/**
 * Item for the inner sill, the counterpart of app.sill2.OuterSillSettings: sort order returns the
 * theme colour attribute, count the colour resource, decimals the title and level the subtitle.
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
    public int getSortOrder() {
        return themeColorRes;
    }

    @Override
    public int getCount() {
        return colorRes;
    }

    @Override
    public String getName() {
        return sillTag;
    }

    @Override
    public String getCode() {
        return sillName;
    }

    @Override
    public int getDecimals() {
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
    public int getLevel() {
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
