/*
 * Keeps one private static int, starting at 0, written either through setSharedValue or through
 * Companion.setValue. Both paths set the same field, so the last write wins.
 */
package app.selection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SharedValueHolder {
    public static final CompanionImpl Companion = new CompanionImpl(null);
    private static int sharedValue = 0;

    public static final void setSharedValue(int sharedValue) {
        SharedValueHolder.sharedValue = sharedValue;
    }

    public static final class CompanionImpl {
        private CompanionImpl() {
        }

        public final void setValue(int v) {
            SharedValueHolder.setSharedValue(v);
        }

        public CompanionImpl(DefaultConstructorMarker marker) {
            this();
        }
    }
}
