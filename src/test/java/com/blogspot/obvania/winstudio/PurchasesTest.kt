/*
 * Robolectric tests of the paid side of the app: the patron purchase and restore on the start
 * screen, the licence screen's refusal, the layout and options that stored ownership switches on,
 * and the lower-level rules for signatures, acknowledging, consuming and pending purchases. Every
 * test expects the negative path: purchases end unpaid, checks refuse and nothing is saved. The
 * tests share the persisted PurchaseStore, the PurchaseVerifier singleton's key and the billing
 * clients made by client(). forget resets all three after each test so no ownership, key or
 * connection leaks into the next one. Answers that arrive off the main thread are awaited with
 * waitFor, which keeps running the main looper meanwhile.
 */
package com.blogspot.obvania.winstudio

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.billing.model.PurchaseItem
import app.billing.sku.SkuType
import app.billing.store.PurchaseStore
import app.billing2.PurchaseFlowController
import app.license.LicenseManager
import app.resources2.ResourceIds
import billing2.BillingClientProvider
import billing2.ConsumableRemover
import billing2.PurchaseAcknowledger
import billing2.PurchaseConsumer
import checker.PurchaseChecker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.blogspot.obvania.lib_my_billing_v4.acnowledgeService.LookingForPendingPurchaseService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import purchase.PurchaseVerifier

