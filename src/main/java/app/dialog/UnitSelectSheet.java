/*
 * Lets the user pick a unit system from a sheet hosted by ActDialogHolder. showUnitPicker shows
 * the sheet and then fills its container with one button per UnitSystem constant, in declaration
 * order. It highlights the row matching activeUnits and gives each button a listener that reports
 * its unit and dismisses. A separate close button dismisses without reporting anything.
 */
package app.dialog;

import app.units.UnitFormatter;

import res.Drawables;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import app.binding.ButtonPanelBinding;

import app.binding.SimpleButtonBinding;

import app.dialog2.ActDialogHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class UnitSelectSheet extends ActDialogHolder {

    public UnitSelectSheet(AppCompatActivity act) {
        super(act);
        Intrinsics.checkNotNullParameter(act, "act");
        this.act = act;
        this.dismissable = true;
    }

    /**
     * The chosen unit is reported before dismiss, so if onSelectUnit throws, the sheet is not
     * dismissed.
     */
    private static final void onUnitSelected(Function1 onSelectUnit, UnitFormatter.UnitSystem unit, UnitSelectSheet sheet, View view) {
        onSelectUnit.invoke(unit);
        sheet.dismiss();
    }

    private static final void onCloseClicked(UnitSelectSheet sheet, View view) {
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

    public final void showUnitPicker(UnitFormatter.UnitSystem activeUnits, Function1 onSelectUnit) {
        Intrinsics.checkNotNullParameter(activeUnits, "activeUnits");
        Intrinsics.checkNotNullParameter(onSelectUnit, "onSelectUnit");
        ButtonPanelBinding binding = ButtonPanelBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        attachBindingRoot(root);
        // show2 runs before the rows are built, so the list is filled while the sheet is already
        // showing.
        show2();
        // Clears whatever the container already holds, so only the generated rows remain.
        binding.listContainer.removeAllViews();
        for (UnitFormatter.UnitSystem unit : UnitFormatter.UnitSystem.values()) {
            SimpleButtonBinding buttonBinding = SimpleButtonBinding.inflate(getActivity().getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(buttonBinding, "inflate(...)");
            View itemRoot = buttonBinding.getRootView();
            Intrinsics.checkNotNullExpressionValue(itemRoot, "getRoot(...)");
            UnitFormatter.UnitSystem unitSystem = activeUnits;
            // Enum constants are unique, so identity works as the match. With three constants and
            // activeUnits the second, only the second row gets the selected background.
            if (unitSystem == unit) {
                itemRoot.setBackgroundResource(Drawables.selectedUnitBackground);
            }
            binding.listContainer.addView(itemRoot);
            Button actionButton = buttonBinding.actionButton;
            actionButton.setText(unit.getLabel());
            UnitSelectSheet unitSelectSheet = this;
            // Each listener captures its own loop value, so every button reports the unit it
            // displays, not the last one.
            actionButton.setOnClickListener(view -> onUnitSelected(onSelectUnit, unit, unitSelectSheet, view));
        }
        // The close button dismisses without calling onSelectUnit.
        binding.button.setOnClickListener(view -> onCloseClicked(this, view));
    }

    private int count;
    private final boolean dismissable;
    private final AppCompatActivity act;
}
