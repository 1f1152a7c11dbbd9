/*
 * Builds Play Billing pending-purchase settings that allow pending transactions for one-time
 * products and prepaid plans.
 */
package app.billing3;

import com.android.billingclient.api.PendingPurchasesParams;

import kotlin.jvm.internal.Intrinsics;

public final class BillingParamsFactory {

    public final PendingPurchasesParams createParams() {
        PendingPurchasesParams build = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .enablePrepaidPlans()
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
