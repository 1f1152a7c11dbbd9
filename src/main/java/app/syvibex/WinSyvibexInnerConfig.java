package app.syvibex;

import app.estimate.CheckType;
import app.estimate.Item;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;

/**
 * Fixed description of the inner syvibex item. Every value is set once in the constructor, and
 * the getters only return it. Getter names do not match the fields: getColorRes returns the
 * ColorRes value and getIconRes returns the StringRes value.
 */
public final class WinSyvibexInnerConfig extends Item {
    public static final Companion Companion = new Companion(null);
    private boolean inactive;
    private final String familyName;
    private final String innerName;
    private final String syvibexType;
    private final int primaryCode;
    private final int secondaryCode;
    private final int tertiaryCode;
    private final int quaternaryCode;
    private final CheckType checkMode;

    public WinSyvibexInnerConfig() {
        this.familyName = "winSyvibexFamily";
        this.innerName = "winSyvibexInner";
        this.syvibexType = "syvibex";
        this.primaryCode = IntegerRes.syvibexInner;
        // getDescriptionRes returns IntegerRes.syvibex, which the outer config shares. The other
        // resource codes here are inner-side only.
        this.secondaryCode = IntegerRes.syvibex;
        this.tertiaryCode = StringRes.syvibexInner;
        this.quaternaryCode = ColorRes.syvibexInner;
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
        return this.innerName;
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
        // inactive is never assigned, so isExtra always returns false.
        return this.inactive;
    }

    @Override
    public WinSyvibexInnerGroup getProject() {
        // Each call builds a new group, and that group creates its own config. So
        // getProject().getItem() is never this instance.
        return new WinSyvibexInnerGroup();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
