/*
 * Parses a trimmed colour code with Color.parseColor and turns every failure into 0 instead of an
 * exception.
 */
package colors;

import android.content.Context;
import android.graphics.Color;

/**
 * Turns a window colour code ("#RRGGBB" / "#AARRGGBB") into a colour. Returns 0 for a null code or
 * one that is no colour code (e.g. "A01"), so callers can fall back to a default.
 */
public final class ColorCodeParser {
    /** Callers hand in their context; parsing a code needs none. */
    public ColorCodeParser(Context context) {
    }

    public final int parse(String code) {
        // A code made only of spaces returns 0 here without reaching parseColor.
        if (code == null || code.trim().isEmpty()) {
            return 0;
        }
        try {
            // Trimming lets " #FF0000 " parse like "#FF0000".
            return Color.parseColor(code.trim());
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
