package app.di;

import supply.ProgressLock;

/**
 * Marker type that adds no methods to ProgressLock.
 */
public interface ScopedProvider extends ProgressLock {
}
