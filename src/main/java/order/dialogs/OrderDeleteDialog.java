/*
 * Builds and shows a confirmation dialog for deleting one order, and passes that order to a
 * caller-supplied callback when the user confirms.
 */
package order.dialogs;

import app.resources2.IntegerRes;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.customer.Order;

public final class OrderDeleteDialog {
    
    private final AppCompatActivity activity;

    public OrderDeleteDialog(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
    }
    
    /**
     * The title is the localized delete label followed by " ?", and the message is the order's
     * name with a blank line above and below. Cancel only dismisses the dialog, and OK passes the
     * order to onDeleteOrder.
     */
    public final void showDeleteDialog(Order order, Function1 onDeleteOrder) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(onDeleteOrder, "onDeleteOrder");
        
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
        String titleText = order.getName();
        
        builder.setTitle(activity.getString(IntegerRes.action_delete) + " ?");
        builder.setMessage("\n" + titleText + "\n");
        
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> invokeDelete(onDeleteOrder, order, dialog, which));
        builder.show();
    }
    
    
    /**
     * Adapts the dialog click listener signature; the dialog and which arguments are not used.
     */
    private static void invokeDelete(Function1 onDeleteOrder, Order order, DialogInterface dialog, int which) {
        onDeleteOrder.invoke(order);
    }
    
}
