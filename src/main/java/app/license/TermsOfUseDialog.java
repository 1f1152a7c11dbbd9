/*
 * Shows the terms-of-use dialog, which also holds an analytics opt-in checkbox. showTermsDialog
 * has two modes. In the not-yet-accepted mode, the accept button works only while the accept-all
 * checkbox is ticked, and then stores acceptance under prefKey. In the already-accepted mode, that
 * checkbox and the no-button container are hidden and a notice is shown instead. The public
 * showTerms opens only the already-accepted mode, with callbacks that do nothing. In both modes,
 * the analytics checkbox reads and writes its own preference.
 */
package app.license;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.binding.CheckBoxPairBinding;
import app.prefs.PreferenceStore;
import app.resources2.IntegerRes;
import app.util2.ToastHelper;

import com.blogspot.obvania.winstudio.analytic.MyAnalytic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TermsOfUseDialog {

    private final AppCompatActivity activity;
    private final String prefKey;
    private final PreferenceStore termsPrefs;

    public TermsOfUseDialog(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.termsPrefs = PreferenceStore.instance;
        this.prefKey = "terms_of_use_accept_sp_v1";
    }

    public final void showTerms() {
        showTermsDialog(true, () -> ignoreAccept(), () -> ignoreCancel());
    }

    private final void showTermsDialog(boolean alreadyAccepted, Function0<Unit> onAccept, Function0<Unit> onCancel) {
        CheckBoxPairBinding binding = CheckBoxPairBinding.inflate(this.activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Built as non-cancelable, so only the button handlers close it, each through
        // dialog.cancel().
        AlertDialog dialog = new AlertDialog.Builder(this.activity).setView(root).setCancelable(false).show();
        CheckBox checkBox = binding.secondCheckBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbTermsOfUseAcceptAll");
        // In both modes, buttonA runs onCancel before closing.
        binding.nestedBinding.buttonA.setOnClickListener(view -> onCancelClick(onCancel, dialog, view));
        if (alreadyAccepted) {
            binding.nestedBinding.buttonB.setText(this.activity.getString(IntegerRes.termsAcceptedButton));
            // Hides the no-button container and the accept-all checkbox (8 is View.GONE) and shows
            // the already-accepted notice (0 is View.VISIBLE).
            View noButtonContainer = binding.nestedBinding.frame;
            Intrinsics.checkNotNullExpressionValue(noButtonContainer, "btnDialogUniversalNoBtnContainer");
            noButtonContainer.setVisibility(8);
            CheckBox acceptAllCheckBox = binding.secondCheckBox;
            Intrinsics.checkNotNullExpressionValue(acceptAllCheckBox, "cbTermsOfUseAcceptAll");
            acceptAllCheckBox.setVisibility(8);
            View alreadyAcceptedText = binding.textTwo;
            Intrinsics.checkNotNullExpressionValue(alreadyAcceptedText, "tvTermsOfUseAlreadyAccepted");
            alreadyAcceptedText.setVisibility(0);
            binding.nestedBinding.buttonB.setOnClickListener(view -> onAlreadyAcceptedClick(onAccept, dialog, view));
        } else {
            View alreadyAcceptedText = binding.textTwo;
            Intrinsics.checkNotNullExpressionValue(alreadyAcceptedText, "tvTermsOfUseAlreadyAccepted");
            alreadyAcceptedText.setVisibility(8);
            binding.nestedBinding.buttonB.setOnClickListener(view -> onAcceptClick(checkBox, this, onAccept, dialog, view));
        }
        CheckBox analyticsCheckBox = binding.firstCheckBox;
        // The stored analytics choice defaults to true when absent. jumpDrawablesToCurrentState
        // skips the check animation. The listener is attached only after setChecked, so restoring
        // the state neither writes it back nor toggles analytics.
        analyticsCheckBox.setChecked(this.termsPrefs.getBoolean(this.activity, "is_send_analytic_sp", true));
        analyticsCheckBox.jumpDrawablesToCurrentState();
        analyticsCheckBox.setOnCheckedChangeListener((button, isChecked) -> onAnalyticsCheckedChange(this, button, isChecked));
    }

    private static final void onCancelClick(Function0 callback, AlertDialog dialog, View view) {
        callback.invoke();
        dialog.cancel();
    }

    private static final void onAlreadyAcceptedClick(Function0 callback, AlertDialog dialog, View view) {
        callback.invoke();
        dialog.cancel();
    }

    /**
     * If the checkbox is not ticked, the dialog stays open, a toast shows the not-accepted
     * message, and nothing is saved.
     */
    private static final void onAcceptClick(CheckBox checkBox, TermsOfUseDialog termsOfUseDialog, Function0 callback, AlertDialog dialog, View view) {
        if (checkBox.isChecked()) {
            termsOfUseDialog.saveAcceptance();
            callback.invoke();
            dialog.cancel();
            return;
        }
        String string = termsOfUseDialog.activity.getString(IntegerRes.termsNotAcceptedError);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ToastHelper.INSTANCE.showToast(termsOfUseDialog.activity, string, -65536, true);
    }

    /**
     * Applies the choice to analytics at once and stores it under is_send_analytic_sp, the key
     * read when the dialog opens.
     */
    private static final void onAnalyticsCheckedChange(TermsOfUseDialog termsOfUseDialog, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(compoundButton, "cb");
        MyAnalytic.Companion.setEnabled(isChecked);
        termsOfUseDialog.termsPrefs.putBoolean(termsOfUseDialog.activity, "is_send_analytic_sp", isChecked);
    }

    private static final Unit ignoreAccept() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreCancel() {
        return Unit.INSTANCE;
    }

    /**
     * Stores prefKey as true through the editor from termsPrefs.getPreferences, committing the
     * edit before returning.
     */
    private final void saveAcceptance() {
        this.termsPrefs.getPreferences(this.activity).edit().putBoolean(this.prefKey, true).commit();
    }
}
