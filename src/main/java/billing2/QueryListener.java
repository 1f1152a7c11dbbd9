/*
 * Resumes a waiting coroutine once with the outcome of a billing connection: true for a setup with
 * response code 0, and false for any other setup result or for a disconnect.
 */
package billing2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class QueryListener implements BillingClientStateListener {
   final CancellableContinuation cont;

   QueryListener(CancellableContinuation cont) {
      this.cont = cont;
   }

   @Override
   public void onBillingServiceDisconnected() {
      // resume only while the caller is still waiting
      if (this.cont.isActive()) {
         Continuation continuation = this.cont;
         continuation.resumeWith(Boolean.FALSE);
      }

   }

   @Override
   public void onBillingSetupFinished(BillingResult billingResult) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      boolean connected = billingResult.getResponseCode() == 0;
      // The isActive check stops a second resume, which would throw, when a disconnect follows
      // setup or the wait was already cancelled.
      if (this.cont.isActive()) {
         Boolean result = connected;
         this.cont.resumeWith(result);
      }

   }
}
