/*
 * Suspends while a billing client connects and resumes with whether the setup succeeded, using
 * QueryListener to deliver the result.
 */
package billing2;

import com.android.billingclient.api.BillingClient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class PurchaseQuery {
   public static final PurchaseQuery INSTANCE = new PurchaseQuery();

   private PurchaseQuery() {
   }

   public final Object queryPurchases(BillingClient client, Continuation<? super Boolean> completion) {
      CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
      cont.initCancellability();
      // The client must not be null, because there is no null check here as there is in the
      // consume and acknowledge helpers, and a disconnect before setup ends resumes with false.
      client.startConnection(new QueryListener(cont));
      Object outcome = cont.getResult();
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(completion);
      }

      return outcome;
   }
}
