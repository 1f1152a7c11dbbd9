/*
 * Holds how one addon position behaves: a single state for one-sided sizing and four side states.
 * Each state decides whether a caller-supplied flag counts: ALWAYS counts regardless, NEVER never
 * counts, and NORMAL passes the flag through. The size methods add the given open size for each
 * side that counts.
 */
package app.window.addon;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class AddonSettings {

    public static enum AddonState {
        NORMAL,
        ALWAYS,
        NEVER;

        private static final EnumEntries<AddonState> entries = EnumEntriesKt.enumEntries(values());
    }

    private AddonState singleState;

    private AddonState leftState;

    private AddonState topState;

    private AddonState bottomState;

    private AddonState rightState;

    /**
     * Defaults to NORMAL everywhere, so a fresh setting simply follows the flags it is given.
     */
    public AddonSettings() {
        AddonState normal = AddonState.NORMAL;
        singleState = normal;
        leftState = normal;
        topState = normal;
        bottomState = normal;
        rightState = normal;
    }

    /**
     * ALWAYS yields true, NEVER yields false, and NORMAL returns the passed flag unchanged;
     * despite its name, invert is never negated.
     */
    private final boolean resolveAddonFlag(boolean invert, AddonState state) {
        if (state == AddonState.ALWAYS) {
            return true;
        } else {
            return state == AddonState.NEVER ? false : invert;
        }
    }

    /**
     * Enum constants are shared singletons, so copying the five references makes a fully
     * independent settings object.
     */
    public final AddonSettings copy() {
        AddonSettings clone = new AddonSettings();
        clone.singleState = singleState;
        clone.leftState = leftState;
        clone.topState = topState;
        clone.bottomState = bottomState;
        clone.rightState = rightState;
        return clone;
    }

    /**
     * Uses the single state and expects exactly one flag; any other array length gives 0. Example:
     * openSize 12 with NORMAL gives 12 for {true} and 0 for {false}, and ALWAYS gives 12 either
     * way.
     */
    public final float leftAddonSize(float openSize, boolean[] selectedStateArray) {
        Intrinsics.checkNotNullParameter(selectedStateArray, "selectedStateArray");
        if (selectedStateArray.length != 1) {
            return 0.0F;
        } else {
            return !resolveAddonFlag(ArraysKt.single(selectedStateArray),
                singleState) ? 0.0F : openSize;
        }
    }

    /**
     * Flags are read in left, top, bottom, right order, and any length other than four gives 0.
     * Left and right add openSizeVer; top and bottom add openSizeHor. Example: states NEVER,
     * NORMAL, NORMAL, NEVER with flags {true, true, false, true}, hor 5 and ver 3: only top
     * counts, giving 5.
     */
    public final float totalAddonSize(float openSizeHor, float openSizeVer, boolean[] selectedStateArray) {
        Intrinsics.checkNotNullParameter(selectedStateArray, "selectedStateArray");
        if (selectedStateArray.length != 4) {
            return 0.0F;
        }
        return (resolveAddonFlag(selectedStateArray[0], leftState)
            ? openSizeVer
            : 0.0F) +
            (resolveAddonFlag(selectedStateArray[1], topState)
                ? openSizeHor
                : 0.0F) +
            (resolveAddonFlag(selectedStateArray[2], bottomState)
                ? openSizeHor
                : 0.0F) +
            (resolveAddonFlag(selectedStateArray[3], rightState)
                ? openSizeVer
                : 0.0F);
    }

    /**
     * Sets the single state read by leftAddonSize and visibleAddonSize, not the top side state.
     */
    public final void setTopState(AddonState addonState) {
        Intrinsics.checkNotNullParameter(addonState, "addonState");
        singleState = addonState;
    }

    public final void setAllSides(AddonState addonLeft, AddonState addonTop, AddonState addonBottom, AddonState addonRight) {
        Intrinsics.checkNotNullParameter(addonLeft, "addonLeft");
        Intrinsics.checkNotNullParameter(addonTop, "addonTop");
        Intrinsics.checkNotNullParameter(addonBottom, "addonBottom");
        Intrinsics.checkNotNullParameter(addonRight, "addonRight");
        leftState = addonLeft;
        topState = addonTop;
        bottomState = addonBottom;
        rightState = addonRight;
    }

    /**
     * Returns null only when the single state is NEVER; NORMAL and ALWAYS both return the size
     * boxed.
     */
    public final Float visibleAddonSize(float addonSize) {
        return singleState == AddonState.NEVER
            ? null
            : addonSize;
    }
}
