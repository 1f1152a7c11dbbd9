/*
 * Bridges the Play Billing acknowledge callback to a suspended coroutine, so the waiting caller
 * resumes with true or false.
 */
package billing2;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
   final CancellableContinuation cont;

   AcknowledgeListener(CancellableContinuation cont) {
      this.cont = cont;
   }

   @Override
   public final void onAcknowledgePurchaseResponse(BillingResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Only response code 0 (OK) counts as acknowledged, and every other code resumes with false.
      Boolean acknowledged = it.getResponseCode() == 0;
      this.cont.resumeWith(acknowledged);
   }
}
