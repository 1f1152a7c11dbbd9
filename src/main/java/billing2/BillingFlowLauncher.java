/*
 * Opens the store's purchase screen for one product over the given activity and client, or reports
 * through onError when no product details are available.
 */
package billing2;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class BillingFlowLauncher {
   public static final BillingFlowLauncher INSTANCE = new BillingFlowLauncher();

   private BillingFlowLauncher() {
   }

   public final void launchBillingFlow(AppCompatActivity act, BillingClient billingClient, BillingFlowParams.ProductDetailsParams sku, Function1 onError) {
      Intrinsics.checkNotNullParameter(act, "act");
      Intrinsics.checkNotNullParameter(billingClient, "billingClient");
      Intrinsics.checkNotNullParameter(onError, "onError");
      // A null sku means no product details were found, so the fixed message goes to onError and
      // no flow is launched.
      if (sku == null) {
         onError.invoke("don't find sku (code 763)) ");
      } else {
         // The flow is built for exactly one product, wrapped in a single-element list.
         BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(CollectionsKt.listOf(sku)).build();
         Intrinsics.checkNotNullExpressionValue(params, "build(...)");
         billingClient.launchBillingFlow(act, params);
      }
   }
}
