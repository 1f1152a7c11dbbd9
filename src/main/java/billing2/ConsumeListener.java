/*
 * Bridges the consume callback to a suspended coroutine, resuming it with whether the store
 * reported success.
 */
package billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

final class ConsumeListener implements ConsumeResponseListener {
   final CancellableContinuation cont;

   ConsumeListener(CancellableContinuation cont) {
      this.cont = cont;
   }

   @Override
   public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
      // The returned token is only null-checked, and the result depends only on response code 0,
      // so any failure resumes with false.
      Boolean consumed = billingResult.getResponseCode() == 0;
      this.cont.resumeWith(consumed);
   }
}
