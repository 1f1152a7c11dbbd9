/*
 * Callback for a BillingResult plus the purchase token that ConsumeResultCallback passes.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface ConsumeResultListener {
    public abstract void onConsumeResult(BillingResult billingResult, String s);
}
