/*
 * A background Android service that, after a short wait, opens a billing connection and handles
 * the purchase updates it receives. Completed purchases are consumed if they are consumable, or
 * acknowledged if they are not yet acknowledged; each success is saved and may be reported to the
 * caller. Callers go through the companion's start, which puts the target item, the app's item
 * list and the callback in static fields that onCreate later reads and onDestroy clears. One
 * second after a batch of updates is handled, the connection is ended and the service stops
 * itself.
 */
package com.blogspot.obvania.lib_my_billing_v4.acnowledgeService

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingClient

import billing2.PurchaseAcknowledger
import billing2.BillingClientProvider
import billing2.PurchaseConsumer
import checker.PurchaseChecker
import app.billing.store.PurchaseStore
import billing.PurchaseMapper
import app.billing.model.PurchaseItem as Sku

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("PrivatePropertyName")
internal class LookingForPendingPurchaseService : Service() {
    private val TAG = this.javaClass.simpleName

    private val billingClient by lazy { BillingClientProvider(this) }

    private val acknowledgeHelper = PurchaseAcknowledger.INSTANCE
    private val consumeHelper = PurchaseConsumer.INSTANCE

    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val mainScope = CoroutineScope(Dispatchers.Main)

    private val purchaseStore by lazy { PurchaseStore(this) }
    private val skuRepository = PurchaseMapper.instance

    companion object {
        /**
         * Static state shared between start and the running service instance; a later start call
         * overwrites it for everyone.
         */
        private var mySku: Sku? = null
        private var allAppSkus: List<Sku>? = null
        private var onSuccess: ((Sku) -> Unit)? = null

        /**
         * @param mySku - when your sku was triggered as onSuccess(sku)
         * @param onSuccess - only when your [mySku] being proceed
         */
        fun start(
            ctx: Context,
            mySku: Sku,
            allAppSkus: List<Sku>,
            onSuccess: ((Sku) -> Unit)
        ) {
            // Clearing first means no value from an earlier start survives, even though all three
            // are assigned right after.
            reset()
            this.mySku = mySku
            this.allAppSkus = allAppSkus
            this.onSuccess = onSuccess

            ctx.startService(buildIntent(ctx))
        }

        private fun buildIntent(context: Context) =
            Intent(context, LookingForPendingPurchaseService::class.java)

        private fun reset() {
            mySku = null
            allAppSkus = null
            onSuccess = null
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mainScope.launch {
            Log.i(TAG, "start watching for response")

            // The static fields are read only after this four-second wait, so a start call made
            // within it changes the item and callback used.
            delay(4000)
            startWatchForPurchasesResults(mySku, allAppSkus, onSuccess)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reset()
        Log.i(TAG, "server end connection")
    }

    private fun startWatchForPurchasesResults(
        mySku: Sku?,
        allAppSkus: List<Sku>?,
        onSuccess: ((Sku) -> Unit)?
    ) {
        // The listener refers to the client that createClient itself returns, so the variable must
        // exist before it is assigned.
        lateinit var newBillingClient: BillingClient
        newBillingClient = billingClient
            .createClient { results, purchases ->
                onBillingResult(newBillingClient, allAppSkus, onSuccess, results, purchases)
            }
        billingClient.startConnection(newBillingClient, {}, {})
    }

    private fun onBillingResult(
        client: BillingClient,
        allAppSkus: List<Sku>?,
        onSuccess: ((Sku) -> Unit)?,
        results: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        Log.i(TAG, "server responded code: ${results.responseCode}")

        // The response code is only logged; the purchases are processed whatever it is. A null
        // list goes straight to the delay and the disconnect.
        ioScope.launch {
            purchases?.forEach { purchase ->
                var isSuccess: Boolean

                val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                val isConsumable = PurchaseChecker.isConsumable(purchase, allAppSkus)
                val isNotAcknowledged = !purchase.isAcknowledged
                // Branch order matters: an incomplete purchase is never handled, and a consumable
                // is consumed even when already acknowledged. An acknowledged non-consumable falls
                // to the else branch and counts as no success, so it is neither saved nor
                // reported.
                when {
                    !isPurchased -> {
                        Log.i(TAG, "purchase not completed, state: ${purchase.purchaseState}")
                        isSuccess = false
                    }
                    isConsumable -> {
                        Log.i(TAG, "consume consumable")
                        isSuccess = consumeHelper.consumePurchase(client, purchase)
                    }
                    isNotAcknowledged -> {
                        Log.i(TAG, "acknowledge  purchase")
                        isSuccess = acknowledgeHelper.acknowledgePurchase(client, purchase)
                    }
                    else -> {
                        isSuccess = false
                    }
                }

                val sku = purchase.skus[0]
                Log.i(TAG, "$sku is AcknowledgeOrConsume success: $isSuccess")

                if (isSuccess) {
                    saveSku(purchase, allAppSkus)
                    notifySuccess(purchase, allAppSkus, onSuccess)
                }
            }

            // Runs once after the whole list. stopSelf leads to onDestroy, which clears the static
            // fields.
            delay(1000)
            billingClient.endConnection(client)
            stopSelf()
        }
    }

    /**
     * Does nothing when the item list is null or no listed item matches the purchase.
     */
    private fun saveSku(purchase: Purchase, allAppSkus: List<Sku>?) {
        allAppSkus ?: return

        val sku = skuRepository.findSkuForPurchase(purchase, allAppSkus) ?: return
        purchaseStore.saveSku(sku)
    }

    private fun notifySuccess(
        purchase: Purchase,
        allAppSkus: List<Sku>?,
        callback: ((Sku) -> Unit)?,
    ) {
        callback ?: return
        allAppSkus ?: return

        val purchaseSku = purchase.skus[0]
        val sku = skuRepository.findSkuForPurchase(purchase, allAppSkus) ?: return
        // This reads the companion field at call time, not a value passed in. For example, if
        // purchase "a" succeeds while mySku.sku is "b", "a" is saved, but the callback is not
        // called.
        if (purchaseSku == mySku?.sku) {
            // The callback is posted to the main thread because this code runs on the IO scope.
            mainScope.launch {
                callback(sku)
            }
        }
    }
}
