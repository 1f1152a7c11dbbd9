/*
 * Runs one purchase attempt for a PurchaseItem on an IO coroutine. A billing client is built with
 * the caller's callbacks, then existing purchases are queried, an old record is removed for
 * consumables, the item is acknowledged, and finally the billing flow is launched from the
 * activity. The collaborators are held as fields, but each launchPurchase call builds its own
 * client.
 */
package R

import app.billing.model.PurchaseItem
import app.billing.sku.SkuType
import app.billing.store.PurchaseStore
import androidx.appcompat.app.AppCompatActivity
import billing2.BillingFlowLauncher
import billing2.BillingHelper
import billing2.ConsumableRemover
import billing2.PurchaseAcknowledger
import billing2.PurchaseQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import purchase.PurchaseVerifier

class PurchaseHelper(val activity: AppCompatActivity) {

    private val tag = PurchaseHelper::class.java.simpleName
    private val billingHelper = BillingHelper(activity)
    private val purchaseQuery = PurchaseQuery.INSTANCE
    private val consumableRemover = ConsumableRemover
    private val purchaseAcknowledger = PurchaseAcknowledger.INSTANCE
    private val purchaseLauncher = BillingFlowLauncher.INSTANCE
    private val purchaseCache = PurchaseStore(activity)
    private val purchaseVerifier = PurchaseVerifier.INSTANCE
    /**
     * Nothing here cancels this scope; the Job returned by launchPurchase is the caller's handle
     * for cancelling one attempt.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Most results reach the caller through createClient, which receives every callback. The
     * onError calls made here run on an IO thread, so callers that touch views must switch
     * threads.
     */
    fun launchPurchase(
        mySky: PurchaseItem,
        onError: (String) -> Unit,
        onPending: () -> Unit,
        onSuccess: (PurchaseItem) -> Unit,
        onAlreadyOwned: (PurchaseItem) -> Unit,
        onCanceledByUser: () -> Unit,
        onNotVerified: () -> Unit,
        onDeclineByServer: (Int) -> Unit
    ): Job {
        return scope.launch {
            val billingClient = billingHelper.createClient(
                mySky = mySky,
                onError = onError,
                onPending = onPending,
                onSuccess = onSuccess,
                onAlreadyOwned = onAlreadyOwned,
                onCanceledByUser = onCanceledByUser,
                onNotVerified = onNotVerified,
                onDeclineByServer = onDeclineByServer
            )

            // If the query reports failure, the connection is closed and no removal,
            // acknowledgement or flow follows.
            if (!purchaseQuery.queryPurchases(billingClient)) {
                onError("no connection (error 930)")
                billingClient.endConnection()
                return@launch
            }

            //remove old consumable records from server, if necessary
            if (mySky.type == SkuType.CONSUMABLE) {
                val alt = consumableRemover.removeConsumable(billingClient, mySky)
                // A failed removal is reported through onError, but the attempt goes on to
                // acknowledgement and the billing flow.
                if (!alt) {
                    onError("old consumable record not removed from server (code 118)")
                }
            }

            // ackn purchase
            val actualDetails = purchaseAcknowledger.acknowledgePurchase(billingClient, mySky)

            // launch flow
            purchaseLauncher.launchBillingFlow(
                activity,
                billingClient,
                actualDetails,
                { message ->
                    onError(message as String)
                    // This error path and the query failure above are the only places in this code
                    // that end the connection.
                    billingClient.endConnection()
                })
        }
    }
}
