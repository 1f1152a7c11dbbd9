package app.function;

import app.core.FunctionBase;

/**
 * Marker for one-argument functions. It declares no method itself.
 */
public interface UnaryFunction extends FunctionBase {
}
