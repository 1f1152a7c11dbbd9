/*
 * Single callback with no arguments, so it can be given as a lambda.
 */
package app.bluetooth;

/**
 * Called when the user has looked at the differences of a check-only import.
 */
public interface DoneListener {
    void onDone();
}
