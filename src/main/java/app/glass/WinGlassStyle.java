/*
 * Describes the window-glass catalog entry: fixed identifiers, resource ids and a single-choice
 * check type, plus a factory for a fresh WinGlassScorer. All values are set once in the
 * constructor and only read afterwards.
 */
package app.glass;

import app.estimate.CheckType;
import app.estimate.Item;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;

public final class WinGlassStyle extends Item {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Never assigned in this class, so it stays false and isExtra always returns false.
     */
    private boolean checked;
    private final CheckType checkMode;
    private final int colorRes;
    private final int descriptionRes;
    private final String familyName;
    private final int iconRes;
    private final String id;
    private final String styleName;
    private final int titleRes;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The getters map these fields crosswise: getCode returns styleName, getUnit returns
     * familyName and getName returns id.
     */
    public WinGlassStyle() {
        this.familyName = "winGlassFamily";
        this.styleName = "winGlass";
        this.id = "winglasses";
        this.titleRes = IntegerRes.winGlassTitle;
        this.descriptionRes = IntegerRes.winGlassDescription;
        this.iconRes = StringRes.winGlassIcon;
        this.colorRes = ColorRes.winGlassColor;
        this.checkMode = CheckType.CHECK_SINGLE;
    }

    @Override
    public String getCode() {
        return this.styleName;
    }

    @Override
    public int getColorRes() {
        return this.colorRes;
    }

    /**
     * Returns the icon resource id. getTitleRes returns the title id and getDescriptionRes the
     * description id.
     */
    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public int getDescriptionRes() {
        return this.descriptionRes;
    }

    @Override
    public CheckType getCheckType() {
        return this.checkMode;
    }

    /**
     * Builds a new scorer on each call. Each scorer creates its own WinGlassStyle, so the returned
     * project's item is a different instance from this one.
     */
    @Override
    public WinGlassScorer getProject() {
        return new WinGlassScorer();
    }

    @Override
    public String getUnit() {
        return this.familyName;
    }

    @Override
    public String getName() {
        return this.id;
    }

    @Override
    public boolean isExtra() {
        return this.checked;
    }
}
