/*
 * Shows the patron-mode dialog through AlertDialogHolder and, for users who are not patrons,
 * starts the subscription purchase. The constructor creates a LicenseManager that reads the
 * current state and a PurchaseFlowController limited to the patron SKU. showPatronMode reads that
 * state once, inflates the status layout, removes the texts and buttons that do not apply, wires
 * the buttons and then calls show. Purchase results from the controller go through say and onMain,
 * so toasts and onYes run on the UI thread.
 */
package app.dialog;

import res.Strings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.license.LicenseManager;
import app.billing2.PurchaseFlowController;
import app.util2.ToastHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.binding.StatusTextBinding;

import kotlin.jvm.functions.Function0;

import app.ui.util.ViewVisibility;

import app.dialog2.AlertDialogHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class PatronModeSheet extends AlertDialogHolder {

    public PatronModeSheet(AppCompatActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        this.act = act;
        this.dismissable = true;
        // getActivity returns the act field, which must already be assigned above, or
        // LicenseManager would receive null.
        this.patronState = new LicenseManager(getActivity());
        // The SKU list has one element, the same SKU that buyPatronMode passes to
        // purchaseSubscription.
        this.purchases = new PurchaseFlowController(act, CollectionsKt.listOf(LicenseManager.patronSku), purchaseKey);
    }

    /**
     * Buys the patron subscription; onYes runs once the store's purchase is verified and saved.
     * The answers come off the main thread, so each goes back to it.
     */
    private final Unit buyPatronMode(Function0 onYes) {
        AppCompatActivity act = getActivity();
        // By position, the callbacks do the following. The first toasts the controller's message
        // as given. The second and third both run onYes on the UI thread. The fourth does nothing.
        // The last two toast localized failures, and the final one inserts the code it receives
        // into the declined text.
        this.purchases.purchaseSubscription(
            LicenseManager.patronSku,
            message -> say(act, (String) message),
            item -> onMain(act, onYes),
            () -> onMain(act, onYes),
            () -> Unit.INSTANCE,
            () -> say(act, act.getString(Strings.purchaseNotVerified)),
            code -> say(act, act.getString(Strings.purchaseDeclined, code))
        );
        return Unit.INSTANCE;
    }

    /**
     * runOnUiThread runs the toast at once when already on the UI thread and queues it otherwise.
     * Returning Unit lets the method fit the Kotlin function types.
     */
    private static final Unit say(AppCompatActivity act, String message) {
        act.runOnUiThread(() -> ToastHelper.INSTANCE.showToast(act, message));
        return Unit.INSTANCE;
    }

    private static final Unit onMain(AppCompatActivity act, Function0 action) {
        // action::invoke adapts the Function0 to a Runnable, and its return value is dropped.
        act.runOnUiThread(action::invoke);
        return Unit.INSTANCE;
    }

    private static final void onCloseClicked(PatronModeSheet sheet, View view) {
        sheet.dismiss();
    }

    /**
     * Here onYes is the lambda that calls buyPatronMode. The purchase is therefore started and the
     * dialog is dismissed right away, without waiting for the result; later callbacks use the
     * activity, not this dialog.
     */
    private static final void onYesClicked(Function0 onYes, PatronModeSheet txtSupport, View view) {
        onYes.invoke();
        txtSupport.dismiss();
    }

    private static final void onNoClicked(PatronModeSheet txtSupport, View view) {
        txtSupport.dismiss();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.act;
    }

    @Override
    public boolean isCancelable() {
        return this.dismissable;
    }

    public final void showPatronMode(Function0 onYes) {
        Intrinsics.checkNotNullParameter(onYes, "onYes");
        boolean isBecomePatronMode = this.patronState.isPatronMode();
        boolean showDisableHint = false;
        boolean isPatronModeOff = this.patronState.canDisableSharing();
        boolean isPatronMode = this.patronState.canDisableLogo();
        // This is equivalent to canDisableSharing() || canDisableLogo(). For example, false and
        // true gives true, so textFour stays visible, while false and false hides it.
        if (!isPatronModeOff ? isPatronMode : true) {
            showDisableHint = true;
        }
        StatusTextBinding binding = StatusTextBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewVisibility.INSTANCE.hideBriefly(this.bindContentView(root));
        // When isPatronMode() is true, textOne is hidden; otherwise textThree is hidden. Exactly one
        // of the two is always removed.
        View textView = isBecomePatronMode ? binding.textOne : binding.textThree;
        Intrinsics.checkNotNullExpressionValue(textView, isBecomePatronMode ? "tvPatronModeBePatron" : "tvPatronModeYouArePatronNow");
        // 8 is View.GONE, so the hidden text also takes no layout space.
        textView.setVisibility(8);
        if (!showDisableHint) {
            View textView2 = binding.textFour;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvPatronModeYouCanDisableSharingAndLogo");
            textView2.setVisibility(8);
        }
        // secondButton acts as yes and firstButton as no.
        Button yesBtn = binding.nestedButtons.secondButton;
        Intrinsics.checkNotNullExpressionValue(yesBtn, "btnDialogUniversalNewYes");
        View noBtn = binding.nestedButtons.firstButton;
        Intrinsics.checkNotNullExpressionValue(noBtn, "btnDialogUniversalNewNo");
        // When isPatronMode() is true, the subscribe question and the whole no-button container
        // are removed and yes is relabelled to close. The only action left is closing, and onYes
        // is never called.
        if (isBecomePatronMode) {
            View textView3 = binding.textTwo;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvPatronModeDoYouWantToSubscribe");
            textView3.setVisibility(8);
            View noButtonContainer = binding.nestedButtons.framePanel;
            Intrinsics.checkNotNullExpressionValue(noButtonContainer, "noButtonContainer");
            noButtonContainer.setVisibility(8);
            yesBtn.setText(getActivity().getString(Strings.patronModeClose));
            yesBtn.setOnClickListener(view -> onCloseClicked(this, view));
        } else {
            // Non-patron branch: yes starts the patron purchase (onYes runs once it is bought or
            // already owned) and closes; no only closes.
            yesBtn.setOnClickListener(view -> onYesClicked(() -> buyPatronMode(onYes), this, view));
            noBtn.setOnClickListener(view -> onNoClicked(this, view));
        }
        // show is called last, after every visibility and listener is set.
        this.show();
    }

    /**
     * isCancelable returns this flag, which is always true.
     */
    private final boolean dismissable;
    private final AppCompatActivity act;
    private final LicenseManager patronState;
    private final PurchaseFlowController purchases;
    /**
     * The store's public key for purchase signatures is not in the sources; without it the
     * verifier accepts no purchase.
     */
    private static final byte[] purchaseKey = new byte[0];
}
