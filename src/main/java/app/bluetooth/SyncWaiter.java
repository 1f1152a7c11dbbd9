/*
 * Blocks the caller until a given int arrives on a stream or a timeout passes. waitForSignal
 * starts a reader thread and then waits on the shared static lock, and the reader calls
 * notifyWaiters when it reads a match.
 */
package app.bluetooth;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Waits on a shared lock until a signal value arrives on a stream or a timeout passes.
 */
public abstract class SyncWaiter {

    private static Object lock = new Object();

    /** Reads 4 bytes from the stream on a background thread and notifies waiters when the
     *  value equals signalValue. Meanwhile waits up to timeMs (0 waits until notified). */
    static void waitForSignal(final InputStream stream, final int signalValue, long timeMs) {
        // The reader thread starts while the lock is held. Its notifyWaiters cannot enter until
        // wait() releases the lock, so the notification cannot be lost before the wait begins.
        synchronized (lock) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        byte[] buffer = new byte[4];
                        stream.read(buffer);
                        ByteBuffer buffer3 = ByteBuffer.wrap(buffer);
                        int received = buffer3.getInt();
                        // Any other value ends the thread without notifying, and the caller then
                        // waits out the full timeout.
                        if (received == signalValue) {
                            notifyWaiters();
                        }
                    } catch (IOException e) {
                        Log.e("ax", "myLockThreadAndWaitToUnlock() error: " + e);
                    }
                }
            }).start();

            awaitTimeout(timeMs);
        }
    }

    /** Wakes all threads waiting on the lock. */
    static void notifyWaiters() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /** Waits on the lock for up to timeMs; on interrupt wakes the other waiters. */
    static void awaitTimeout(long timeMs) {
        synchronized (lock) {
            try {
                lock.wait(timeMs);
            } catch (InterruptedException e) {
                Log.e("ax", "");
                notifyWaiters();
            }
        }
    }
}
