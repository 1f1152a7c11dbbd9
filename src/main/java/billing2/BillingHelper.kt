/*
 * Creates a BillingClient through BillingClientProvider whose purchase listener sends each store
 * answer about mySky to exactly one callback, chosen by response code. OK and ITEM_ALREADY_OWNED
 * share one path: pending first, then signature verification, then mapping to a PurchaseItem of
 * mySky.type.
 */
package billing2

import androidx.appcompat.app.AppCompatActivity
import app.billing.model.PurchaseItem
import billing.PurchaseMapper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import purchase.PurchaseVerifier

/**
 * Builds the billing client of one purchase and sorts the store's answers about that purchase
 * into the callbacks. Only a purchase whose signature is verified reaches onSuccess or
 * onAlreadyOwned.
 */
class BillingHelper(activity: AppCompatActivity) {

    private val provider = BillingClientProvider(activity)

    fun createClient(
        mySky: PurchaseItem,
        onError: (String) -> Unit,
        onPending: () -> Unit,
        onSuccess: (PurchaseItem) -> Unit,
        onAlreadyOwned: (PurchaseItem) -> Unit,
        onCanceledByUser: () -> Unit,
        onNotVerified: () -> Unit,
        onDeclineByServer: (Int) -> Unit
    ): BillingClient = provider.createClient { result, purchases ->
        val purchase = purchases?.firstOrNull { mySky.sku in it.products }
        // Only the first purchase whose products contain mySky.sku is looked at; other purchases
        // in the same update are ignored.
        when (result.responseCode) {
            BillingResponseCode.OK, BillingResponseCode.ITEM_ALREADY_OWNED -> when {
                // A pending purchase is reported before verification, so it never reaches
                // onNotVerified.
                purchase?.purchaseState == Purchase.PurchaseState.PENDING -> onPending()
                !PurchaseVerifier.INSTANCE.verifyPurchases(listOfNotNull(purchase)) -> onNotVerified()
                else -> {
                    val item = PurchaseMapper.instance.mapPurchase(purchase!!, mySky.type)!!
                    if (result.responseCode == BillingResponseCode.OK) onSuccess(item) else onAlreadyOwned(item)
                }
            }
            BillingResponseCode.USER_CANCELED -> onCanceledByUser()
            // Only ERROR passes on the store's debug message; every other code, such as
            // SERVICE_UNAVAILABLE, goes to onDeclineByServer as its number.
            BillingResponseCode.ERROR -> onError(result.debugMessage)
            else -> onDeclineByServer(result.responseCode)
        }
    }
}
