/*
 * Caches the first object a wrapped Provider returns and serves it on later get calls, using
 * double-checked locking on a volatile field so that callers after the first skip the lock.
 */
package app.di;

import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
    /**
     * Private sentinel, so that a null result still counts as a stored value.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider delegate;
    private volatile Object value = UNINITIALIZED;

    private DoubleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider provider(Provider delegate) {
        Preconditions.checkNotNull(delegate);
        // A DoubleCheck already memoizes, so wrapping it again would only add a second lock.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }

        return new DoubleCheck(delegate);
    }

    public static Object checkReentrancy(Object currentValue, Object newValue) {
        // A recursive get from inside the delegate may store a value first, and the outer result
        // must be that same object.
        if (currentValue != UNINITIALIZED && currentValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + currentValue
                            + " & "
                            + newValue
                            + ". This is likely due to a circular dependency."
            );
        }

        return newValue;
    }

    @Override
    public Object get() {
        Object result = this.value;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.value;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    this.value = checkReentrancy(this.value, result);

                    // Releases the delegate once a value is stored.
                    this.delegate = null;
                }
            }
        }

        return result;
    }
}
