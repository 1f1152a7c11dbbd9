/*
 * Describes an estimate item through abstract code, name, unit, check mode, extra flag and
 * resource ids. It also supplies the fresh Project that Project.clone starts from.
 */
package app.estimate;

public abstract class Item {
    private final boolean valid;

    public Item() {
        // The field is final and only assigned here.
        valid = true;
    }

    public boolean isValid() {
        return valid;
    }

    public abstract String getCode();

    public abstract String getName();

    public abstract String getUnit();

    public abstract int getTitleRes();

    public abstract CheckType getCheckType();

    public abstract boolean isExtra();

    public abstract int getIconRes();

    public abstract Project getProject();

    public abstract int getDescriptionRes();

    public abstract int getColorRes();
}
