/*
 * Runs on the activity's lifecycleScope, which dispatches on the main thread, so the callbacks are
 * invoked there. A fresh billing client is created for each call. Its connection is ended once
 * both queries have returned and before any callback runs. Exactly one of the three callbacks is
 * then called.
 */
package app.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.billing.model.PurchaseItem
import billing.PurchaseMapper
import billing2.BillingClientProvider
import billing2.PurchaseQuery
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.launch
import purchase.PurchaseVerifier
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Asks the store which of the app's items this account owns (subscriptions and one-time
 * products) and reports them, mapped to the app's items, on the main thread.
 */
class DialogHelper(private val activity: AppCompatActivity) {

    /** The store's purchases are reported only when their signature is verified. */
    fun updateFromServer(
        force: Boolean,
        skus: List<PurchaseItem>,
        onResult: (List<PurchaseItem>) -> Unit,
        onNoPurchases: () -> Unit,
        onNotVerified: () -> Unit
    ) {
        activity.lifecycleScope.launch {
            val provider = BillingClientProvider(activity)
            val client = provider.createClient { _, _ -> }
            PurchaseQuery.INSTANCE.queryPurchases(client)
            // Subscriptions are awaited before one-time products, and the two lists are joined: 1
            // subscription plus 2 products gives 3 purchases.
            val purchases = query(client, BillingClient.ProductType.SUBS) + query(client, BillingClient.ProductType.INAPP)
            provider.endConnection(client)
            // An empty list never reaches verification, and one failed verification rejects the
            // whole list.
            when {
                purchases.isEmpty() -> onNoPurchases()
                !PurchaseVerifier.INSTANCE.verifyPurchases(purchases) -> onNotVerified()
                else -> @Suppress("UNCHECKED_CAST") onResult(PurchaseMapper.instance.mapPurchases(purchases, skus) as List<PurchaseItem>)
            }
        }
    }

    /**
     * Suspends until the store's listener hands back the list; only the list is taken from that
     * callback.
     */
    private suspend fun query(client: BillingClient, type: String): List<Purchase> = suspendCoroutine { cont ->
        val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
        client.queryPurchasesAsync(params) { _, list -> cont.resume(list) }
    }
}
