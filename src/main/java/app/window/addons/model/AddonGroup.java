/*
 * Holds a key, a title string id and the option list it was given, without copying that list.
 * Later changes to the list show through getOptions and getChosen.
 */
package app.window.addons.model;

import java.util.List;

/**
 * A group of addon options under one key (the window-file key of the group) and one title
 * string id.
 */
public final class AddonGroup {
    private final String key;
    private final int titleRes;
    private final List<AddonOption> options;

    public AddonGroup(String key, int titleRes, List<AddonOption> options) {
        this.key = key;
        this.titleRes = titleRes;
        this.options = options;
    }

    public final String getKey() {
        return this.key;
    }

    public final List<AddonOption> getOptions() {
        return this.options;
    }

    /**
     * The checked state of each option, in option order.
     */
    public final boolean[] getChosen() {
        // A new array on each call, filled from each option's checked state at that moment. A
        // group with no options gives an empty array.
        boolean[] chosen = new boolean[this.options.size()];
        for (int i = 0; i < chosen.length; i++) {
            chosen[i] = this.options.get(i).isChecked();
        }
        return chosen;
    }
}
