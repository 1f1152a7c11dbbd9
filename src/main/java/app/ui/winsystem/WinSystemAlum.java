/*
 * Defines a fixed Item whose getters return constants assigned once in the constructor; getProject
 * wraps the item in a new WinSystem. Several getters read fields with different names: getCode
 * returns systemName, getName returns systemKey, getUnit returns familyName and getColorRes
 * returns checkRes.
 */
package app.ui.winsystem;

import app.resources2.ColorRes;
import app.resources2.StringRes;
import app.resources2.IntegerRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.estimate.CheckType;

import app.estimate.Item;

public final class WinSystemAlum extends Item {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Private and never assigned here, so it keeps its default false and isExtra always reports
     * false.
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

    /**
     * getCode gives "winSystemAlum", while getName gives the lower-case key "winsystemsalum"; they
     * are separate values.
     */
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

    @Override
    public CheckType getCheckType() {
        return this.checkMode;
    }

    /**
     * Returns a new WinSystem of this kind on every call, so state kept in one returned project is
     * not seen by the next.
     */
    @Override
    public WinSystem getProject()  {
        WinSystem project = new WinSystem(this);
        return project;
    }

    /**
     * Differs from the sibling items only in code, key and resource ids; the family name
     * "winSystemFamily" and CHECK_SINGLE are shared with WinSystemFamily and WinSystemSimple.
     */
    public WinSystemAlum() {
        this.familyName = "winSystemFamily";
        this.systemName = "winSystemAlum";
        this.systemKey = "winsystemsalum";
        this.titleRes = IntegerRes.winSystemAlumTitle;
        this.summaryRes = IntegerRes.winSystemAlumSummary;
        this.iconRes = StringRes.winSystemAlumIcon;
        this.checkRes = ColorRes.winSystemAlumCheck;
        this.checkMode = CheckType.CHECK_SINGLE;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the companion declares no other members.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
