package app.ui.valritra;

import android.view.View;
import android.widget.CheckBox;

import app.binding.ObnoniaEditorBinding;
import kotlin.collections.CollectionsKt;
import app.selection.HighlightView;

import com.blogspot.obvania.winstudio.iconsLinkingGroups.IconsGroupLeafImposts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ties the third, fourth and fifth checkboxes to the leaf valritra icons. Every checkbox click or
 * icon selection pushes the current check states to the active valritra view.
 */
public final class LeafValritraController {
    public static final LeafValritraController instance;
    private static final CheckboxVisibility checkboxHelper;

    private LeafValritraController() {
    }

    static {
        LeafValritraController controller = new LeafValritraController();
        instance = controller;
        checkboxHelper = CheckboxVisibility.instance;
    }

    /**
     * Returns null when there is no active view or when it is not an IconsGroupLeafImposts.
     */
    private final IconsGroupLeafImposts findLeafValritraView(View dv, ObnoniaEditorBinding vb) {
        HighlightView activeView = vb.imposts2.getActiveViewForThisClass();
        IconsGroupLeafImposts imposts;
        if (activeView instanceof IconsGroupLeafImposts) {
            imposts = (IconsGroupLeafImposts) activeView;
        } else {
            imposts = null;
        }

        return imposts;
    }

    /**
     * Produces one flag per checkbox in list order, the order fixed in bind.
     */
    private final boolean[] readCheckStates(List<CheckBox> checkBoxes) {
        Collection states = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkBoxes, 10));
        Iterator iterator = checkBoxes.iterator();

        while (iterator.hasNext()) {
            CheckBox checkBox = (CheckBox) iterator.next();
            states.add(checkBox.isChecked());
        }

        return CollectionsKt.toBooleanArray(states);
    }

    private final void refreshValritra(View dv, ObnoniaEditorBinding vb, List<CheckBox> checkBoxes) {
        // Clears every valritra view first, so only the active one carries the checkbox states and
        // the rest stay all false.
        this.resetImposts(dv, vb);
        IconsGroupLeafImposts imposts = this.findLeafValritraView(dv, vb);
        boolean[] states = this.readCheckStates(checkBoxes);
        // With no leaf valritra view active, every view keeps the all-false states set by
        // resetImposts.
        if (imposts != null) {
            imposts.setSandwiches(states);
        }

    }

    /**
     * setChecked does not fire the click listeners set in bind, so unchecking here does not
     * trigger refreshValritra by itself.
     */
    private final void uncheckAll(List<CheckBox> checkBoxes) {
        Iterator iterator = checkBoxes.iterator();

        while (iterator.hasNext()) {
            CheckBox checkBox = (CheckBox) iterator.next();
            checkBox.setChecked(false);
            // Skips the check animation so the box shows its new state at once.
            checkBox.jumpDrawablesToCurrentState();
        }

    }

    private final void resetImposts(View dv, ObnoniaEditorBinding vb) {
        HighlightView[] views = vb.imposts2.getAllViewsForThisClass();
        // A null array leaves nothing to reset.
        if (views != null) {
            for (int index = 0; index < views.length; ++index) {
                HighlightView view = views[index];
                IconsGroupLeafImposts imposts;
                if (view instanceof IconsGroupLeafImposts) {
                    imposts = (IconsGroupLeafImposts) view;
                } else {
                    imposts = null;
                }

                if (imposts != null) {
                    // Three flags, one per checkbox, matching the length readCheckStates returns.
                    imposts.setSandwiches(new boolean[]{false, false, false});
                }
            }
        }

    }

    private final void bindToggle(View dv, ObnoniaEditorBinding vb, List<CheckBox> checkBoxes) {
        vb.imposts2.addClickListener(true,
                (selected, id, name) -> onValritraSelected(checkBoxes, dv, vb, (Boolean) selected, (Integer) id,
                        (String) name));
    }

    private static final Unit onValritraSelected(List<CheckBox> checkBoxes, View dv, ObnoniaEditorBinding vb, boolean selected, int id, String name) {
        if (!selected) {
            // Unchecking comes before the refresh, so a deselection pushes all-false states to the
            // active view.
            instance.uncheckAll(checkBoxes);
        }

        // States are pushed before applyPreset changes visibility, so they reflect the boxes as
        // they were checked, hidden or not.
        instance.refreshValritra(dv, vb, checkBoxes);
        // The states reported back are only null-checked and then dropped.
        checkboxHelper.applyPreset(id, checkBoxes, states -> onPresetApplied((boolean[]) states));
        return Unit.INSTANCE;
    }

    private static final Unit onPresetApplied(boolean[] states) {
        Intrinsics.checkNotNullParameter(states, "it");
        return Unit.INSTANCE;
    }

    private static final void onCheckBoxClick(View dv, ObnoniaEditorBinding vb, List<CheckBox> checkBoxes, View clicked) {
        // Any of the three boxes triggers the same full refresh.
        instance.refreshValritra(dv, vb, checkBoxes);
    }

    public final void bind(View dv, ObnoniaEditorBinding vb) {
        Intrinsics.checkNotNullParameter(dv, "dv");
        Intrinsics.checkNotNullParameter(vb, "vb");
        // This order fixes the index mapping used by readCheckStates and setSandwiches.
        List checkBoxes = CollectionsKt.listOf(new CheckBox[]{vb.thirdCheckBox, vb.fourthCheckBox, vb.fifthCheckBox});
        int index = 0;
        Iterator iterator = checkBoxes.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int current = index++;
            // Kotlin's index overflow guard; with three items it never trips.
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            CheckBox checkBox = (CheckBox) item;
            checkBox.setOnClickListener(clicked -> onCheckBoxClick(dv, vb, checkBoxes, clicked));
        }

        this.bindToggle(dv, vb, checkBoxes);
    }
}
