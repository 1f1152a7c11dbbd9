/*
 * Adapts a Consumer to ConsumeResultListener. accept casts its argument to BillingResult and
 * forwards it, together with the purchase token read from the stored AcknowledgeParams at that
 * moment. An argument that is neither a BillingResult nor null makes the cast throw
 * ClassCastException.
 */
package app.billing;

import androidx.core.util.Consumer;

import com.android.billingclient.api.BillingResult;

public final class ConsumeResultCallback implements Consumer {

    public final ConsumeResultListener listener;

    public final AcknowledgeParams params;

    public ConsumeResultCallback(ConsumeResultListener consumeResultListener, AcknowledgeParams acknowledgeParams) {
        this.listener = consumeResultListener;
        this.params = acknowledgeParams;
    }

    @Override
    public final void accept(Object obj) {
        ConsumeResultListener consumeResultListener = this.listener;
        AcknowledgeParams acknowledgeParams = this.params;
        consumeResultListener.onConsumeResult((BillingResult) obj, acknowledgeParams.getPurchaseToken());
    }
}
