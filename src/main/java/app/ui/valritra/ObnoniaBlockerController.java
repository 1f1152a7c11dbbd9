package app.ui.valritra;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ObnoniaEditorBinding;
import kotlin.collections.CollectionsKt;
import app.dialog.ConfirmSheet;
import app.dialog.InfoSheet;
import app.dialog.PatronModeSheet;
import app.license.LicenseManager;
import app.resources2.IntegerRes;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the license state and the three sheets used to guard the paid obnonia features. All of them
 * are created once per activity.
 */
public final class ObnoniaBlockerController {
    private final AppCompatActivity activity;
    private final PatronModeSheet blockerRunner;
    private final ConfirmSheet dialogPresenter;
    private final InfoSheet menuHelper;
    private final LicenseManager premiumState;

    /**
     * Creates the license manager and all three sheets at once, so each controller instance has
     * its own set.
     */
    public ObnoniaBlockerController(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.premiumState = new LicenseManager(act);
        this.menuHelper = new InfoSheet(act);
        this.dialogPresenter = new ConfirmSheet(act);
        this.blockerRunner = new PatronModeSheet(act);
    }

    /**
     * Static accessors let ObnoniaBlockerAction reach the private fields.
     */
    public static final LicenseManager getPremiumState(ObnoniaBlockerController controller) {
        return controller.premiumState;
    }

    public static final PatronModeSheet getBlockerRunner(ObnoniaBlockerController controller) {
        return controller.blockerRunner;
    }

    private static final void handlePremiumClick(View dv, ObnoniaBlockerController controller, ObnoniaEditorBinding vb) {
        ConfirmSheet presenter = controller.dialogPresenter;
        ObnoniaBlockerAction action = new ObnoniaBlockerAction(controller, dv, vb);
        // In Kotlin's default-argument bridge, mask 4 marks the third argument as defaulted, so
        // the null passed there is replaced by its default.
        ConfirmSheet.showConfirm$default(presenter, IntegerRes.paidFeatureConfirm, action, null, 4, (Object) null);
    }

    public final void applyBlockers(View dv, ObnoniaEditorBinding vb) {
        Intrinsics.checkNotNullParameter(dv, "dv");
        Intrinsics.checkNotNullParameter(vb, "vb");
        FrameLayout blocker;
        // The patron state is read once per call; later changes have no effect until applyBlockers
        // runs again.
        if (this.premiumState.isPatronMode()) {
            blocker = vb.leafStateBinding.frameLayout5;
            // Throws if the binding holds no such frame.
            Intrinsics.checkNotNullExpressionValue(blocker, "flObnoniaBarsBlocker");
            // 8 is View.GONE, so the overlay takes no space and no longer catches clicks.
            blocker.setVisibility(8);
            blocker = vb.leafPanelBinding.frameContainer;
            Intrinsics.checkNotNullExpressionValue(blocker, "flPaidOpeningsBlocker");
            blocker.setVisibility(8);
        } else {
            // In this branch visibility is left as it is; only click handling is added to both
            // overlays.
            Iterable blockers = CollectionsKt.listOf(new FrameLayout[]{vb.leafStateBinding.frameLayout5, vb.leafPanelBinding.frameContainer});
            Iterator iterator = blockers.iterator();

            while (iterator.hasNext()) {
                blocker = (FrameLayout) iterator.next();
                // Every click on either blocker opens a new confirmation sheet with a new
                // ObnoniaBlockerAction.
                blocker.setOnClickListener(clicked -> handlePremiumClick(dv, this, vb));
            }
        }

    }
}
