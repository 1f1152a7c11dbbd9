package colors;

import android.content.Context;
import android.graphics.Color;

/**
 * Turns a window colour code into a colour: "#RRGGBB" / "#AARRGGBB" literals are parsed, any
 * other code names a colour resource of the app (e.g. "A01"). Returns 0 when the code is null or
 * names no colour, so callers can fall back to a default.
 */
public final class ColorCodeParser {
    private final Context context;

    public ColorCodeParser(Context context) {
        this.context = context;
    }

    public final int parse(String code) {
        if (code == null || code.trim().isEmpty()) {
            return 0;
        }
        String text = code.trim();
        if (text.startsWith("#")) {
            try {
                return Color.parseColor(text);
            } catch (IllegalArgumentException e) {
                return 0;
            }
        }
        int id = this.context.getResources().getIdentifier(text, "color", this.context.getPackageName());
        return id != 0 ? this.context.getResources().getColor(id) : 0;
    }
}
