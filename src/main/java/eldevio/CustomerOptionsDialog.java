/*
 * Shows a customer's name and details in an alert dialog with Close, Edit and Delete buttons. Edit
 * and Delete pass the Customer captured at show time to the caller's matching callback, and Close
 * only dismisses the dialog. The activity given to the constructor is both the dialog's context
 * and the source of every label string.
 */
package eldevio;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.customer.Customer;
import app.customer.CustomerInfo;
import kotlin.jvm.functions.Function1;
import app.resources2.IntegerRes;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerOptionsDialog {

    private final AppCompatActivity activity;

    public CustomerOptionsDialog(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        activity = act;
    }

    public final void showCustomerOptions(final Customer customer, final Function1 onStartEditCustomer, final Function1 onStartDeleteCustomer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(onStartEditCustomer, "onStartEditCustomer");
        Intrinsics.checkNotNullParameter(onStartDeleteCustomer, "onStartDeleteCustomer");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
        String customerName = customer.getCustomerName();
        CustomerInfo customerInfo = customer.getCustomerInfo();
        // Stays empty when there is no CustomerInfo or buildInfoText returns null, so the details
        // part of the message is blank rather than the text null.
        String infoText = "";
        if (customerInfo != null) {
            String buildInfoText = customerInfo.buildInfoText(activity);
            if (buildInfoText != null) {
                infoText = buildInfoText;
            } else {
                infoText = "";
            }
        }
        builder.setTitle(activity.getString(IntegerRes.customerOptionsTitle));
        // For name N and details D the message is "N \n\nD", leaving a blank line between the name
        // and the details.
        builder.setMessage("" + customerName + " \n\n" + infoText);
        builder.setPositiveButton(activity.getString(IntegerRes.closeLabel), null);
        builder.setNeutralButton(activity.getString(IntegerRes.editLabel), (dialog, which) -> invokeEditCallback(onStartEditCustomer, customer, dialog, which));
        builder.setNegativeButton(activity.getString(IntegerRes.deleteLabel), (dialog, which) -> invokeDeleteCallback(onStartDeleteCustomer, customer, dialog, which));
        builder.show();
    }

    /**
     * dialog and which are ignored; the callback gets only the Customer that was passed to
     * showCustomerOptions.
     */
    private static void invokeEditCallback(Function1 resultCallback, Customer customer, DialogInterface dialog, int which) {
        resultCallback.invoke(customer);
    }

    private static void invokeDeleteCallback(Function1 resultCallback, Customer customer, DialogInterface dialog, int which) {
        resultCallback.invoke(customer);
    }

}
