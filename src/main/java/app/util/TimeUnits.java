/*
 * Converts milliseconds to whole seconds by truncating (1999 gives 1); -1 passes through
 * unchanged.
 */
package app.util;

public abstract class TimeUnits {
    public final static int toSeconds(int ms) {
        if (ms == -1) {
            return -1;
        }
        return ms / 1000;
    }
}
