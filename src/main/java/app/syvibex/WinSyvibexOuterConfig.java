/*
 * Describes the outer syvibex item in the same way as the inner config, using outer-side resource
 * codes and code name. Every value is fixed in the constructor, and the getters only return it.
 * getColorRes returns the ColorRes value and getIconRes returns the StringRes value.
 * getDescriptionRes returns the description code that both configs share.
 */
package app.syvibex;

import app.estimate.CheckType;
import app.estimate.Item;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;

public final class WinSyvibexOuterConfig extends Item {
    public static final Companion Companion = new Companion(null);
    /**
     * Neither boolean is ever assigned, so both keep Java's default of false, which means isValid
     * and isExtra both return false.
     */
    private boolean inactive;
    private boolean isPriceIncludedRev;
    private final String familyName;
    private final String outerName;
    private final String syvibexType;
    private final int primaryCode;
    private final int secondaryCode;
    private final int tertiaryCode;
    private final int quaternaryCode;
    private final CheckType checkMode;

    /**
     * familyName and syvibexType hold the same values as in the inner config, so both items give
     * the same getUnit and getName results and differ only in getCode and the resource codes.
     */
    public WinSyvibexOuterConfig() {
        this.familyName = "winSyvibexFamily";
        this.outerName = "winSyvibexOuter";
        this.syvibexType = "syvibex";
        this.primaryCode = IntegerRes.syvibexOuter;
        this.secondaryCode = IntegerRes.syvibex;
        this.tertiaryCode = StringRes.syvibexOuter;
        this.quaternaryCode = ColorRes.syvibexOuter;
        this.checkMode = CheckType.CHECK_SINGLE;
    }

    @Override
    public int getColorRes() {
        return this.quaternaryCode;
    }

    @Override
    public int getIconRes() {
        return this.tertiaryCode;
    }

    @Override
    public String getName() {
        return this.syvibexType;
    }

    @Override
    public String getCode() {
        return this.outerName;
    }

    @Override
    public int getTitleRes() {
        return this.primaryCode;
    }

    @Override
    public CheckType getCheckType() {
        return this.checkMode;
    }

    @Override
    public String getUnit() {
        return this.familyName;
    }

    @Override
    public int getDescriptionRes() {
        return this.secondaryCode;
    }

    @Override
    public boolean isExtra() {
        return this.isPriceIncludedRev;
    }

    @Override
    public boolean isValid() {
        return this.inactive;
    }

    /**
     * Each call builds a new WinSyvibexOuterGroup, and that group creates its own outer config
     * instead of reusing this one.
     */
    @Override
    public WinSyvibexOuterGroup getProject() {
        return new WinSyvibexOuterGroup();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
