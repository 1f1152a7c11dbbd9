/*
 * Holds one option's fixed resId and its checked flag, which setChecked changes in place; getName
 * reads that flag, so its text follows every later setChecked call.
 */
package app.window.addons.model;

/**
 * One checkbox of an addon group: its view id and whether it is checked.
 */
public final class AddonOption {
    private boolean checked;
    /**
     * Set once in the constructor and never changed, since there is no setter.
     */
    private final int resId;

    public AddonOption(boolean checked, int resId) {
        this.checked = checked;
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The checked state as "true" or "false"; the window file stores an option by this name and
     * reads it back as a boolean.
     */
    public final String getName() {
        return String.valueOf(this.checked);
    }
}
