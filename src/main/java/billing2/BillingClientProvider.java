/*
 * Builds a Play Billing client with pending purchases enabled and the caller's purchase listener,
 * then opens or closes its connection. createClient must run first, because startConnection and
 * endConnection act on the client it returns. Connection outcomes reach the caller through two
 * callbacks wrapped in a ConnectionListener.
 */
package billing2;

import android.content.Context;

import app.billing3.BillingParamsFactory;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BillingClientProvider {
   private final Context context;
   private final BillingParamsFactory helper;

   public BillingClientProvider(Context ctx) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.context = ctx;
      this.helper = new BillingParamsFactory();
   }

   public final BillingClient createClient(PurchasesUpdatedListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      // Each provider creates one BillingParamsFactory, and it supplies the pending-purchase
      // settings for every client built here.
      PendingPurchasesParams params = this.helper.createParams();
      BillingClient client = BillingClient.newBuilder(this.context).enablePendingPurchases(params).setListener(listener).build();
      Intrinsics.checkNotNullExpressionValue(client, "build(...)");
      return client;
   }

   public final void startConnection(BillingClient billingClient, Function0 onConnect, Function0 onDisconnect) {
      Intrinsics.checkNotNullParameter(billingClient, "billingClient");
      Intrinsics.checkNotNullParameter(onConnect, "onConnect");
      Intrinsics.checkNotNullParameter(onDisconnect, "onDisconnect");
      // onConnect runs only when setup ends with response code 0, so a failed setup calls neither
      // callback.
      billingClient.startConnection(new ConnectionListener(onConnect, onDisconnect));
   }

   public final void endConnection(BillingClient billingClient) {
      // A null client is ignored, so closing before any client was created does nothing.
      if (billingClient != null) {
         billingClient.endConnection();
      }

   }
}
