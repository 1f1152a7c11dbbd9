package billing2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Suspends until the acknowledge result is known. It resumes with true on success or if the
 * purchase was already acknowledged.
 */
public final class PurchaseAcknowledger {
   public static final PurchaseAcknowledger INSTANCE = new PurchaseAcknowledger();

   private PurchaseAcknowledger() {
   }

   public final Object acknowledgePurchase(BillingClient client, Purchase purchase, Continuation<? super Boolean> completion) {
      CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      cont.z();
      Boolean result;
      // A null client or purchase resumes with false at once, without any request.
      if (client != null && purchase != null) {
         // an already acknowledged purchase needs no request
         if (!purchase.f()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.d()).build();
            Intrinsics.checkNotNullExpressionValue(params, "build(...)");
            client.acknowledgePurchase(params, new AcknowledgeListener(cont));
         } else {
            result = Boxing.boxBoolean(true);
            cont.resumeWith(Result.a(result));
         }
      } else {
         result = Boxing.boxBoolean(false);
         cont.resumeWith(Result.a(result));
      }

      // If the request above is still pending, this is the suspended marker, and the listener
      // resumes the caller later.
      Object outcome = cont.w();
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.c(completion);
      }

      return outcome;
   }
}
