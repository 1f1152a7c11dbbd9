/*
 * Callback taking a BillingResult and a query result of type h_2.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface PurchaseResponseListener {
    public abstract void onPurchaseResponse(BillingResult billingResult, com.android.billingclient.api.h_2 queryResult);
}
