/*
 * Groups nine AddonSettings, one per named position, and gives callers the live object for each
 * position to read or change. Presets are made by copying one set and editing the copy, which
 * works because copy duplicates every settings object.
 */
package app.window.addon;

public final class AddonSet {

    private AddonSettings centerAddon;

    private AddonSettings innerAddon;

    private AddonSettings leftAddon;

    private AddonSettings topLeftAddon;

    private AddonSettings topRightAddon;

    private AddonSettings bottomLeftAddon;

    private AddonSettings rightAddon;

    private AddonSettings topAddon;

    private AddonSettings bottomAddon;

    /**
     * Each position gets its own AddonSettings with every state NORMAL; no two positions share an
     * object.
     */
    public AddonSet() {
        this.centerAddon = new AddonSettings();
        this.innerAddon = new AddonSettings();
        this.leftAddon = new AddonSettings();
        this.topLeftAddon = new AddonSettings();
        this.topRightAddon = new AddonSettings();
        this.bottomLeftAddon = new AddonSettings();
        this.rightAddon = new AddonSettings();
        this.topAddon = new AddonSettings();
        this.bottomAddon = new AddonSettings();
    }

    /**
     * Deep copy: each position's settings is copied, so edits to the clone never reach this set.
     * The nine defaults made by the constructor are replaced at once.
     */
    public final AddonSet copy() {
        AddonSet clone = new AddonSet();
        clone.centerAddon = centerAddon.copy();
        clone.innerAddon = innerAddon.copy();
        clone.leftAddon = leftAddon.copy();
        clone.topLeftAddon = topLeftAddon.copy();
        clone.topRightAddon = topRightAddon.copy();
        clone.bottomLeftAddon = bottomLeftAddon.copy();
        clone.rightAddon = rightAddon.copy();
        clone.topAddon = topAddon.copy();
        clone.bottomAddon = bottomAddon.copy();
        return clone;
    }

    /**
     * Getters return the live object, so changes made through them apply to this set in place.
     */
    public final AddonSettings topAddon() {
        return topAddon;
    }

    public final AddonSettings leftAddon() {
        return leftAddon;
    }

    public final AddonSettings rightAddon() {
        return rightAddon;
    }

    public final AddonSettings bottomAddon() {
        return bottomAddon;
    }

    public final AddonSettings topLeftAddon() {
        return topLeftAddon;
    }

    public final AddonSettings bottomLeftAddon() {
        return bottomLeftAddon;
    }

    public final AddonSettings topRightAddon() {
        return topRightAddon;
    }

    public final AddonSettings centerAddon() {
        return centerAddon;
    }

    public final AddonSettings innerAddon() {
        return innerAddon;
    }
}
