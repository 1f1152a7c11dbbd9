/*
 * Shows one message with a single button that only closes the sheet. showMessage inflates the
 * framed-button layout, attaches its root to the ActDialogHolder base, sets the label from a
 * string resource id and displays it with show2. canGoBack returns the flag the constructor sets
 * to true, so back can also close it.
 */
package app.dialog;

import android.view.View;
import android.widget.FrameLayout;

import app.binding.FramedButtonBinding;

import app.dialog2.ActDialogHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class InfoSheet extends ActDialogHolder {

    public InfoSheet(AppCompatActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        this.act = act;
        this.dismissable = true;
    }

    /**
     * The click only dismisses; no caller code runs.
     */
    private static final void onCloseClicked(InfoSheet sheet, View view) {
        sheet.dismiss();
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

    public final void showMessage(int messageId) {
        FramedButtonBinding binding = FramedButtonBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        attachBindingRoot(root);
        // messageId must be a string resource id. getString throws Resources.NotFoundException for
        // an unknown id.
        binding.label.setText(getActivity().getString(messageId));
        InfoSheet infoSheet = this;
        binding.button.setOnClickListener(view -> onCloseClicked(infoSheet, view));
        show2();
    }

    private int count;
    private final boolean dismissable;
    private final AppCompatActivity act;
}
