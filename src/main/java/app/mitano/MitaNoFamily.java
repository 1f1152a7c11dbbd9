package app.mitano;

import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;

import app.estimate.CheckType;
import app.estimate.Item;

/**
 * The constructor fixes every field, and nothing in this class assigns enabled afterwards. isExtra
 * therefore always returns false.
 */
public final class MitaNoFamily extends Item {

    public static final Companion companion = new Companion();
    private boolean enabled;
    private final String familyKey;
    private final String winWorksKey;
    private final String jobsKey;
    private final int titleRes;
    private final int summaryRes;
    private final int iconRes;
    private final int labelRes;
    private final CheckType checkMode;

    public MitaNoFamily() {
        familyKey = "mitaNoFamily";
        winWorksKey = "winWorks";
        jobsKey = "jobs";
        titleRes = IntegerRes.mitaNoTitle;
        summaryRes = IntegerRes.mitaNoSummary;
        iconRes = StringRes.mitaNoIcon;
        labelRes = ColorRes.mitaNoLabel;
        checkMode = CheckType.CHECK_MULTI;
    }

    @Override
    public String getUnit() {
        return familyKey;
    }

    @Override
    public String getCode() {
        return winWorksKey;
    }

    @Override
    public String getName() {
        return jobsKey;
    }

    /**
     * Each getter returns the field shown, whatever its name suggests. getDescriptionRes returns
     * the summary resource, getTitleRes the title, getIconRes the icon and getColorRes the label.
     */
    @Override
    public int getDescriptionRes() {
        return summaryRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getColorRes() {
        return labelRes;
    }

    @Override
    public CheckType getCheckType() {
        return checkMode;
    }

    @Override
    public boolean isExtra() {
        return enabled;
    }

    /**
     * A new calculator is built on every call, and each one makes its own MitaNoFamily.
     * getProject().getItem() is therefore never this instance.
     */
    @Override
    public ExtensionCalculator getProject() {
        return new ExtensionCalculator();
    }

    // Companion object
    public static final class Companion {
        private Companion() {}
    }
}
