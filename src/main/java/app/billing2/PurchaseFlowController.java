/*
 * Drives in-app purchases for an activity by handing the billing flow to a lazily built
 * PurchaseHelper and keeping a local PurchaseStore in step with the results. launchPurchase wraps
 * each caller callback so that successful and already-owned items are saved to the store before
 * the caller is told. Pending purchases are passed on to LookingForPendingPurchaseService.
 * updateLocalPurchases asks DialogHelper for the server's view of the configured SKU list and
 * replaces the store's contents with it, clearing the store on every outcome. isSkuOwned answers
 * from the store alone, so it reflects only what those two flows last recorded.
 */
package app.billing2;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import R.PurchaseHelper;

import app.billing.model.PurchaseItem;
import app.billing.sku.SkuType;

import app.base.DialogHelper;
import app.billing.store.PurchaseStore;

import androidx.appcompat.app.AppCompatActivity;

import billing2.BillingManager;

import purchase.PurchaseVerifier;

import android.util.Log;

import com.blogspot.obvania.lib_my_billing_v4.acnowledgeService.LookingForPendingPurchaseService;

import java.util.List;

public final class PurchaseFlowController {
    private final AppCompatActivity activity;
    private final List skus;
    private final String tag;
    private final PurchaseVerifier verifier;
    /**
     * Each helper is built with the activity only when its getter first runs, and the default
     * synchronized mode of LazyKt.lazy builds it once even under concurrent first access; the
     * getters cast the stored Object back to the helper type.
     */
    private final kotlin.Lazy purchaseHelper$delegate;
    private final kotlin.Lazy dialogHelper$delegate;
    private final kotlin.Lazy subscriptionHelper$delegate;
    private final kotlin.Lazy historyHelper$delegate;
    /**
     * Kotlin companion object of the pending-purchase service; handlePending calls start on it
     * directly, so there is no per-controller service instance.
     */
    private final LookingForPendingPurchaseService.Companion purchaseService;

    public PurchaseFlowController(AppCompatActivity act, List mySkusRaw, byte[] myPublicKeyBytes) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(mySkusRaw, "mySkusRaw");
        Intrinsics.checkNotNullParameter(myPublicKeyBytes, "myPublicKeyBytes");
        this.activity = act;
        this.skus = mySkusRaw;
        this.tag = PurchaseFlowController.class.getSimpleName();
        // PurchaseVerifier.INSTANCE is one shared object, so the key set at the end of the
        // constructor goes to that same object for every controller.
        this.verifier = PurchaseVerifier.INSTANCE;

