/*
 * Turns two callback-based Play Billing calls into suspend functions. One acknowledges a purchase
 * and resumes with a Boolean. The other looks up an item's product details and resumes with the
 * parameters a purchase flow needs. Each call creates a cancellable continuation and starts the
 * request with a listener that resumes it. It then returns either the immediate value or the
 * suspension marker to the coroutine machinery.
 */
package billing2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

import app.billing.model.PurchaseItem;
import app.billing.sku.SkuType;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class PurchaseAcknowledger {
   public static final PurchaseAcknowledger INSTANCE = new PurchaseAcknowledger();

   private PurchaseAcknowledger() {
   }

   public final Object acknowledgePurchase(BillingClient client, Purchase purchase, Continuation<? super Boolean> completion) {
      // The continuation wraps the caller's intercepted continuation, so resumption runs on the
      // caller's dispatcher, and initCancellability lets cancelling the caller cancel this wait.
      CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      cont.initCancellability();
      Boolean result;
      // A missing client or purchase resumes at once with false, so the caller gets the value
      // without suspending.
      if (client != null && purchase != null) {
         // an already acknowledged purchase needs no request
         if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            Intrinsics.checkNotNullExpressionValue(params, "build(...)");
            // AcknowledgeListener resumes the continuation later, with true for response code 0
            // and false otherwise.
            client.acknowledgePurchase(params, new AcknowledgeListener(cont));
         } else {
            result = Boxing.boxBoolean(true);
            cont.resumeWith(result);
         }
      } else {
         result = Boxing.boxBoolean(false);
         cont.resumeWith(result);
      }

      // getResult gives the value if the continuation was already resumed above, or the suspension
      // marker while the store has not answered, and this method returns it to its caller as is.
      Object outcome = cont.getResult();
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return outcome;
   }

   /**
    * Suspends until the store answers with the details of the app's item, which the purchase flow
    * is launched with. Resumes with null when the store does not offer the item.
    */
   public final Object acknowledgePurchase(BillingClient client, PurchaseItem mySku, Continuation<? super BillingFlowParams.ProductDetailsParams> completion) {
      CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      cont.initCancellability();
      // SkuType.SUBSCRIPTION queries the subscription product type, and every other type is
      // queried as an in-app product.
      String type = mySku.getType() == SkuType.SUBSCRIPTION ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
      QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId(mySku.getSku()).setProductType(type).build();
      QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(CollectionsKt.listOf(product)).build();
      client.queryProductDetailsAsync(params, (result, list) -> {
         // A non-OK response and an empty list both yield null details, so the caller cannot tell
         // a failed query from an unknown product.
         ProductDetails details = result.getResponseCode() == 0 ? (ProductDetails) CollectionsKt.firstOrNull(list) : null;
         BillingFlowParams.ProductDetailsParams detailsParams = null;
         if (details != null) {
            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
            // a subscription is bought through one of its offers, the first one here
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
               builder.setOfferToken(offers.get(0).getOfferToken());
            }
            detailsParams = builder.build();
         }
         cont.resumeWith(detailsParams);
      });

      Object outcome = cont.getResult();
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return outcome;
   }
}
