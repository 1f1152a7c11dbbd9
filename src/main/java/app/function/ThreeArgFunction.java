/*
 * Kotlin function type whose combine takes three typed arguments and returns Object.
 */
package app.function;

import kotlin.Function;

public interface ThreeArgFunction<P, L, D> extends Function<Object> {
    public Object combine(P p, L l, D d);
}
