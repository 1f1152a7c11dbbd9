/*
 * Immutable pairing of a class with a function that builds an instance of it; ViewModelFactory
 * matches on the class and calls the function with the creation extras.
 */
package app.lifecycle.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Initializer {
    private final Class viewModelClass;
    private final Function1 initializer;

    public Initializer(Class clazz, Function1 initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        viewModelClass = clazz;
        this.initializer = initializer;
    }

    public final Class getViewModelClass() {
        return viewModelClass;
    }

    public final Function1 getInitializer() {
        return initializer;
    }
}
