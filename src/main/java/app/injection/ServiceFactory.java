/*
 * A provider that builds a fresh ActivityResults on every get call, passing it a Context and two
 * locks.ProgressLock values taken from its three injected supply.ProgressLock sources.
 */
package app.injection;

import android.content.Context;

import supply.ProgressLock;

import app.di.ScopedProvider;

public final class ServiceFactory implements ScopedProvider {
    private final ProgressLock contextProvider;
    private final ProgressLock firstProvider;
    private final ProgressLock secondProvider;

    public ServiceFactory(ProgressLock contextProvider, ProgressLock firstProvider, ProgressLock secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ServiceFactory create(ProgressLock contextProvider, ProgressLock firstProvider, ProgressLock secondProvider) {
        return new ServiceFactory(contextProvider, firstProvider, secondProvider);
    }

    public static ActivityResults newInstance(Context context, locks.ProgressLock first, locks.ProgressLock second) {
        return new ActivityResults(context, first, second);
    }

    @Override
    public ActivityResults get() {
        // Each source is queried on every call, in the order context, first, second, and the casts
        // throw ClassCastException if a source yields another type.
        return newInstance(
                (Context) contextProvider.get(),
                (locks.ProgressLock) firstProvider.get(),
                (locks.ProgressLock) secondProvider.get()
        );
    }
}
