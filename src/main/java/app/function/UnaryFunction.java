/*
 * Marker for a Kotlin function type returning Object; adds no methods.
 */
package app.function;

import kotlin.Function;

public interface UnaryFunction extends Function<Object> {
}
