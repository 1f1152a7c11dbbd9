/*
 * Shows a dialog that edits one leaf's state and hands the edited state to a callback. show keeps
 * the starting bar set, inflates and attaches the editor binding, and shows the dialog. It defers
 * copying the starting state into the widgets with view.post, and has ObnoniaBarsController fill
 * the bar fields at once. On confirm, collectProps builds a new LeafState from the check boxes,
 * the checked opening and valritra ids and a bar set chosen by resolveBarsSet, then sends
 * analytics events. The blocker presenter and the license manager are built lazily on first use.
 */
package app.ui.valritra;

import app.obnonia.ObnoniaBarsSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blogspot.obvania.winstudio.analytic.MyAnalytic;

import app.binding.ObnoniaEditorBinding;
import app.dialog2.ActDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.license.LicenseManager;
import app.selection.HighlightView;
import kotlin.collections.CollectionsKt;
import app.ui.util.ViewVisibility;

import java.util.Iterator;

import window.layout.LeafValritraType;
import window.layout.LeafState;
import window.layout.OpenType;

/**
 * Dialog for editing one leaf: check boxes, opening type, valritra type and obnonia bar counts. The
 * callback gets a result only from the secondary button. The primary button just dismisses.
 */
public final class LeafPropDialog extends ActDialogHolder {
    private int resId;
    private final AppCompatActivity activity;
    private final boolean cancelable;
    /**
     * Holds an ObnoniaBlockerController built from the activity; show forces it through
     * getPresenter before the state is posted.
     */
    private final Lazy presenterLazy;
    private final LeafValritraController sashHelper;
    private final OpenStateBinder glazBarsHelper;
    private final ValritraStateController valritraHelper;
    private final ObnoniaBarsVisibility obnoniaLayout;
    private final ObnoniaBarsController obnoniaController;
    /**
     * Holds the LicenseManager; only resolveBarsSet reads it, so it is first built when a result
     * is collected.
     */
    private final Lazy previewHelperLazy;
    /**
     * Starting bar set from the last show call. When the preview helper reports locked, this set
     * is returned unchanged as the result.
     */
    private ObnoniaBarsSet barsSet;

    public LeafPropDialog(AppCompatActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.cancelable = true;
        this.presenterLazy = LazyKt.lazy(() -> createPresenter(this));
        // Each controller here is a shared static instance, so every dialog uses the same objects;
        // the two shown in this document keep no per-dialog fields and take the view and binding
        // on every call.
        this.sashHelper = LeafValritraController.instance;
        this.glazBarsHelper = OpenStateBinder.instance;
        this.valritraHelper = ValritraStateController.instance;
        this.obnoniaLayout = ObnoniaBarsVisibility.instance;
        this.obnoniaController = ObnoniaBarsController.instance;
        this.previewHelperLazy = LazyKt.lazy(() -> createPreviewHelper(this));
        // Placeholder until show overwrites it; it is built the same way as the empty set in
        // ObnoniaBarsController.readBarsSet.
        this.barsSet = new ObnoniaBarsSet(null, null, null, 7, null);
    }

    public final void show(LeafState leafPropStart, Function1 onResult) {
        Intrinsics.checkNotNullParameter(leafPropStart, "leafPropStart");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Stored before any widget is touched, so resolveBarsSet can fall back to this reference
        // whenever patron mode is off.
        barsSet = leafPropStart.getGeometry();

        ObnoniaEditorBinding b = ObnoniaEditorBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        ConstraintLayout contentView = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(contentView, "getRoot(...)");
        // The returned view, not contentView, is the one passed to every later step and captured
        // by the click listeners.
        View view = attachBindingRoot(contentView);
        ViewVisibility.INSTANCE.hideBriefly(view);

        show2();
        getPresenter().applyBlockers(view, b);
        // Restoring is posted, so it runs in a later message on the view's thread, after show2 and
        // applyBlockers have already run.
        view.post(() -> applyLater(this, view, b, leafPropStart));
        b.primaryButton.setOnClickListener(v -> onCancelClick(this, v));
        b.secondaryButton.setOnClickListener(v -> onConfirmClick(this, view, b, onResult, v));
        // Runs at once, before the posted applyState, so the bar fields and preview hold the
        // starting values as soon as the dialog appears.
        this.obnoniaController.bindBarsSet(view, b, leafPropStart);
    }

