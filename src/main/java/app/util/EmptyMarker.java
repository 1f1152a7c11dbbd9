package app.util;

/**
 * Marker type of EmptyValue; it declares no members.
 */
public interface EmptyMarker {
}
