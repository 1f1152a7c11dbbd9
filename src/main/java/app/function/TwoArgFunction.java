package app.function;

import app.core.FunctionBase;

/**
 * Function that takes two arguments and returns one combined result.
 */
public interface TwoArgFunction extends FunctionBase {
    public Object combine(Object p,Object l);
}
