/*
 * Creates view models by looking up the requested class in a fixed array of Initializer entries
 * and running each matching entry's function with the supplied extras.
 */
package app.lifecycle.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Initializer[] initializers;

    public ViewModelFactory(Initializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        ViewModel viewModel = null;
        // The loop does not stop at a match: every matching entry runs and the last one decides.
        // For example, two entries for class A returning a1 and then a2 yield a2.
        for(Initializer initializer : this.initializers) {
            if(Intrinsics.areEqual(initializer.getViewModelClass(), modelClass)) {
                var callback = initializer.getInitializer();
                var viewModelCreated = callback.invoke(extras);
                if(viewModelCreated instanceof ViewModel) {
                    viewModel = (ViewModel)viewModelCreated;
                } else {
                    // A match whose function returns something other than a ViewModel resets the
                    // result, so it discards an earlier success and leads to the exception below.
                    viewModel = null;
                }
            }
        }
        if(viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        } else {
            return viewModel;
        }
    }
}
