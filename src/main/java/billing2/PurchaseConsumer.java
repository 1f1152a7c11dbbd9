/*
 * Consumes a purchase as a suspend call, so the same item can be bought again, and resumes with
 * whether the store accepted it.
 */
package billing2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class PurchaseConsumer {
   public static final PurchaseConsumer INSTANCE = new PurchaseConsumer();

   private PurchaseConsumer() {
   }

   public final Object consumePurchase(BillingClient client, Purchase purchase, Continuation<? super Boolean> completion) {
      CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      cont.initCancellability();
      // With a null client or purchase it resumes at once with false and never contacts the store.
      if (client != null && purchase != null) {
         ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
         Intrinsics.checkNotNullExpressionValue(params, "build(...)");
         // Consumption is keyed by the purchase token, and ConsumeListener resumes with true only
         // for response code 0.
         client.consumeAsync(params, new ConsumeListener(cont));
      } else {
         cont.resumeWith(Boxing.boxBoolean(false));
      }

      // Returns the false from above directly, or the suspension marker until the consume callback
      // fires.
      Object outcome = cont.getResult();
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return outcome;
   }
}
