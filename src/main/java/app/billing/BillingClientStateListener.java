/*
 * Callback contract with one method for a lost service connection and one for the outcome of
 * setup.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface BillingClientStateListener {
    public abstract void onBillingServiceDisconnected();

    public abstract void onBillingSetupFinished(BillingResult billingResult);
}
