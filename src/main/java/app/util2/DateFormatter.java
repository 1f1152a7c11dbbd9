/*
 * A single shared instance builds a new DateFormat on every call, so callers share no formatter
 * state. The short style keeps both the date and the time compact.
 */
package app.util2;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formats file times (milliseconds since the epoch) as a short date and time in the device locale.
 */
public final class DateFormatter {
    public static final DateFormatter instance = new DateFormatter();

    private DateFormatter() {
    }

    public final String format(long timeMillis) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(timeMillis));
    }
}
