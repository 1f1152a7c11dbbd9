/*
 * Shows an information dialog for one order that lists its name, extra text and info text under
 * localized labels. It offers close, edit and delete buttons, and the edit and delete buttons pass
 * the order to their caller-supplied callbacks.
 */
package order.dialogs;

import app.resources2.IntegerRes;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.customer.Order;

public final class OrderOptionsDialog {
    
    private final AppCompatActivity activity;
    
    public OrderOptionsDialog(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
    }
    
    /**
     * The message has the name first, then "label: value" lines for the extra and info texts,
     * separated by a space and a blank line. For example, name A, extra x and info y give "A
     * \n\n<extra label>: x \n\n<info label>: y".
     */
    public final void showOptionsDialog(final Order order, Function1 onStartEditOrder, Function1 onStartDeleteOrder) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(onStartEditOrder, "onStartEditOrder");
        Intrinsics.checkNotNullParameter(onStartDeleteOrder, "onStartDeleteOrder");
        
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
        String titleText = order.getName();
        String extraText  = order.readExtra();
        String commentText  = order.readInfo();
        
        String extraLabelText = activity.getString(IntegerRes.labelExtra);
        String infoLabelText = activity.getString(IntegerRes.MainActivity_CreateOrderActivity_labelInfo);
        
        // Fails fast with an exception if either label resource returned null.
        Intrinsics.checkNotNullExpressionValue(extraLabelText, "getString(...)");
        Intrinsics.checkNotNullExpressionValue(infoLabelText, "getString(...)");
        
        builder.setTitle(activity.getString(IntegerRes.action_additionalMenuInfo));
        builder.setMessage(titleText + " \n\n" + extraLabelText + ": "  + extraText + " \n\n" + infoLabelText + ": "  + commentText);
        
        // The positive button has no listener, so it only closes the dialog; edit is the neutral
        // button and delete is the negative button.
        builder.setPositiveButton(activity.getString(IntegerRes.action_closeTripPopup), null);
        builder.setNeutralButton(activity.getString(IntegerRes.action_edit), (dialog, which) -> invokeEdit(onStartEditOrder, order, dialog, which));
        builder.setNegativeButton(activity.getString(IntegerRes.action_delete), (dialog, which) -> invokeDelete(onStartDeleteOrder, order, dialog, which));
        builder.show();
    }
    
    /**
     * Adapts the click listener signature so that only the order reaches the edit callback; the
     * dialog and which arguments are ignored.
     */
    private static void invokeEdit(Function1 onStartEditOrder, Order order, DialogInterface dialog, int which) {
        onStartEditOrder.invoke(order);
    }
    
    
    /**
     * Like invokeEdit, but for the delete callback; it only passes the order on and does not ask
     * for confirmation itself.
     */
    private static void invokeDelete(Function1 onStartDeleteOrder, Order order, DialogInterface dialog, int which) {
        onStartDeleteOrder.invoke(order);
    }
}
