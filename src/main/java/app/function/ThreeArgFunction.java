package app.function;

import app.core.FunctionBase;

/**
 * Function that takes three arguments and returns one combined result.
 */
public interface ThreeArgFunction extends FunctionBase {
    public Object combine(Object p,Object l,Object d);
}
