/*
 * Shows the window-shape picker as a dialog and hands the chosen window to a callback. showPicker
 * inflates the schema layout, wires the cancel and confirm buttons, and shows the dialog. Confirm
 * reads the checked icon id, asks WindowFactory for a matching window, and dismisses the dialog
 * either way.
 */
package app.dalmetra;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SchemasLayoutBinding;
import app.dialog2.ActDialogHolder;
import app.selection.SharedValueHolder;
import app.window2.CalculationState;

import kotlin.jvm.functions.Function1;

import window.BaseWindow;

public final class WindowPickerDialog extends ActDialogHolder {

    private final AppCompatActivity activity;

    private final boolean cancelable;
    private int windowType;
    private final WindowFactory windowFactory;

    public WindowPickerDialog(AppCompatActivity act) {
        super(act);
        activity = act;
        cancelable = true;
        // Runs after activity is set, because getActivity() returns that field and would give null
        // if it were called earlier.
        windowFactory = new WindowFactory(getActivity());
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public int getLayoutId() {
        return windowType;
    }

    @Override
    public boolean canGoBack() {
        return cancelable;
    }

    public final void showPicker(AppCompatActivity act, CalculationState order, Function1 onNewWin) {
        SharedValueHolder.setSharedValue(0);
        SchemasLayoutBinding binding = SchemasLayoutBinding.inflate(act.getLayoutInflater());
        ConstraintLayout root = binding.getRoot();

        attachBindingRoot(root);

        binding.button1.setOnClickListener(view -> WindowPickerDialog.onCancelClick(WindowPickerDialog.this, view));
        // The listeners capture binding, act, order and onNewWin, so each showPicker call wires
        // its own values.
        binding.button2.setOnClickListener(view -> WindowPickerDialog.onConfirmClick(binding, WindowPickerDialog.this, act, order, onNewWin, view));

        show2();
    }



    private static final void onCancelClick(WindowPickerDialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onConfirmClick(SchemasLayoutBinding binding, WindowPickerDialog dialog,
                               AppCompatActivity act, CalculationState order, Function1 onNewWin, View view) {
        int selectedWinId = binding.schemasIcon1.getCheckedIdFromEntireGroup();
        // A match yields a fresh window with its analytics already sent; no match skips the
        // callback but still closes the dialog.
        BaseWindow window = dialog.windowFactory.createWindow(act, selectedWinId, order);
        if (window != null) {
            onNewWin.invoke(window);
        }
        dialog.dismiss();
    }
}
