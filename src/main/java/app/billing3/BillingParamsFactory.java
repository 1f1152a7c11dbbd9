package app.billing3;

import com.android.billingclient.api.e_2;

import app.collections.Intrinsics;

public final class BillingParamsFactory {

    public final e_2 createParams() {
        e_2 build = e_2.c()
                .c()
                .b()
                .a();
        // Throws at once if the builder chain returns null.
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
