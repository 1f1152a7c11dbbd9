/*
 * Adapts the billing connection callbacks to two plain functions, one for a successful setup and
 * one for a lost connection.
 */
package billing2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionListener implements BillingClientStateListener {
   final Function0 onConnect;
   final Function0 onDisconnect;

   ConnectionListener(Function0 onConnect, Function0 onDisconnect) {
      super();
      this.onConnect = onConnect;
      this.onDisconnect = onDisconnect;
   }

   @Override
   public void onBillingServiceDisconnected() {
      // Runs on each disconnect, whatever the earlier setup result was.
      this.onDisconnect.invoke();
   }

   @Override
   public void onBillingSetupFinished(BillingResult billingResult) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // Response code 0 means setup succeeded, and other codes are dropped, so the caller hears
      // nothing about a failed setup.
      if (billingResult.getResponseCode() == 0) {
         this.onConnect.invoke();
      }

   }
}
