/*
 * Assigns an addon preset to every frame overlay of a window, based on where each frame sits
 * relative to the active frame. applyAddonLayout pairs each frame with its index and treats as
 * active the frame whose layout result has the largest area. It then walks the frame list again
 * and sets each overlay's state from pickAddonPreset. A window with a single frame is left
 * unchanged. The presets come from the shared AddonPresets singleton.
 */
package app.window.addon;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.ui.overlay.FrameOverlay;

import window.ModernWindow;

import java.util.ArrayList;
import java.util.Iterator;

public final class WindowAddonLayout {

    public static final WindowAddonLayout instance = new WindowAddonLayout();
    private static final AddonPresets presets = AddonPresets.instance;

    private WindowAddonLayout() {
    }

    /**
     * Active frame: presetAll if first, presetNoAddons if last, otherwise presetRightOnly.
     * Inactive frame: presetTopOnly if first. The frame right after the active one gets
     * presetLeftRight if last, otherwise presetTopBottom. Any other non-last frame gets
     * presetBottomOnly, and the remaining last frame gets presetSplitH. Example, three frames with
     * active 0: All, TopBottom, SplitH.
     */
    private final AddonSet pickAddonPreset(int frameCount, int frameIdx, int activeFrameIdx) {
        boolean isActniveFrame = frameIdx == activeFrameIdx;
        // True for the frame directly after the active one, not before it.
        boolean isBeforeActiveFrame = frameIdx == activeFrameIdx + 1;

        if (!isActniveFrame) {
            if (frameIdx == 0) {
                return presets.presetTopOnly();
            } else if (isBeforeActiveFrame && frameIdx == frameCount - 1) {
                return presets.presetLeftRight();
            } else if (isBeforeActiveFrame && frameIdx != 0) {
                return presets.presetTopBottom();
            } else if (frameIdx != frameCount - 1) {
                return presets.presetBottomOnly();
            }
            return presets.presetSplitH();
        } else if (frameIdx == 0) {
            return instance.presets.presetAll();
        } else if (frameIdx == frameCount - 1) {
            return instance.presets.presetNoAddons();
        }
        return instance.presets.presetRightOnly();
    }

    public final void applyAddonLayout(ModernWindow winX) {
        Intrinsics.checkNotNullParameter(winX, "winX");
        int frameCount = winX.getFrameList().size();

        // A lone frame keeps whatever state it already has.
        if (frameCount == 1) {
            return;
        }

        Iterable frames = winX.getFrameList();
        // Capacity hint only; Kotlin uses the list's size when it is a collection, otherwise 10.
        ArrayList indexedFrames = new ArrayList(CollectionsKt.collectionSizeOrDefault(frames, 10));

        int index = 0;
        for (Object item : frames) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative on an enormous list.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            FrameOverlay it = (FrameOverlay) item;

            Pair indexed = TuplesKt.to(it, index);
            indexedFrames.add(indexed);
            index = nextIndex;
        }

        // the active frame is the one with the greatest layout position
        Iterator iterator = indexedFrames.iterator();
        // Keeps the first pair whose area is strictly greatest, so on a tie the lower index wins;
        // an empty list leaves this null.
        Object maxItem;
        if (!iterator.hasNext()) {
            maxItem = null;
        } else {
            maxItem = iterator.next();
            if (iterator.hasNext()) {
                float maxPosition = ((FrameOverlay) ((Pair) maxItem).getFirst()).getLayoutResult().getArea();
                do {
                    Object candidate = iterator.next();
                    float position = ((FrameOverlay) ((Pair) candidate).getFirst()).getLayoutResult().getArea();
                    if (Float.compare(maxPosition, position) < 0) {
                        maxItem = candidate;
                        maxPosition = position;
                    }
                } while (iterator.hasNext());
            }
        }

        Pair idxGroup = (Pair) maxItem;
        // Only reachable with an empty frame list, which then changes nothing.
        if (idxGroup == null) {
            return;
        }
        int activeFrameIdx = ((Number) idxGroup.getSecond()).intValue();

        int frameIdx = 0;
        // Indexes here must match those of the first pass, so the frame list must not change
        // between the two loops.
        for (Object item : winX.getFrameList()) {
            int nextIndex = frameIdx + 1;
            if (frameIdx < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            FrameOverlay overlay = (FrameOverlay) item;
            overlay.setState(instance.pickAddonPreset(frameCount, frameIdx, activeFrameIdx));
            frameIdx = nextIndex;
        }
    }
}
