/*
 * Shows a message sheet with three actions through ActDialogHolder. The binding's pasteButton runs
 * onYes, copyButton runs onTryDemo, and cancelButton only closes. Each action dismisses the sheet
 * after its callback. showTryDemo inflates the layout, attaches its root, sets the label from a
 * string resource id, wires the buttons and calls show2 last. Back is allowed because canGoBack
 * returns a flag that is always true.
 */
package app.dialog;

import android.view.View;
import android.widget.FrameLayout;

import app.binding.ThreeButtonFrameBinding;

import kotlin.jvm.functions.Function0;

import app.dialog2.ActDialogHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class TryDemoSheet extends ActDialogHolder {

    public TryDemoSheet(AppCompatActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        this.act = act;
        this.dismissable = true;
    }

    /**
     * The callback runs before dismiss, so if onYes throws, the sheet is not dismissed.
     */
    private static final void onYesClicked(Function0 onYes, TryDemoSheet ts, View view) {
        onYes.invoke();
        ts.dismiss();
    }

    private static final void onCloseClicked(TryDemoSheet ts, View view) {
        ts.dismiss();
    }

    /**
     * Same order as onYesClicked: onTryDemo runs first, then the sheet is dismissed.
     */
    private static final void onTryDemoClicked(Function0 onTryDemo, TryDemoSheet ts, View view) {
        onTryDemo.invoke();
        ts.dismiss();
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

    public final void showTryDemo(int messageId, Function0 onYes, Function0 onTryDemo) {
        // Both callbacks are required here, unlike ConfirmSheet, where the second one may be null.
        Intrinsics.checkNotNullParameter(onYes, "onYes");
        Intrinsics.checkNotNullParameter(onTryDemo, "onTryDemo");
        ThreeButtonFrameBinding binding = ThreeButtonFrameBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        attachBindingRoot(root);
        // messageId must be a string resource id. getString throws Resources.NotFoundException for
        // an unknown id.
        binding.label.setText(getActivity().getString(messageId));
        TryDemoSheet tryDemoSheet = this;
        binding.pasteButton.setOnClickListener(view -> onYesClicked(onYes, tryDemoSheet, view));
        binding.cancelButton.setOnClickListener(view -> onCloseClicked(tryDemoSheet, view));
        binding.copyButton.setOnClickListener(view -> onTryDemoClicked(onTryDemo, tryDemoSheet, view));
        show2();
    }

    private int count;
    private final boolean dismissable;
    private final AppCompatActivity act;
}
