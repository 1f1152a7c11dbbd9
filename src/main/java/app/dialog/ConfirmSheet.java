/*
 * Shows a yes/no sheet hosted by ActDialogHolder. showConfirm inflates the two-button layout,
 * attaches its root to the holder, sets the label from a string resource id, wires both buttons
 * and then calls show2. Yes runs onYes and then dismisses the sheet. No runs onNo if one was given
 * and then dismisses. Back navigation is allowed because canGoBack returns the flag the
 * constructor sets to true.
 */
package app.dialog;

import android.view.View;
import android.widget.FrameLayout;

import app.binding.TwoButtonFrameBinding;

import kotlin.jvm.functions.Function0;

import app.dialog2.ActDialogHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class ConfirmSheet extends ActDialogHolder {

    public ConfirmSheet(AppCompatActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        this.act = act;
        this.dismissable = true;
    }

    // Default-argument bridge: bit 4 of the mask means onNo was left out and becomes null
    public static void showConfirm$default(ConfirmSheet sheet, int messageId, Function0 onYes, Function0 onNo, int mask, Object marker) {
        sheet.showConfirm(messageId, onYes, (mask & 4) != 0 ? null : onNo);
    }

    /**
     * The callback runs before dismiss, so if onYes throws, the sheet is not dismissed.
     */
    private static final void onYesClicked(Function0 onYes, ConfirmSheet cs, View view) {
        onYes.invoke();
        cs.dismiss();
    }

    /**
     * onNo may be null, either passed directly or supplied by the default bridge, so it is
     * checked. The sheet is dismissed either way.
     */
    private static final void onNoClicked(Function0 onNo, ConfirmSheet cs, View view) {
        Function0 noArgCallback = onNo;
        if (noArgCallback != null) {
            noArgCallback.invoke();
        }
        cs.dismiss();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.act;
    }

    @Override
    public int getLayoutId() {
        return this.count;
    }

    @Override
    public boolean canGoBack() {
        return this.dismissable;
    }

    public final void showConfirm(int messageId, Function0 onYes, Function0 onNo) {
        // Only onYes is required; onNo stays nullable and is not checked.
        Intrinsics.checkNotNullParameter(onYes, "onYes");
        TwoButtonFrameBinding binding = TwoButtonFrameBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        attachBindingRoot(root);
        binding.label.setText(getActivity().getString(messageId));
        ConfirmSheet confirmSheet = this;
        binding.armButton.setOnClickListener(view -> onYesClicked(onYes, confirmSheet, view));
        // Each listener captures this sheet and its own callback, so every click dismisses the
        // instance that showed it.
        binding.cancelButton.setOnClickListener(view -> onNoClicked(onNo, confirmSheet, view));
        show2();
    }

    private int count;
    private final boolean dismissable;
    private final AppCompatActivity act;
}
