/*
 * Singleton handle that has no effect when disposed and has no parent job.
 */
package coroutines;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A handle that does nothing.
 */
public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    /**
     * The only instance, since the constructor is private.
     */
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();
    
    private NonDisposableHandle() {    }
    
    @Override
    public void dispose() {   }
    
    @Override
    public Job getParent() {
        return null;
    }

    /**
     * Always returns false, whatever the cause.
     */
    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
    
    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
