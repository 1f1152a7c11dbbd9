/*
 * Asks the store for the user's in-app purchases, suspending until the asynchronous answer
 * arrives, then consumes through PurchaseConsumer each purchase that contains the item's sku.
 */
package billing2

import app.billing.model.PurchaseItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Consumes what the store still holds of an earlier purchase of a consumable, so that it can be
 * bought again.
 */
object ConsumableRemover {

    /** True when no record of the item is left; false when the store could not be asked or a record stays. */
    suspend fun removeConsumable(client: BillingClient, item: PurchaseItem): Boolean {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // suspendCoroutine turns the query callback into a return value; a non-OK answer resumes
        // with null, which ends the call with false.
        val purchases = suspendCoroutine<List<Purchase>?> { cont ->
            client.queryPurchasesAsync(params) { result, list ->
                cont.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else null)
            }
        } ?: return false
        // all stops at the first consume that fails, leaving later matches unconsumed, and gives
        // true when no purchase matches.
        return purchases.filter { item.sku in it.products }.all { old ->
            PurchaseConsumer.INSTANCE.consumePurchase(client, old)
        }
    }
}
