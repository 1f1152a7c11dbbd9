package app.function;

import app.core.FunctionBase;

/**
 * Marker for functions without arguments. It declares no method itself.
 */
public interface NoArgFunction extends FunctionBase {
}
