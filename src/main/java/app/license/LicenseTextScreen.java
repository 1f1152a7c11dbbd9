/*
 * Shows a block of text in a dialog with a close button. Each showText call inflates a new layout,
 * installs it as the dialog content, fills the label and then shows the dialog, so one instance
 * can be reused for different texts.
 */
package app.license;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.TextLabelBinding;
import app.dialog2.AlertDialogHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseTextScreen extends AlertDialogHolder {

    private final AppCompatActivity activity;
    private final boolean enabled;

    public LicenseTextScreen(AppCompatActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.enabled = true;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.activity;
    }

    @Override
    public boolean isCancelable() {
        return this.enabled;
    }

    public final void showText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextLabelBinding binding = TextLabelBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        bindContentView(root);
        binding.label.setText(text);
        // The listener is attached again to the newly inflated button on every call.
        binding.nestedBinding.button.setOnClickListener(view -> onCloseClick(this, view));
        show();
    }

    private static final void onCloseClick(LicenseTextScreen licenseTextScreen, View view) {
        licenseTextScreen.dismiss();
    }
}
