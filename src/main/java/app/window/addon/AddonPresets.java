/*
 * Builds eight fixed AddonSet layouts once, when the class loads, and hands them out through the
 * singleton's getters. Every preset after the first starts as a deep copy of an earlier one and
 * then overrides chosen positions. The static block must therefore build presetBottomOnly before
 * the presets copied from it, presetSplitH before presetLeftRight, and presetRightOnly before
 * presetAll and presetNoAddons. setAllSides takes states in left, top, bottom, right order, while
 * setTopState sets the single state.
 */
package app.window.addon;

import static app.window.addon.AddonSettings.AddonState.ALWAYS;
import static app.window.addon.AddonSettings.AddonState.NEVER;
import static app.window.addon.AddonSettings.AddonState.NORMAL;

public final class AddonPresets {

    /**
     * Shared entry point; the private constructor keeps this the only instance.
     */
    public static final AddonPresets instance = new AddonPresets();

    private static final AddonSet presetDefault = new AddonSet();
    private static final AddonSet presetBottomOnly;
    private static final AddonSet presetTopOnly;
    private static final AddonSet presetSplitH;
    private static final AddonSet presetTopBottom;
    private static final AddonSet presetLeftRight;
    private static final AddonSet presetRightOnly;
    private static final AddonSet presetAll;
    private static final AddonSet presetNoAddons;

    private AddonPresets() {
    }

    static {
        // Base preset: a fresh AddonSet has every state NORMAL, so any position or side not set
        // here stays NORMAL and follows the caller's flag.
        AddonSet s = new AddonSet();
        s.innerAddon().setTopState(NORMAL);
        s.centerAddon().setTopState(NORMAL);
        s.leftAddon().setTopState(NEVER);
        s.topAddon().setTopState(NEVER);
        s.bottomAddon().setAllSides(NEVER, NORMAL, NORMAL, NEVER);
        // For example, topLeftAddon here never counts its left or bottom side, counts its top side
        // per flag, and always counts its right side.
        s.topLeftAddon().setAllSides(NEVER, NORMAL, NEVER, ALWAYS);
        s.topRightAddon().setAllSides(NEVER, NORMAL, NEVER, NEVER);
        s.bottomLeftAddon().setAllSides(NEVER, NORMAL, NEVER, NEVER);
        s.rightAddon().setAllSides(NEVER, NORMAL, NEVER, NEVER);
        presetBottomOnly = s;

        // Working on a copy keeps presetBottomOnly intact; editing it directly would change the
        // base preset as well.
        s = presetBottomOnly.copy();
        s.topAddon().setTopState(NORMAL);
        s.bottomAddon().setAllSides(NEVER, NORMAL, NORMAL, NEVER);
        s.topLeftAddon().setAllSides(NORMAL, NORMAL, NEVER, ALWAYS);
        s.topRightAddon().setAllSides(NORMAL, NORMAL, NEVER, NEVER);
        s.bottomLeftAddon().setAllSides(NORMAL, NORMAL, NEVER, NEVER);
        s.rightAddon().setAllSides(NORMAL, NORMAL, NEVER, NEVER);
        presetTopOnly = s;

        // Same base, but each corner and the right position let their right side follow the flag
        // instead of forcing it on or off.
        s = presetBottomOnly.copy();
        s.topAddon().setTopState(NEVER);
        s.bottomAddon().setAllSides(NEVER, NORMAL, NORMAL, NEVER);
        s.topLeftAddon().setAllSides(NEVER, NORMAL, NEVER, NORMAL);
        s.topRightAddon().setAllSides(NEVER, NORMAL, NEVER, NORMAL);
        s.bottomLeftAddon().setAllSides(NEVER, NORMAL, NEVER, NORMAL);
        s.rightAddon().setAllSides(NEVER, NORMAL, NEVER, NORMAL);
        presetSplitH = s;

        // Differs from presetBottomOnly only in the topLeftAddon's left side, which becomes
        // ALWAYS.
        s = presetBottomOnly.copy();
        s.topAddon().setTopState(NEVER);
        s.topLeftAddon().setAllSides(ALWAYS, NORMAL, NEVER, ALWAYS);
        presetTopBottom = s;

        // Built from presetSplitH, so the right sides still follow the flag; only the
        // topLeftAddon's left side is forced on.
        s = presetSplitH.copy();
        s.topAddon().setTopState(NEVER);
        s.topLeftAddon().setAllSides(ALWAYS, NORMAL, NEVER, NORMAL);
        presetLeftRight = s;

        // Second base: inner and center never count their single size, left counts it per flag,
        // and the bottom sides now follow the flag instead of being hidden.
        s = presetBottomOnly.copy();
        s.innerAddon().setTopState(NEVER);
        s.centerAddon().setTopState(NEVER);
        s.leftAddon().setTopState(NORMAL);
        s.topAddon().setTopState(NEVER);
        s.bottomAddon().setAllSides(NORMAL, NORMAL, NORMAL, NORMAL);
        s.topLeftAddon().setAllSides(NEVER, NORMAL, NORMAL, NEVER);
        s.topRightAddon().setAllSides(NEVER, NORMAL, NORMAL, NEVER);
        s.bottomLeftAddon().setAllSides(NEVER, NORMAL, NORMAL, NEVER);
        s.rightAddon().setAllSides(NEVER, NORMAL, NORMAL, NEVER);
        presetRightOnly = s;

        // Like presetRightOnly, but the top sides follow the flag too, and the top position's
        // single size counts per flag.
        s = presetRightOnly.copy();
        s.topAddon().setTopState(NORMAL);
        s.bottomAddon().setAllSides(NORMAL, NORMAL, NORMAL, NORMAL);
        s.topLeftAddon().setAllSides(NORMAL, NORMAL, NORMAL, NEVER);
        s.topRightAddon().setAllSides(NORMAL, NORMAL, NORMAL, NEVER);
        s.bottomLeftAddon().setAllSides(NORMAL, NORMAL, NORMAL, NEVER);
        s.rightAddon().setAllSides(NORMAL, NORMAL, NORMAL, NEVER);
        presetAll = s;

        // Like presetRightOnly, but every right side also follows the flag.
        s = presetRightOnly.copy();
        s.topAddon().setTopState(NEVER);
        s.bottomAddon().setAllSides(NORMAL, NORMAL, NORMAL, NORMAL);
        s.topLeftAddon().setAllSides(NEVER, NORMAL, NORMAL, NORMAL);
        s.topRightAddon().setAllSides(NEVER, NORMAL, NORMAL, NORMAL);
        s.bottomLeftAddon().setAllSides(NEVER, NORMAL, NORMAL, NORMAL);
        s.rightAddon().setAllSides(NEVER, NORMAL, NORMAL, NORMAL);
        presetNoAddons = s;

    }

    /**
     * Each getter returns the shared preset itself, not a copy, so a caller that edits it through
     * setTopState or setAllSides changes it for all later users.
     */
    public final AddonSet presetAll() {
        return presetAll;
    }

    public final AddonSet presetTopOnly() {
        return presetTopOnly;
    }

    public final AddonSet presetNoAddons() {
        return presetNoAddons;
    }

    public final AddonSet presetSplitH() {
        return presetSplitH;
    }

    public final AddonSet presetLeftRight() {
        return presetLeftRight;
    }

    public final AddonSet presetRightOnly() {
        return presetRightOnly;
    }

    public final AddonSet presetBottomOnly() {
        return presetBottomOnly;
    }

    public final AddonSet presetTopBottom() {
        return presetTopBottom;
    }

}
