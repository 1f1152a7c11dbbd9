/*
 * Kotlin function type whose combine takes two untyped arguments and returns Object.
 */
package app.function;

import kotlin.Function;

public interface TwoArgFunction extends Function<Object> {
    public Object combine(Object p,Object l);
}
