/*
 * Describes a fixed Item with code "winSystem" and key "winsystems". Every getter returns a
 * constant set in the constructor, and getProject creates a new WinSystem wrapping this item.
 * Getter names and field names differ: getCode reads systemName, getName reads systemKey, getUnit
 * reads familyName and getColorRes reads checkRes.
 */
package app.ui.winsystem;

import app.resources2.ColorRes;
import app.resources2.StringRes;
import app.resources2.IntegerRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.estimate.CheckType;

import app.estimate.Item;

public final class WinSystemFamily extends Item {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Never written in this class, so it stays false and isExtra returns false.
     */
    private boolean enabled;
    private final String familyName;
    private final String systemName;
    private final String systemKey;
    private final int titleRes;
    private final int summaryRes;
    private final int iconRes;
    private final int checkRes;
    private final CheckType checkMode;

    @Override
    public int getColorRes() {
        return this.checkRes;
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    public String getCode() {
        return this.systemName;
    }

    @Override
    public int getDescriptionRes() {
        return this.summaryRes;
    }

    @Override
    public boolean isExtra() {
        return this.enabled;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public String getName() {
        return this.systemKey;
    }

    @Override
    public String getUnit() {
        return this.familyName;
    }

    /**
     * CHECK_SINGLE is fixed in the constructor and cannot change afterwards, since the field is
     * final.
     */
    @Override
    public CheckType getCheckType() {
        return this.checkMode;
    }

    /**
     * Returns a new WinSystem of this kind on every call, so callers that need the same instance must
     * keep the reference.
     */
    @Override
    public WinSystem getProject()  {
        WinSystem project = new WinSystem(this);
        return project;
    }

    /**
     * Its unit equals its family name, "winSystemFamily", which WinSystemAlum and WinSystemSimple
     * also return from getUnit; all three use CHECK_SINGLE.
     */
    public WinSystemFamily() {
        this.familyName = "winSystemFamily";
        this.systemName = "winSystem";
        this.systemKey = "winsystems";
        this.titleRes = IntegerRes.winSystemTitle;
        this.summaryRes = IntegerRes.winSystemSummary;
        this.iconRes = StringRes.winSystemIcon;
        this.checkRes = ColorRes.winSystemCheck;
        this.checkMode = CheckType.CHECK_SINGLE;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only forwards to the private constructor; the companion holds no other members.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