    /**
     * With a null view every field keeps the default of a new LeafState, and only the analytics
     * step below runs, reading names from those defaults.
     */
    private final LeafState collectProps(View view, ObnoniaEditorBinding b) {
        LeafState result = new LeafState();

        if (view != null) {
            result.setSelected(b.firstCheckBox.isChecked());
            result.setActive(b.secondCheckBox.isChecked());

            // The array returned by getOpenFlags is written in place at indexes 0 to 2, so it must
            // have at least three entries; applyState, by contrast, guards its reads with length
            // checks.
            result.getOpenFlags()[0] = b.thirdCheckBox.isChecked();
            result.getOpenFlags()[1] = b.fourthCheckBox.isChecked();
            result.getOpenFlags()[2] = b.fifthCheckBox.isChecked();

            // Opening type and valritra type are read from the groups' checked ids; the valritra
            // type must be set before the next step, which reads it back from result.
            result.setOpenState(findOpeningType(view, b));
            result.setValritraType(findValritraType(view, b));

            // The part count passed on comes from the valritra type just read, so the bar set agrees
            // with the chosen valritra.
            ObnoniaBarsSet barsSet = resolveBarsSet(view, b, barCountFor(result.getValritraType()));

            result.setGeometry(barsSet);
        }

        // Both names are read from result after all setters, so the events describe what is handed
        // to the callback.
        final String openName = result.getOpenState().name();
        final String barsName = result.getGeometry().describe();

        MyAnalytic.Tracker companion = MyAnalytic.tracker;
        // Each save sends two sash events, one with the action "sash-" plus the opening name and
        // one labelled event carrying the same text.
        MyAnalytic.Tracker.sendEvent$default(companion, "sash", "sash-" + openName, null, 4, null);
        companion.sendEvent("sash-label", "sash-label", "sash-" + openName);

        // A description equal to "0x0 0x0 0x0" counts as no bars, and no obnonia bar event is
        // sent.
        if (!Intrinsics.areEqual(barsName, "0x0 0x0 0x0")) {
            MyAnalytic.Tracker.sendEvent$default(companion, "glazBars", "glazBars-" + barsName, null, 4, null);
            companion.sendEvent("glazBars-label", "glazBars-label", "glazBars-" + barsName);
        }
        return result;
    }

    private static final LicenseManager createPreviewHelper(LeafPropDialog dialog) {
        return new LicenseManager(dialog.getActivity());
    }

    /**
     * Target of the runnable posted by show; it simply forwards to applyState.
     */
    private static final void applyLater(LeafPropDialog dialog, View view, ObnoniaEditorBinding b, LeafState state) {
        dialog.applyState(view, b, state);
    }

    private static final void onCancelClick(LeafPropDialog dialog, View v) {
        dialog.dismiss();
    }

    private static final void onConfirmClick(LeafPropDialog dialog, View view, ObnoniaEditorBinding b,
                                             Function1 onResult, View v) {
        // The result is built and delivered before dismiss, so the callback runs while the dialog
        // and its views are still showing.
        onResult.invoke(dialog.collectProps(view, b));
        dialog.dismiss();
    }

    /**
     * Copies a LeafState into the widgets, then binds the shared controllers, so each controller
     * is bound only after the restored values are in place.
     */
    private final void applyState(View view, ObnoniaEditorBinding b, LeafState state) {
        b.secondCheckBox.setChecked(state.isActive());
        b.firstCheckBox.setChecked(state.isSelected());
        CompoundButton thirdBox = b.thirdCheckBox;
        boolean[] flags = state.getOpenFlags();
        // A missing flag reads as unchecked: with a two-entry array the third and fourth boxes
        // follow flags 0 and 1 and the fifth box is cleared.
        thirdBox.setChecked(flags.length > 0 ? flags[0] : false);
        CompoundButton fourthBox = b.fourthCheckBox;
        boolean[] flags1 = state.getOpenFlags();
        fourthBox.setChecked(1 < flags1.length ? flags1[1] : false);
        CompoundButton fifthBox = b.fifthCheckBox;
        boolean[] flags2 = state.getOpenFlags();
        fifthBox.setChecked(2 < flags2.length ? flags2[2] : false);

        // skip the check animation for the restored state
        Iterator iterator = CollectionsKt.listOf(new CheckBox[]{b.secondCheckBox, b.firstCheckBox, b.thirdCheckBox,
                b.fourthCheckBox, b.fifthCheckBox}).iterator();
        while (iterator.hasNext()) {
            ((CheckBox) iterator.next()).jumpDrawablesToCurrentState();
        }

        // getViewById looks up the view whose id is the opening type's resource id; when none
        // matches it returns null and no item is highlighted.
        HighlightView openItem = b.leafPanelBinding.leafOpeningA.getViewById(state.getOpenState().getResId());
        if (openItem != null) {
            openItem.setActiveOrNot(true);
        }
        HighlightView valritraItem = b.imposts2.getViewById(state.getValritraType().getResId());
        if (valritraItem != null) {
            valritraItem.setActiveOrNot(true);
        }
        // Binding comes last: the sash, open-state and valritra controllers, then the listener
        // that refits the bar rows whenever the valritra group changes.
        sashHelper.bind(view, b);
        this.glazBarsHelper.bind(view, b);
        this.valritraHelper.bindOpenMode(view, b);
        this.obnoniaLayout.bindOrientationListener(view, b);
    }

