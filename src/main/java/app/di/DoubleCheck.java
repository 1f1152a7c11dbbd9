package app.di;

import supply.ProgressLock;

/**
 * Calls the delegate at most once and caches the result, even null, for all later calls and
 * threads.
 */
public final class DoubleCheck implements ProgressLock {
    private static final Object UNINITIALIZED = new Object();
    private volatile ProgressLock delegate;
    private volatile Object value = UNINITIALIZED;

    private DoubleCheck(ProgressLock delegate) {
        this.delegate = delegate;
    }

    public static ProgressLock provider(ProgressLock delegate) {
        Checks.checkNotNull(delegate);
        // Wrapping an existing DoubleCheck again would add nothing.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }

        return new DoubleCheck(delegate);
    }

    /**
     * A recursive get() on the same thread re-enters the lock and may store a value first.
     * Returning the same object is accepted; a different one throws.
     */
    public static Object checkReentrancy(Object currentValue, Object newValue) {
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
        // Reading the volatile field once keeps the fast path to a single read.
        Object result = this.value;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.value;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    this.value = checkReentrancy(this.value, result);

                    // The delegate is dropped once the value is stored, since it is never called
                    // again.
                    this.delegate = null;
                }
            }
        }

        return result;
    }
}
