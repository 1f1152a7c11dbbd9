/*
 * If the future has already finished or been cancelled, run does nothing. Otherwise it cancels the
 * future with interruption allowed, passes a message to Q_2.l and runs the timeout runnable when
 * one was given.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.Q_2;

import java.util.concurrent.Future;

public final class CancelAfterTimeout implements Runnable {

    public final Future future;

    public final Runnable timeoutRunnable;

    public CancelAfterTimeout(Future future, Runnable runnable) {
        this.future = future;
        this.timeoutRunnable = runnable;
    }

    @Override
    public final void run() {
        Future future = this.future;
        if (!future.isDone() && !future.isCancelled()) {
            Runnable runnable = this.timeoutRunnable;
            future.cancel(true);
            Q_2.l("BillingClient", "Async task is taking too long, cancel it!");
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
