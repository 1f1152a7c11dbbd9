/*
 * Assembles the billing pieces for one context: a provider that creates and connects clients, the
 * shared query, consume and acknowledge singletons, and a coroutine scope.
 */
package billing2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class BillingManager {
   private final CoroutineScope scope;
   private final BillingClientProvider provider;
   private final PurchaseQuery purchaseQuery;
   private final PurchaseConsumer consumer;
   private final PurchaseAcknowledger acknowledger;

   public BillingManager(Context ctx) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      // Only the provider is created per instance and holds the context, while the other three
      // helpers are process-wide singletons.
      this.provider = new BillingClientProvider(ctx);
      this.purchaseQuery = PurchaseQuery.INSTANCE;
      this.consumer = PurchaseConsumer.INSTANCE;
      this.acknowledger = PurchaseAcknowledger.INSTANCE;
      // The scope runs on Dispatchers.getIO().
      this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
   }
}
