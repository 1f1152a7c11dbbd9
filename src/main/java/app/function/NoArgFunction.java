/*
 * Marker for a Kotlin function type with an Object result; declares no methods.
 */
package app.function;

import kotlin.Function;

public interface NoArgFunction extends Function<Object> {
}
