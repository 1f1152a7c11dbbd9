package app.ui.valritra;

import android.widget.FrameLayout;

import app.binding.ObnoniaEditorBinding;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowBlockersAction implements Function0 {
    final ObnoniaEditorBinding binding;

    public ShowBlockersAction(ObnoniaEditorBinding binding) {
        this.binding = binding;
    }

    public final void showBlockers() {
        FrameLayout blocker = this.binding.leafPanelBinding.frameContainer;
        Intrinsics.checkNotNullExpressionValue(blocker, "flPaidOpeningsBlocker");
        // 0 is View.VISIBLE, so the overlay covers its panel and takes clicks again.
        blocker.setVisibility(0);
        blocker = this.binding.leafStateBinding.frameLayout5;
        Intrinsics.checkNotNullExpressionValue(blocker, "flObnoniaBarsBlocker");
        blocker.setVisibility(0);
    }

    @Override
    public Object invoke() {
        this.showBlockers();
        return Unit.INSTANCE;
    }
}
