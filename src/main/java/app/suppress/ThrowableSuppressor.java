/*
 * Attaches one throwable to another as suppressed through a reflectively found
 * Throwable.addSuppressed, and supplies a RandomSource as its IntSource. The nested
 * SuppressMethods holder resolves the methods once, when addSuppressed first reads its field, and
 * stores null for any method it cannot find.
 */
package app.suppress;

import app.collections.Intrinsics;
import app.random.IntSource;
import app.random.RandomSource;
import app.util3.ArrayUtils;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressor {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method m = SuppressMethods.addSuppressedMethod;
            // A null method makes the call a no-op, so nothing is attached.
            if (m != null) {
                m.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any failure, including the InvocationTargetException from invoke, escapes unwrapped
            // through rethrow even though this method declares no checked exception.
            throw rethrow(thrown);
        }
    }

    public IntSource createImpl() {
        // Returns a new RandomSource on every call; none is cached.
        return new RandomSource();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Looks up Throwable.addSuppressed(Throwable) and Throwable.getSuppressed() by reflection.
    private static final class SuppressMethods {

        public static final ThrowableSuppressor.SuppressMethods INSTANCE;

        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            INSTANCE = new ThrowableSuppressor.SuppressMethods();

            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            Method found = null;
            Method addSuppressed;
            int length = methods.length;
            int i = 0;

            while (true) {
                if (i >= length) {
                    addSuppressed = null;
                    break;
                }
                addSuppressed = methods[i];

                // Matches only an addSuppressed whose parameter types, run through
                // ArrayUtils.singleOrNull, equal Throwable.class. If the loop runs out,
                // addSuppressed is set to null rather than left on the last method checked.
                if (Intrinsics.areEqual(addSuppressed.getName(), "addSuppressed")) {
                    Class[] parameterTypes = addSuppressed.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    if (Intrinsics.areEqual(ArrayUtils.singleOrNull(parameterTypes), Throwable.class)) {
                        break;
                    }
                }
                i++;
            }

            addSuppressedMethod = addSuppressed;

            for (Method method : methods) {
                // Unlike the search above, this takes the first method named getSuppressed without
                // checking its parameters.
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    found = method;
                    break;
                }
            }

            getSuppressedMethod = found;
        }
    }
}
