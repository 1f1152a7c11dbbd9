/*
 * Stateless singleton: INSTANCE is the only object, since the constructor is private.
 */
package app.dimension;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    private InstanceHolder() {
    }
}
