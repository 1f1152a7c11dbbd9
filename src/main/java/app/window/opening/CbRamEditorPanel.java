/*
 * Wires two toolbar checkboxes to the debug flags on ModernWindow's companion and redraws the
 * viewport after each change. When the license manager reports patron mode, each checkbox toggles
 * one flag. Otherwise the checkbox container is hidden and both flags are forced off. The
 * constructor only stores references and creates the license manager; bindCheckboxes does the
 * wiring.
 */
package app.window.opening;

import kotlin.Unit;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.PanelLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

import app.license.LicenseManager;

import window.ModernWindow;

public final class CbRamEditorPanel {

    private final AppCompatActivity activity;
    private final PanelLayoutBinding binding;
    private final LicenseManager licenseManager;
    private final ModernWindow.Companion companion;

    public CbRamEditorPanel(AppCompatActivity act, PanelLayoutBinding vb) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(vb, "vb");
        this.activity = act;
        this.binding = vb;
        this.licenseManager = new LicenseManager(act);
        this.companion = ModernWindow.companion;
    }

    /**
     * Invalidating the viewport makes it redraw with the new debug flags.
     */
    private final void notifyChanged() {
        this.binding.viewPort.invalidate();
    }

    /**
     * Called by the first checkbox; sets the debug-draw flag from the first argument and ignores
     * the second.
     */
    private static Unit onCheckedBoth(CbRamEditorPanel cbRamsEditorPanel, boolean isBothTypes, boolean _isNum) {

        cbRamsEditorPanel.setSecondState(isBothTypes);
        cbRamsEditorPanel.notifyChanged();
        return Unit.INSTANCE;
    }

    /**
     * Called by the second checkbox; sets the debug-label flag from the first argument and ignores
     * the second.
     */
    private static Unit onCheckedSecond(CbRamEditorPanel cbRamsEditorPanel, boolean isBothTypes, boolean _isNum) {

        cbRamsEditorPanel.setFirstState(isBothTypes);
        cbRamsEditorPanel.notifyChanged();
        return Unit.INSTANCE;
    }

    private final void setFirstState(boolean value) {
        companion.setDebugLabels(value);
    }

    private final void setSecondState(boolean value) {
        companion.setDebugDraw(value);
    }

    /**
     * Without patron mode, forcing both flags to false means flags switched on earlier do not stay
     * active once their controls are hidden.
     */
    public final void bindCheckboxes() {
        if (this.licenseManager.isPatronMode()) {
            this.binding.toolbarLayout.firstCheckBox.setOnStateChange(true,
                (value, value2) -> onCheckedBoth(this,
                    (Boolean) value,
                    (Boolean) value2));

            this.binding.toolbarLayout.secondCheckBox.setOnStateChange(true,
                (value, value2) -> onCheckedSecond(this,
                    (Boolean) value,
                    (Boolean) value2));
        } else {

            View container = this.binding.toolbarLayout.layoutOne;
            Intrinsics.checkNotNullExpressionValue(container, "containerCbRamEditor");
            // 8 is View.GONE: the container is hidden and takes no layout space.
            container.setVisibility(8);

            setSecondState(false);
            setFirstState(false);
            notifyChanged();
        }
    }

}
