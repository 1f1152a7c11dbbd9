/*
 * Holds one shared EmptyValue, created eagerly, that getInstance returns as an EmptyMarker.
 */
package app.util;

public class EmptyValue implements EmptyMarker {

    private EmptyValue() {
    }

    private final static EmptyValue instance = new EmptyValue();

    public static EmptyMarker getInstance() {
        return instance;
    }
}
