/*
 * Single-method callback receiving a BillingResult and an untyped list of product details.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface ProductDetailsResponseListener {
    public abstract void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
}
