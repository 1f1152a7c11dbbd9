/*
 * Each helper creates an object with v3.t_2.b and registers a listener with the billing client.
 * The listener wraps the callback's arguments in a ProductDetailsResult or PurchasesResult and
 * passes it to that object's y method. The helper returns whatever the object's p method gives for
 * the supplied continuation.
 */
package app.billing;

import java.util.List;

import app.collections.i_2;

public abstract class BillingQueriesKt {
    public final static Object queryProductDetails(com.android.billingclient.api.a_2 billingClient, com.android.billingclient.api.g_2 params, c3.e_2 continuation) {
        v3.r_2 deferred = v3.t_2.b(null, 1, null);
        billingClient.f(params, (billingResult, detailsResult) -> {
            i_2.b(billingResult);
            // The list comes from detailsResult.a() and is stored as is; ProductDetailsResult
            // accepts null for it.
            List list = detailsResult.a();
            deferred.y(new ProductDetailsResult(billingResult, list));
        });
        return deferred.p(continuation);
    }

    public final static Object queryPurchases(com.android.billingclient.api.a_2 billingClient, ProductQueryParams productQueryParams, c3.e_2 continuation) {
        v3.r_2 deferred = v3.t_2.b(null, 1, null);
        billingClient.g(productQueryParams, (billingResult, list) -> {
            i_2.b(billingResult);
            i_2.b(list);
            deferred.y(new PurchasesResult(billingResult, list));
        });
        return deferred.p(continuation);
    }
}
