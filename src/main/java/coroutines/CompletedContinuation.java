/*
 * Immutable value holding a continuation's result together with an optional cancel handler, an
 * optional onCancellation function, an idempotent-resume token and an optional cancellation cause.
 * Equality, hashing and toString cover all five fields, copy$default rebuilds an instance with
 * selected fields replaced, and dispatchCancelHandlers hands whichever handlers are present to a
 * DoneListener. An instance counts as cancelled exactly when it carries a cause.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Completed state of a cancellable continuation: the result together with its
 * cancellation handlers and the cancellation cause, if any.
 */
final class CompletedContinuation {
    public final Object result;
    public final ArchiveImporter cancelHandler;
    public final Function1 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;
    
    public CompletedContinuation(Object result, ArchiveImporter cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
    
    /**
     * Bits 2, 4, 8 and 16 of mask force cancelHandler, onCancellation, idempotentResume and
     * cancelCause to null in that order; result is always kept because bit 1 is not tested. For
     * example, mask 6 keeps result, idempotentResume and cancelCause and nulls both handlers. The
     * marker argument is ignored.
     */
    public CompletedContinuation(Object result, ArchiveImporter cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, DefaultConstructorMarker marker) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (mask & 8) != 0 ? null : idempotentResume, (mask & 16) != 0 ? null : cancelCause);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompletedContinuation)) {
            return false;
        } else {
            CompletedContinuation that = (CompletedContinuation) other;
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cancelHandler, that.cancelHandler)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.idempotentResume, that.idempotentResume)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cancelCause, that.cancelCause)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    /**
     * Combines the field hashes in declaration order, multiplying by 31 before each addition and
     * treating null as 0; int arithmetic wraps on overflow. For example, result hash 5 with all
     * other fields null gives 5*31^4 = 4617605.
     */
    @Override
    public int hashCode() {
        Object result = this.result;
        int causeHash = 0;
        int hash;
        if (result == null) {
            hash = 0;
        } else {
            hash = result.hashCode();
        }
    
        hash *= 31;
        ArchiveImporter cancelHandler = this.cancelHandler;
        int fieldHash;
        if (cancelHandler == null) {
            fieldHash = 0;
        } else {
            fieldHash = cancelHandler.hashCode();
        }
    
        hash = (hash + fieldHash) * 31;
        Function1 onCancellation = this.onCancellation;
        if (onCancellation == null) {
            fieldHash = 0;
        } else {
            fieldHash = onCancellation.hashCode();
        }
    
        hash = (hash + fieldHash) * 31;
        Object idempotentResume = this.idempotentResume;
        if (idempotentResume == null) {
            fieldHash = 0;
        } else {
            fieldHash = idempotentResume.hashCode();
        }
    
        hash = (hash + fieldHash) * 31;
        Throwable cancelCause = this.cancelCause;
        if (cancelCause != null) {
            causeHash = cancelCause.hashCode();
        }
    
        return hash + causeHash;
    }
    
    @Override
    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
    
    
    public final CompletedContinuation copy(Object result, ArchiveImporter cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }
    
    
    /**
     * Each set bit of mask keeps the matching field of completed, and each clear bit takes the
     * passed argument: bit 1 is result, 2 is cancelHandler, 4 is onCancellation, 8 is
     * idempotentResume and 16 is cancelCause. For example, mask 30 with a new result replaces only
     * the result. The marker argument is not read.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completed, Object result, ArchiveImporter cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            result = completed.result;
        }
    
        if ((mask & 2) != 0) {
            cancelHandler = completed.cancelHandler;
        }
    
        if ((mask & 4) != 0) {
            onCancellation = completed.onCancellation;
        }
    
        if ((mask & 8) != 0) {
            idempotentResume = completed.idempotentResume;
        }
    
        if ((mask & 16) != 0) {
            cancelCause = completed.cancelCause;
        }
    
        return completed.copy(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }
    
    /**
     * True only when a cancellation cause was stored; the result field is not consulted.
     */
    public final boolean isCancelled() {
        return this.cancelCause != null;
    }
    
    /**
     * Calls the cancel handler first and onCancellation second, skipping any that is null; both
     * receive the same cause passed in rather than the stored cancelCause.
     */
    public final void dispatchCancelHandlers(DoneListener kDispatcher, Throwable cause) {
        ArchiveImporter cancelHandler = this.cancelHandler;
        if (cancelHandler != null) {
            kDispatcher.callCancelHandler(cancelHandler, cause);
        }
    
        Function1 onCancellation = this.onCancellation;
        if (onCancellation != null) {
            kDispatcher.callOnCancellation(onCancellation, cause);
        }
    }
}
