/*
 * Single-method callback taking a BillingResult and an untyped list of purchase history records.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    public abstract void onPurchaseHistoryResponse(BillingResult billingResult, List purchasesHistoryList);
}
