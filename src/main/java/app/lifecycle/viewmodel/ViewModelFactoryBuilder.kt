package app.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    /**
     * Kept in insertion order, and each call appends, so the same class can be added more than
     * once.
     */
    private val initializers = ArrayList<Initializer>()

    /**
     * Add an initializer for the given [viewModelClass].
     *
     * @param viewModelClass Class of the ViewModel to add initializer for
     * @param initializer The ViewModel initializer, which returns the initialized ViewModel
     */
    @java.lang.SuppressWarnings("ExecutorRegistration", "LambdaLast")
    fun <T : ViewModel> addInitializer(viewModelClass: KClass<T>, initializer: (CreationExtras) -> T) {
        val initializerInfo = Initializer(viewModelClass.java, initializer)
        initializers.add(initializerInfo)
    }

    /**
     * Creates a factory containing the initializers added in this builder.
     */
    fun build(): ViewModelProvider.Factory {
        // toTypedArray copies the list, so initializers added after build are not seen by the
        // returned factory.
        return ViewModelFactory(*initializers.toTypedArray())
    }
}
