/*
 * Asks for confirmation before a customer is deleted: the title is the delete label followed by "
 * ?", and the message is the customer's name between two line breaks. OK hands the Customer to
 * onDeleteCustomer; Cancel has no listener and just closes the dialog.
 */
package eldevio;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.customer.Customer;
import kotlin.jvm.functions.Function1;
import app.resources2.IntegerRes;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCustomerDialog {

    private final AppCompatActivity activity;

    public DeleteCustomerDialog(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        activity = act;
    }

    public final void showDeleteConfirm(final Customer customer, final Function1 onDeleteCustomer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(onDeleteCustomer, "onDeleteCustomer");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
        String customerName = customer.getCustomerName();
        builder.setTitle(activity.getString(IntegerRes.deleteLabel) + " ?");
        builder.setMessage("\n" + customerName + "\n");
        builder.setNegativeButton(android.R.string.cancel, null);
        // Deleting is left entirely to the callback; this class only confirms.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> invokeDeleteCallback(onDeleteCustomer, customer, dialog, which));
        builder.show();
    }

    /**
     * Ignores dialog and which; only the Customer captured by showDeleteConfirm reaches the
     * callback.
     */
    private static void invokeDeleteCallback(Function1 resultCallback, Customer customer, DialogInterface dialog, int which) {
        resultCallback.invoke(customer);
    }

}
