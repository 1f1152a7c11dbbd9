/*
 * Supplies fixed settings for the extras item, all set once in the constructor: resource ids for
 * title, subtitle, icon and color, three family strings, and multi-select checking. Each
 * getProject call builds a fresh ExtraScaler, so nothing computed by one project is shared with
 * the next.
 */
package app.extras;

import app.estimate.CheckType;
import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtrasConfig extends app.estimate.Item {

    public static final Companion companion = new Companion(null);
    /**
     * Nothing in this class assigns this flag, so isExtra reports its default value of false.
     */
    private boolean enabled;
    private final String familyName;
    private final String  additionsFamily;
    private final String materialsFamily;
    private final int titleResId;
    private final int subtitleResId;
    private final int iconResId;
    private final int colorResId;
    private final CheckType checkMode;

    public ExtrasConfig() {
        this.familyName = "winExtrasFamily";
        this.additionsFamily = "winAditions";
        this.materialsFamily = "extramaterials";
        this.titleResId = IntegerRes.extrasTitle;
        this.subtitleResId = IntegerRes.extrasSubtitle;
        this.iconResId = StringRes.extrasIcon;
        this.colorResId = ColorRes.extrasColor;
        this.checkMode = CheckType.CHECK_MULTI;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public int getColorRes() {
        return this.colorResId;
    }

    @Override
    public int getIconRes() {
        return this.iconResId;
    }

    /**
     * getName returns the materials string, getCode returns the additions string and getUnit
     * returns the family string, as assigned in the constructor.
     */
    @Override
    public String getName() {
        return this.materialsFamily;
    }

    @Override
    public String getCode() {
        return this.additionsFamily;
    }

    @Override
    public int getTitleRes() {
        return this.titleResId;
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
        return this.subtitleResId;
    }

    @Override
    public boolean isExtra() {
        return this.enabled;
    }

    /**
     * Because each call creates a new project, each project also holds its own ExtrasConfig rather
     * than this instance.
     */
    @Override
    public ExtraScaler getProject() {
        return new ExtraScaler();
    }
}
