/*
 * Single-method callback receiving the BillingResult of a consume request.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface ConsumeResponseListener {
    public abstract void onConsumeResponse(BillingResult billingResult);
}
