/*
 * Abstract list node that is also a one-argument function; subclasses receive the cancellation
 * cause through onCancel.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class CancellationHandler extends LockFreeLinkedListNode implements Function1 {
    public abstract void onCancel(Throwable cause);
}
