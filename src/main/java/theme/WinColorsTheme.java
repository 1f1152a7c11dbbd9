/*
 * Item descriptor for the window-colours group, holding fixed identifiers, resource ids, a
 * single-check type and an extra flag. The constructor sets all of them, and none changes
 * afterwards. getProject builds a new WinColorsGroup on every call, so edits to one returned
 * project do not reach later calls.
 */
package theme;

import app.resources2.ColorRes;
import app.resources2.StringRes;
import app.resources2.IntegerRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.estimate.CheckType;
import app.estimate.Item;

public final class WinColorsTheme extends Item {
    private final String familyName;
    private final String colorsName;
    private final String colorsKey;
    private final int titleRes;
    private final int descriptionRes;
    private final int iconRes;
    private final int colorRes;
    private final CheckType checkType;
    private final boolean enabled;
    public static final ThemeCompanion companion = new ThemeCompanion(null);

    @Override
    public String getName() {
        return this.colorsKey;
    }

    @Override
    public String getCode() {
        return this.colorsName;
    }

    @Override
    public String getUnit() {
        return this.familyName;
    }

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
    public int getColorRes() {
        return this.colorRes;
    }

    @Override
    public CheckType getCheckType() {
        return this.checkType;
    }

    @Override
    public boolean isExtra() {
        return this.enabled;
    }

    @Override
    public WinColorsGroup getProject() {
        // A new group is built on each call, so no project state is shared between callers.
        return new WinColorsGroup();
    }

    public WinColorsTheme() {
        this.familyName = "winColorsFamily";
        this.colorsName = "winColors";
        this.colorsKey = "wincolors";
        this.titleRes = IntegerRes.winColorsTitle;
        this.descriptionRes = IntegerRes.winColorsDescription;
        this.iconRes = StringRes.winColorsIcon;
        this.colorRes = ColorRes.winColorsColor;
        this.checkType = CheckType.CHECK_SINGLE;
        this.enabled = true;
    }

    /**
     * Companion holder with no members, built only through the marker constructor.
     */
    public static final class ThemeCompanion {
        private ThemeCompanion() {
        }

        public ThemeCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
