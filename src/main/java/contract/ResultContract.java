/*
 * Base for contracts that turn an input into a launch Intent and turn the returned code and Intent
 * into an output; subclasses may also supply an immediate result.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract {

    /**
     * Wraps an output that is available without launching; its value itself may be null.
     */
    public static final class SynchronousResult {
        private final Object value;
        public SynchronousResult(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return value;
        }
    }

    public abstract Intent createIntent(Context context, Object input);

    // Null means no result is available without launching the request.
    public SynchronousResult createSynchronousResult(Context context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