/** Licence gate and patron purchases: the jobs, then the purchase-state rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class PurchasesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The patron item comes from LicenseManager; tip is a consumable built here, so consumable and
     * non-consumable rules can be told apart.
     */
    private val patron = LicenseManager.patronSku
    private val tip = PurchaseItem("tip", SkuType.CONSUMABLE)

    @After
    fun forget() {
        // Clears stored ownership, so a test that calls storePatron doesn't leave the next test in
        // patron mode.
        PurchaseStore(context).clear()
        // Puts an empty key back on the shared singleton, because
        // signatureCheckAcceptsNothingWithoutTheStoresKey installs a 441-byte one.
        PurchaseVerifier.INSTANCE.setPublicKey(ByteArray(0))
        // Ends every client made through client(), so no connection outlives its test.
        clients.forEach { it.endConnection() }
    }

    /**
     * Runs every task queued on the paused main looper, such as posted dialog, toast and callback
     * work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main thread until the condition holds; the store's answers come from other threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Polls for at most ten seconds. The closing assert then fails the test plainly instead of
        // letting it hang when the condition never holds.
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            idle()
            // The sleep gives other threads time to post their answer before the next idle.
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Reads the text view of the app's own toast layout; the result is null when no toast was
     * shown or the toast lacks that view.
     */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(ResourceIds.resourceId2131297132)?.text?.toString()

    /**
     * Builds a Purchase from store-style JSON. purchaseState defaults to 0, and the token embeds
     * the sku, so each product gets its own token.
     */
    private fun purchase(sku: String, state: Int = 0, acknowledged: Boolean = false, signature: String = "c2lnbmF0dXJl") = Purchase(
        """{"orderId":"GPA.1","packageName":"${context.packageName}","productId":"$sku","purchaseTime":1,""" +
            """"purchaseState":$state,"purchaseToken":"token-$sku","acknowledged":$acknowledged}""",
        signature
    )

    private val clients = mutableListOf<BillingClient>()

    /**
     * The purchases listener ignores every update; these clients are only handed to the
     * acknowledge, consume and pending helpers.
     */
    private fun client(): BillingClient = BillingClientProvider(context).createClient { _, _ -> }.also { clients += it }

    @Test
    fun buyingPatronModeEndsUnpaidWithTheCodesMessage() {
        val activity = Robolectric.buildActivity(ActivityStart::class.java).setup().get()
        // RETURN_5 opens the patron sheet, and its yes button starts the purchase.
        activity.findViewById<View>(ResourceIds.RETURN_5).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogUniversalNewYes).performClick()
        // The error toast comes from the billing side's thread, so the test waits for it instead
        // of idling once.
        waitFor { toastText() == "no connection (error 930)" }
        assertFalse(LicenseManager(activity).isPatronMode())
    }

    @Test
    fun restoreFindsNoPurchasesAndClearsOwnership() {
        // Marks patron as owned first, so the test can see the restore clear it.
        storePatron(context)
        val activity = Robolectric.buildActivity(ActivityStart::class.java).setup().get()
        var none = false
        PurchaseFlowController(activity, listOf(patron), ByteArray(0))
            .updateLocalPurchases(false, { throw AssertionError("no purchase expected") }, { none = true }, {})
        waitFor { none }
        assertFalse(LicenseManager(activity).isPatronMode())
    }

    @Test
    fun licenceActivityShowsTheRefusalAndCloses() {
        val activity = Robolectric.buildActivity(Activity_LC::class.java).setup().get()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // 561 is m_2.NOT_LICENSED (0x0231 = 2·256 + 3·16 + 1), the answer that the checker here
        // always gives.
        assertEquals("Error code 561", shadowOf(dialog).message.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertTrue(activity.isFinishing)
        // Closing the refusal finishes the screen and starts no other one.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun storedOwnershipGivesThePatronLayoutThemeAndPaidOptions() {
        storePatron(context)
        val activity = Robolectric.buildActivity(ActivityStart::class.java).setup().get()
        val patronLine = activity.getString(R.string.startPatron)
        assertTrue(activity.window.decorView.findViewWithText(patronLine))
        // callGetThemeResId reads the theme that the activity actually set, not the one in the
        // manifest.
        assertEquals(R.style.AppTheme_Patron, shadowOf(activity as AppCompatActivity).callGetThemeResId())
        val licence = LicenseManager(activity)
        // All three must hold together: logo and sharing can be turned off, and the prompt is off.
        assertTrue(licence.canDisableLogo() && licence.canDisableSharing() && !licence.isPromptEnabled())
        activity.findViewById<View>(ResourceIds.RETURN_5).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        // An owner sees the already-patron line in the sheet, and the offer is hidden.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.tvPatronModeBePatron).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.tvPatronModeYouArePatronNow).visibility)
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view below this one whose text contains [text], ignoring
     * case, so a longer line that holds the patron text also counts.
     */
    private fun View.findViewWithText(text: String): Boolean {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.isNotEmpty()
    }

    @Test
    fun signatureCheckAcceptsNothingWithoutTheStoresKey() {
        // The test expects refusal in every case: with no key, with a 441-byte key of its own,
        // with a blank signature, and for an empty list, which is refused rather than passing for
        // having nothing in it.
        val verifier = PurchaseVerifier.INSTANCE
        assertFalse(verifier.verifyPurchases(listOf(purchase(patron.sku))))
        verifier.setPublicKey(ByteArray(441) { it.toByte() })
        assertFalse(verifier.verifyPurchases(listOf(purchase(patron.sku))))
        assertFalse(verifier.verifyPurchases(listOf(purchase(patron.sku, signature = " "))))
        assertFalse(verifier.verifyPurchases(emptyList()))
    }

    @Test
    fun acknowledgeAndConsumeNeedTheStoresYes() = runBlocking {
        // The helpers are suspend functions, hence runBlocking. An already acknowledged purchase
        // counts as done, while a fresh acknowledge, a consume and a removal all come back false.
        val client = client()
        assertTrue(PurchaseAcknowledger.INSTANCE.acknowledgePurchase(client, purchase(patron.sku, acknowledged = true)))
        assertFalse(PurchaseAcknowledger.INSTANCE.acknowledgePurchase(client, purchase(patron.sku)))
        assertFalse(PurchaseConsumer.INSTANCE.consumePurchase(client, purchase(tip.sku)))
        assertFalse(ConsumableRemover.removeConsumable(client, tip))
        // isConsumable goes by the purchase's product among the given items: tip is CONSUMABLE and
        // patron is not.
        assertTrue(PurchaseChecker.isConsumable(purchase(tip.sku), listOf(patron, tip)))
        assertFalse(PurchaseChecker.isConsumable(purchase(patron.sku), listOf(patron, tip)))
    }

    @Test
    fun pendingWatcherSavesOnlyWhatTheStoreConfirms() {
        // The lambda fails the test if the service ever reports a confirmed purchase.
        LookingForPendingPurchaseService.start(context, patron, listOf(patron, tip)) { throw AssertionError("nothing confirmed") }
        // start only records a service intent here; the test then builds the service from that
        // intent by hand.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(LookingForPendingPurchaseService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(LookingForPendingPurchaseService::class.java, started).create().get()
        // onBillingResult is private, so it is reached by reflection and fed a reply with response
        // code 0.
        val onResult = LookingForPendingPurchaseService::class.java.declaredMethods.first { it.name == "onBillingResult" }
        onResult.isAccessible = true
        // Gives a patron purchase with purchaseState 4, one with the default 0, and a tip. The
        // test expects the service to stop itself with none of them saved.
        val purchases = mutableListOf(purchase(patron.sku, state = 4), purchase(patron.sku), purchase(tip.sku))
        onResult.invoke(service, client(), listOf(patron, tip), null, BillingResult.newBuilder().setResponseCode(0).build(), purchases)
        waitFor { shadowOf(service).isStoppedBySelf }
        assertFalse(PurchaseStore(context).isWasBought(patron))
        assertFalse(PurchaseStore(context).isWasBought(tip))
    }
}
