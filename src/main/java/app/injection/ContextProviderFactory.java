/*
 * A provider that builds a new DoneListener on each get call, from a Context and an
 * ActivityResults pulled at that moment from the two injected ProgressLock sources.
 */
package app.injection;

import android.content.Context;

import supply.ProgressLock;

import app.di.ScopedProvider;

public final class ContextProviderFactory implements ScopedProvider {
    private final ProgressLock contextProvider;
    private final ProgressLock dependencyProvider;

    public ContextProviderFactory(ProgressLock contextProvider, ProgressLock dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextProviderFactory create(ProgressLock contextProvider, ProgressLock dependencyProvider) {
        return new ContextProviderFactory(contextProvider, dependencyProvider);
    }

    public static DoneListener newInstance(Context context, Object dependency) {
        // The dependency arrives as Object and is cast, so a value of another type fails here with
        // ClassCastException.
        return new DoneListener(context, (ActivityResults) dependency);
    }

    @Override
    public DoneListener get() {
        return newInstance((Context) contextProvider.get(), dependencyProvider.get());
    }
}