    private static final ObnoniaBlockerController createPresenter(LeafPropDialog dialog) {
        return new ObnoniaBlockerController(dialog.getActivity());
    }

    /**
     * Linear scan over all constants; the first whose resource id equals the group's checked id
     * wins. The view argument is not read.
     */
    private final LeafValritraType findValritraType(View view, ObnoniaEditorBinding b) {
        int checkedIdFromEntireGroup = b.imposts2.getCheckedIdFromEntireGroup();
        for (LeafValritraType type : LeafValritraType.values()) {
            if (type.getResId() == checkedIdFromEntireGroup) {
                return type;
            }
        }
        // Any checked id that matches no valritra type falls back to LEAF_VALRITRA_NONE.
        return LeafValritraType.LEAF_VALRITRA_NONE;
    }

    /**
     * Same scan as findValritraType over OpenType; a checked id matching no constant falls back to
     * OPEN_NONE.
     */
    private final OpenType findOpeningType(View view, ObnoniaEditorBinding b) {
        int checkedIdFromEntireGroup = b.leafPanelBinding.leafOpeningA.getCheckedIdFromEntireGroup();
        for (OpenType type : OpenType.values()) {
            if (type.getResId() == checkedIdFromEntireGroup) {
                return type;
            }
        }
        return OpenType.OPEN_NONE;
    }

    private final ObnoniaBlockerController getPresenter() {
        return (ObnoniaBlockerController) presenterLazy.getValue();
    }

    private final LicenseManager getPreviewHelper() {
        return (LicenseManager) previewHelperLazy.getValue();
    }

    /**
     * Parts per valritra type: none gives 1, one valritra gives 2, two imposts give 3. This is the
     * same mapping ObnoniaBarsVisibility uses for its rows. A new constant reaches the default
     * branch and throws.
     */
    private final int barCountFor(LeafValritraType valritraType) {
        int count = 1;
        // Example: LEAF_VALRITRA_WER_1 shares the branch with HOR_1 and gives 2, so only
        // direction, not count, separates the HOR and WER types.
        switch (valritraType) {
            case LEAF_VALRITRA_NONE:
                break;
            case LEAF_VALRITRA_HOR_1:
            case LEAF_VALRITRA_WER_1:
                count = 2;
                break;
            case LEAF_VALRITRA_HOR_2:
            case LEAF_VALRITRA_WER_2:
                count = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return count;
    }

    /**
     * In patron mode the set is rebuilt from the six text fields and clearFrom is called with the
     * part count, for example 3 for HOR_2; otherwise the exact reference stored by show is
     * returned.
     */
    private final ObnoniaBarsSet resolveBarsSet(View view, ObnoniaEditorBinding b, int count) {
        ObnoniaBarsSet result;
        // edited bars are only taken when the feature is available, otherwise the starting set stays
        if (getPreviewHelper().isPatronMode()) {
            result = obnoniaController.readBarsSet(view, b);
            // readBarsSet builds a new set on every call, so mutating it here leaves the preview
            // and the stored starting set untouched.
            result.clearFrom(count);
        } else {
            result = barsSet;
        }
        return result;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return this.resId;
    }

    @Override
    public boolean canGoBack() {
        // Always true, since the constructor sets cancelable to true and nothing changes it.
        return this.cancelable;
    }
}
