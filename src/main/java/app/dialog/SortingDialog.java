/*
 * Shows an AlertDialog with a radio group of sort options and reports the chosen order to the
 * caller. The group's check listener stores its group argument, not checkedId, in sortOrder
 * through the static setSortOrder. Apply persists the group's selection, passes sortOrder to the
 * callback and dismisses; cancel only dismisses.
 */
package app.dialog;

import res.Ids;
import res.Layouts;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.blogspot.obvania.winstudio.customViews.AxRadioGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class SortingDialog {

    public SortingDialog(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
    }

    public static final void setSortOrder(SortingDialog dialog, int sortOrder) {
        dialog.sortOrder = sortOrder;
    }

    private static final void onApplyClicked(AxRadioGroup radioGroup, Function1 myOnSorting, SortingDialog sorting, AlertDialog dialog, View view) {
        // The selection is persisted only on apply, and before the callback runs; cancel never
        // calls persistSelection.
        radioGroup.persistSelection();
        myOnSorting.invoke(sorting.sortOrder);
        dialog.dismiss();
    }

    private static final void onCancelClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public final void showSortDialog(Function1 myOnSorting) {
        Intrinsics.checkNotNullParameter(myOnSorting, "myOnSorting");
        View dialogView = LayoutInflater.from(this.activity).inflate(Layouts.sortingDialog, null);
        Button btnSort = dialogView.findViewById(Ids.btnSortApply);
        Button btnCancel = dialogView.findViewById(Ids.btnSortCancel);
        View findViewById = dialogView.findViewById(Ids.sortRadioGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        AxRadioGroup radioGroup = (AxRadioGroup) findViewById;
        // show() is chained onto the builder, so the dialog is already visible while the radio
        // group and buttons are configured below.
        AlertDialog dialog = new AlertDialog.Builder(this.activity, android.R.style.Theme_Material_Light_Dialog_Alert).setView(dialogView).show();
        radioGroup.markRestorePending();
        radioGroup.setPersistEnabled(false);
        radioGroup.setOnRadioBtnChecked(new AxRadioGroup.OnRadioBtnCheckedListener() {
            @Override
            public void onRadioBtnChecked(int group, int checkedId) {
                // The first listener argument is stored as the sort order; checkedId is ignored.
                SortingDialog.setSortOrder(SortingDialog.this, group);
            }
        });
        SortingDialog sortingDialog = this;
        btnSort.setOnClickListener(view -> onApplyClicked(radioGroup, myOnSorting, sortingDialog, dialog, view));
        btnCancel.setOnClickListener(view -> onCancelClicked(dialog, view));
    }

    private final AppCompatActivity activity;
    /**
     * Starts at 0 and keeps its value across showSortDialog calls on the same instance. Applying
     * without a new check reports 0 the first time, and afterwards the last stored value.
     */
    private int sortOrder;
}
