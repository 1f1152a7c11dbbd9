/*
 * Exceptional completion state pairing a cause with a handled flag. The flag is a volatile int so
 * that markHandled can switch it from 0 to 1 through a field updater, and isHandled reads it
 * directly.
 */
package coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.DebugStringsKt;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Exceptional completion state holding the cause and whether it has been handled.
 */
public class CompletedExceptionally  {
    public final Throwable cause;
    /**
     * The updater finds its field by the name "_handled" when the class loads, so that field must
     * keep its name and stay a volatile int.
     */
    private static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled");
   
    private volatile int _handled;
    
    
    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }
 
    
    /**
     * When bit 2 of mask is set, handled is forced to false whatever value was passed; the marker
     * argument is ignored.
     */
    public CompletedExceptionally(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
        this(cause, (mask & 2) != 0 ? false : handled);
    }
    
    public final boolean isHandled() {
        return _handled != 0;
    }

    /**
     * Atomically marks this state as handled (returns `false` if already handled).
     */
    public final boolean markHandled() {
        return handledUpdater.compareAndSet(this, 0, 1);
    }
    
    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + '[' + this.cause + ']';
    }
}
