package app.ui.valritra;

import android.view.View;

import app.binding.ObnoniaEditorBinding;
import app.dialog.PatronModeSheet;
import kotlin.jvm.functions.Function0;
import app.license.LicenseManager;

import kotlin.Unit;

public final class ObnoniaBlockerAction implements Function0 {
    final ObnoniaBlockerController controller;
    final ObnoniaEditorBinding binding;
    final View view;

    public ObnoniaBlockerAction(ObnoniaBlockerController controller, View view, ObnoniaEditorBinding binding) {
        this.controller = controller;
        this.view = view;
        this.binding = binding;
    }

    public final void dispatchUpdate() {
        // Reads the controller's sheet at call time, so it uses the one created in the
        // controller's constructor.
        PatronModeSheet runner = ObnoniaBlockerController.getBlockerRunner(this.controller);
        Function0 onShown = new Function0() {
            public final void invokeBlockerUpdate() {
                LicenseManager premiumState = ObnoniaBlockerController.getPremiumState(ObnoniaBlockerAction.this.controller);
                ObnoniaEditorBinding binding = ObnoniaBlockerAction.this.binding;
                // Each callback run creates a new ShowBlockersAction that makes both blocker
                // overlays visible.
                premiumState.checkLicense(new ShowBlockersAction(binding));
            }

            @Override
            public Object invoke() {
                this.invokeBlockerUpdate();
                return Unit.INSTANCE;
            }
        };
        runner.showPatronMode(onShown);
    }

    @Override
    public Object invoke() {
        // Lets the controller pass this object as the confirm sheet's action.
        this.dispatchUpdate();
        return Unit.INSTANCE;
    }
}
