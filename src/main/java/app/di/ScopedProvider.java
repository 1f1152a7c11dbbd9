package app.di;

import javax.inject.Provider;

/**
 * Marker type that adds no methods to Provider.
 */
public interface ScopedProvider extends Provider {
}
