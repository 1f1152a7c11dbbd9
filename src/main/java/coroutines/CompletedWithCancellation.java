/*
 * Immutable pair of a result and the function to run if that result is cancelled. Equality
 * compares both fields null-safely, and hashing combines both fields.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A result paired with the action to run on cancellation.
 */
public final class CompletedWithCancellation {
    
    public final Object result;
    public final Function1 onCancellation;
    
    public CompletedWithCancellation(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
    
    
    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompletedWithCancellation)) {
            return false;
        } else {
            CompletedWithCancellation that = (CompletedWithCancellation) other;
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    /**
     * A null result hashes as 0, which is multiplied by 31 before the hash of onCancellation is
     * added. Because onCancellation is dereferenced without a null check, it must be non-null for
     * hashCode to succeed. For example, a result hash of 2 and a function hash of 7 give 2*31+7 =
     * 69.
     */
    @Override
    public int hashCode() {
        Object result = this.result;
        int hash;
        if (result == null) {
            hash = 0;
        } else {
            hash = result.hashCode();
        }
        
        hash *= 31;
        return hash + this.onCancellation.hashCode();
    }
}
