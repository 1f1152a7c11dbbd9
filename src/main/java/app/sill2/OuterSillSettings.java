/*
 * Fixed description of the outer sill item: its codes, its resource ids and a multi-select check
 * type with extra, plus a link back to its calculator. Each value is set once in the constructor
 * and returned by the Item overrides.
 */
package app.sill2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.CheckType;
import app.estimate.Item;
import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;

/**
 * Item for the outer sill. The getters do not follow the field names: getColorRes returns the
 * color resource, getIconRes returns the text resource, name returns the tag and unit returns the
 * family name.
 */
public final class OuterSillSettings extends Item {
    public static final Companion Companion = new Companion(null);
    private final int columnCount;
    private final int ruleId;
    private final int rowCount;
    private final int typeId;
    private final String familyName;
    private final String sillName;
    private final String sillTag;
    private final CheckType checkMode;
    /**
     * Only read by isExtra; nothing in this class assigns it, so it keeps its default of false.
     */
    private boolean extraFlag;

    public OuterSillSettings() {
        familyName = "winOuterSillFamily";
        sillName = "winOuterSill";
        sillTag = "sillsouter";
        rowCount = IntegerRes.outerSillDecimals;
        columnCount = IntegerRes.outerSillLevel;
        ruleId = StringRes.outerSillText;
        typeId = ColorRes.outerSillColor;
        checkMode = CheckType.CHECK_MULTI_WITH_EXTRA;
    }


    @Override
    public int getColorRes() {
        return typeId;
    }

    @Override
    public int getIconRes() {
        return ruleId;
    }

    @Override
    public String getName() {
        return sillTag;
    }

    @Override
    public String getCode() {
        return sillName;
    }

    /**
     * The title resource comes from the decimals integer resource, and the description comes from
     * the level resource.
     */
    @Override
    public int getTitleRes() {
        return rowCount;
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
        return columnCount;
    }

    @Override
    public boolean isExtra() {
        return extraFlag;
    }

    /**
     * Builds a fresh calculator on every call, so callers do not share one instance.
     */
    @Override
    public OuterSillCalculator getProject() {
        return new OuterSillCalculator();
    }

    /**
     * Empty companion with no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
