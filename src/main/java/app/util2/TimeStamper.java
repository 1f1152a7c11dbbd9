/*
 * One shared instance keeps the last time used in lastMillis, and synchronized keeps two threads
 * from taking the same value. Example: calls at 1000, 1000 and 999 ms give 1000, 1001 and 1002,
 * even when the clock steps back.
 */
package app.util2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unique file stems from the current time, e.g. "20261215_031823_417". Two calls in the same
 * millisecond get consecutive milliseconds, so stems never repeat within a run.
 */
public final class TimeStamper {
    public static final TimeStamper instance = new TimeStamper();

    private long lastMillis;

    private TimeStamper() {
    }

    public final synchronized String nextName() {
        long now = System.currentTimeMillis();
        if (now <= this.lastMillis) {
            now = this.lastMillis + 1;
        }
        this.lastMillis = now;
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date(now));
    }
}