        final PurchaseFlowController owner = this;
        this.purchaseHelper$delegate = LazyKt.lazy(() -> purchaseHelper_delegate$lambda$0((PurchaseFlowController)owner));
        this.dialogHelper$delegate = LazyKt.lazy(() -> dialogHelper_delegate$lambda$1((PurchaseFlowController) owner));
        this.subscriptionHelper$delegate = LazyKt.lazy(() -> subscriptionHelper_delegate$lambda$4((PurchaseFlowController) owner));
        this.historyHelper$delegate = LazyKt.lazy(() ->  historyHelper_delegate$lambda$5((PurchaseFlowController) owner));
        this.purchaseService = LookingForPendingPurchaseService.Companion;
        this.verifier.setPublicKey(myPublicKeyBytes);
    }

    private static final BillingManager purchaseHelper_delegate$lambda$0(PurchaseFlowController this$0) {
        return new BillingManager(this$0.activity);
    }

    private static final DialogHelper dialogHelper_delegate$lambda$1(PurchaseFlowController this$0) {

        return new DialogHelper(this$0.activity);
    }

    private static final PurchaseHelper subscriptionHelper_delegate$lambda$4(PurchaseFlowController this$0) {
        return new PurchaseHelper(this$0.activity);
    }

    private static final PurchaseStore historyHelper_delegate$lambda$5(PurchaseFlowController this$0) {
        return new PurchaseStore(this$0.activity);
    }

    private final DialogHelper getDialogHelper() {
        Object value2 = this.dialogHelper$delegate.getValue();
        return (DialogHelper) value2;
    }

    private final PurchaseHelper getSubscriptionHelper() {
        Object value2 = this.subscriptionHelper$delegate.getValue();
        return (PurchaseHelper) value2;
    }

    private final PurchaseStore getHistoryStore() {
        Object value2 = this.historyHelper$delegate.getValue();
        return (PurchaseStore) value2;
    }

    /**
     * Wraps every caller callback before starting the helper's flow: the success and already-owned
     * outcomes first record the item the helper returns, so the store already holds it when the
     * caller's callback runs.
     */
    public final void launchPurchase(
        PurchaseItem mySku,
        Function1 onError,
        Function0 onPending,
        Function1 onSuccess,
        Function0 onAlreadyOwned,
        Function0 onCanceledByUser,
        Function0 onNotVerified,
        Function1 onDeclineByServer)
    {
        Intrinsics.checkNotNullParameter(mySku, "mySku");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onPending, "onPending");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onAlreadyOwned, "onAlreadyOwned");
        Intrinsics.checkNotNullParameter(onCanceledByUser, "onCanceledByUser");
        Intrinsics.checkNotNullParameter(onNotVerified, "onNotVerified");
        Intrinsics.checkNotNullParameter(onDeclineByServer, "onDeclineByServer");

        final PurchaseFlowController owner = this;
        // The decline flag arrives boxed and is cast to Integer, then unboxed for onDeclined, so a
        // null flag throws NullPointerException before the caller's callback runs; the error
        // message is cast to String the same way.
        getSubscriptionHelper().launchPurchase(
            mySku,
            // onError
            error -> reportError(onError, (String)error),
            () -> handlePending(owner, mySku, onSuccess, onPending),
            /*onSuccess*/ item -> onUpdatedSuccess(onSuccess, this, (PurchaseItem) item),
            /*onAlreadyOwned*/ item -> onUpdatedPending(onAlreadyOwned, this, (PurchaseItem) item),
            /*onCanceled*/ () -> onCanceled(onCanceledByUser),
            /*onNotVerified*/ () -> onNotVerifiedResult(onNotVerified),
            /*onDeclineByServer*/ stopFlag -> onDeclined(onDeclineByServer, (Integer)stopFlag)
        );
    }

    /**
     * The null check on the message runs before the callback, so a null error from the helper
     * throws instead of reaching onError.
     */
    private static final Unit reportError(Function1 callback, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }

    // Hands the purchase over to the pending purchase service, then reports it as pending
    private static final Unit handlePending(
        PurchaseFlowController controller,
        PurchaseItem sku,
        Function1 onSuccess,
        Function0 onPending
    ) {
        // The service receives the full configured SKU list and the caller's onSuccess, and
        // onPending fires as soon as start returns; for subscriptions onPending is noop, so only
        // the service call has an effect.
        controller.purchaseService.start(controller.activity, sku, controller.skus, onSuccess);
        onPending.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The caller receives the item the helper reported, not the PurchaseItem passed to
     * launchPurchase.
     */
    private static final Unit onUpdatedSuccess(Function1 onSuccess, PurchaseFlowController controller, PurchaseItem updatedSku) {

        Intrinsics.checkNotNullParameter(updatedSku, "updatedSku");
        recordSku(controller, updatedSku);
        onSuccess.invoke(updatedSku);
        return Unit.INSTANCE;
    }

    /**
     * Handles the already-owned outcome: the item is recorded exactly as on success, but
     * onAlreadyOwned gets no argument.
     */
    private static final Unit onUpdatedPending(Function0 onAlreadyOwned, PurchaseFlowController controller, PurchaseItem updatedSku) {
        Intrinsics.checkNotNullParameter(updatedSku, "updatedSku");
        recordSku(controller, updatedSku);
        onAlreadyOwned.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onCanceled(Function0 onCanceled) {
        onCanceled.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onNotVerifiedResult(Function0 onNotVerified) {
        onNotVerified.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onDeclined(Function1 onDeclined, int stopFlag) {
        onDeclined.invoke(stopFlag);
        return Unit.INSTANCE;
    }

    /**
     * Both the successful and the already-owned outcomes pass through here to
     * PurchaseStore.saveSku on the lazily created store.
     */
    private static final void recordSku(PurchaseFlowController this$0, PurchaseItem mySku) {
        this$0.getHistoryStore().saveSku(mySku);
    }

    /**
     * Passed as onPending for subscriptions, whose callers supply no pending callback.
     */
    private static final Unit noop() {
        return Unit.INSTANCE;
    }


    /**
     * force and the configured SKU list go to DialogHelper.updateFromServer unchanged; whichever
     * of the three outcomes it reports, the history store is cleared first, so afterwards it holds
     * either exactly the server's list or nothing.
     */
    public final void updateLocalPurchases(boolean force,
                                           Function1 onResult,
                                           Function0 onNoPurchases,
                                           Function0 onNotVerified) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        Intrinsics.checkNotNullParameter(onNoPurchases, "onNoPurchases");
        Intrinsics.checkNotNullParameter(onNotVerified, "onNotVerified");

        Log.i(this.tag, "updateLocalPurchasesFromServerToSP().");

        final PurchaseFlowController owner = this;
        getDialogHelper().updateFromServer(
            force,
            this.skus,
            skusResult -> handleServerSkus(this, onResult, (List)skusResult),
            () -> handleNoPurchases(owner, onNoPurchases),
            () -> handleNotVerified(owner, onNotVerified)
        );
    }

    private static final Unit handleServerSkus(PurchaseFlowController controller, Function1 callback, List skus) {
        Intrinsics.checkNotNullParameter(skus, "skus");
        Log.i(controller.tag, "updateFromServer. onResult.");
        // Clearing before saveAll drops items the server no longer returns; without it they would
        // stay recorded alongside the new list.
        controller.getHistoryStore().clear();
        controller.getHistoryStore().saveAll(skus);
        callback.invoke(skus);
        return Unit.INSTANCE;
    }

    private static final Unit handleNoPurchases(PurchaseFlowController controller, Function0 callback) {
        Log.i(controller.tag, "updateFromServer. onNoPurchases.");
        controller.getHistoryStore().clear();
        callback.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit handleNotVerified(PurchaseFlowController controller, Function0 callback) {
        Log.i(controller.tag, "updateFromServer. onNotVerified.");
        // A failed verification empties the store just as an empty result does, so items recorded
        // by earlier flows are gone from it.
        controller.getHistoryStore().clear();
        callback.invoke();
        return Unit.INSTANCE;
    }

    //region purchase SKU item (recurrent purchase)

    public final void purchaseSubscription(
        PurchaseItem mySku,
        Function1 onError,
        Function1 onSuccess,
        Function0 onAlreadyOwned,
        Function0 onCanceledByUser,
        Function0 onNotVerified,
        Function1 onDeclineByServer
    ) {

        Intrinsics.checkNotNullParameter(mySku, "mySku");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onAlreadyOwned, "onAlreadyOwned");
        Intrinsics.checkNotNullParameter(onCanceledByUser, "onCanceledByUser");
        Intrinsics.checkNotNullParameter(onNotVerified, "onNotVerified");
        Intrinsics.checkNotNullParameter(onDeclineByServer, "onDeclineByServer");

        // Only SUBSCRIPTION items pass; any other type gets a fixed message through onError and
        // never reaches launchPurchase.
        if (mySku.getType() != SkuType.SUBSCRIPTION) {
            onError.invoke("sku is not subscription (code 771)");
            return;
        }

        this.launchPurchase(
            mySku,
            onError,
            /*onPending*/() -> noop(),
            onSuccess,
            onAlreadyOwned,
            onCanceledByUser,
            onNotVerified,
            onDeclineByServer
        );
    }

    //endregion

    public final boolean isSkuOwned(PurchaseItem mySku) {
        // Answers from the local store with no billing call, so the result reflects the last
        // recordSku, saveAll or clear.
        Intrinsics.checkNotNullParameter(mySku, "mySku");
        return getHistoryStore().isWasBought(mySku);
    }

}
