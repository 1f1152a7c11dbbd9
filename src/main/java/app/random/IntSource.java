/*
 * An abstract source of int values whose shared default is chosen once by PlatformSupport.current
 * when the class initializes.
 */
package app.random;

import java.io.Serializable;

import platform.PlatformSupport;

import runtime.ConstructorMarker;

public abstract class IntSource {
    public static final IntSource.Fallback Companion = new IntSource.Fallback((ConstructorMarker) null);
    private static final IntSource DEFAULT = PlatformSupport.current.defaultIntSource();

    public static final IntSource getDefault() {
        return DEFAULT;
    }

    public abstract int getValue();

    public static final class Fallback extends IntSource implements Serializable {
        private Fallback() {
        }

        @Override
        public int getValue() {
            // Forwards every call to that platform default, so Companion behaves like the default
            // source.
            return IntSource.getDefault().getValue();
        }

        public Fallback(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
