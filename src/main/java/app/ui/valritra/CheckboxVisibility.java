/*
 * Shows or hides a list of checkboxes according to which leaf valritra type a resource id selects,
 * then reports the boxes' checked states to a callback. applyPreset maps the id to a type, picks
 * one of three visibility patterns, and setVisibilityAndReport applies it and calls
 * collectCheckStates.
 */
package app.ui.valritra;

import window.layout.LeafValritraType;

import android.widget.CheckBox;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CheckboxVisibility {
    public static final CheckboxVisibility instance;

    private CheckboxVisibility() {
    }

    static {
        CheckboxVisibility visibility = new CheckboxVisibility();
        instance = visibility;
    }

    /**
     * Flags pair with checkboxes by position, so the list must be no longer than the flag array; a
     * fourth box with three flags would index past the end.
     */
    private static final void setVisibilityAndReport(List<CheckBox> checkBoxes, Function1 onResult, boolean... visible) {
        int index = 0;
        Iterator iterator = checkBoxes.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            // Kotlin's index overflow guard; with a list this short it never trips.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            CheckBox checkBox = (CheckBox) item;
            int visibility;
            if (visible[index]) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                visibility = 0;
            } else {
                visibility = 8;
            }

            checkBox.setVisibility(visibility);
            index = next;
        }

        // Runs after every visibility change; hiding a box does not uncheck it, so hidden boxes
        // still report their checked state.
        onResult.invoke(collectCheckStates(checkBoxes));
    }

    private static final boolean[] collectCheckStates(List<CheckBox> checkBoxes) {
        // Presizes the list to the checkbox count, falling back to 10 when the size is unknown.
        Collection states = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkBoxes, 10));
        Iterator iterator = checkBoxes.iterator();

        while (iterator.hasNext()) {
            CheckBox checkBox = (CheckBox) iterator.next();
            states.add(checkBox.isChecked());
        }

        // Returns one flag per checkbox in list order.
        return CollectionsKt.toBooleanArray(states);
    }

    /**
     * Takes the first type whose resId equals id. For example, an id matching LEAF_VALRITRA_WER_2
     * shows all three boxes, one matching LEAF_VALRITRA_HOR_1 shows the first two, and any other
     * id shows only the first.
     */
    public final void applyPreset(int id, List<CheckBox> cbList, Function1 onResult) {
        Intrinsics.checkNotNullParameter(cbList, "cbList");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        LeafValritraType[] valritraTypes = LeafValritraType.values();
        LeafValritraType found = null;
        int index = 0;

        for (int length = valritraTypes.length; index < length; ++index) {
            LeafValritraType candidate = valritraTypes[index];
            if (candidate.getResId() == id) {
                found = candidate;
                break;
            }
        }

        // found stays null when no LeafValritraType matches the id. Neither list contains null, so that
        // case takes the final branch.
        boolean firstLevel = CollectionsKt.contains(CollectionsKt.listOf(new LeafValritraType[]{LeafValritraType.LEAF_VALRITRA_HOR_1, LeafValritraType.LEAF_VALRITRA_WER_1}), found);
        boolean secondLevel = CollectionsKt.contains(CollectionsKt.listOf(new LeafValritraType[]{LeafValritraType.LEAF_VALRITRA_HOR_2, LeafValritraType.LEAF_VALRITRA_WER_2}), found);
        if (firstLevel) {
            setVisibilityAndReport(cbList, onResult, true, true, false);
        } else if (secondLevel) {
            setVisibilityAndReport(cbList, onResult, true, true, true);
        } else {
            setVisibilityAndReport(cbList, onResult, true, false, false);
        }

    }
}
