/*
 * A singleton that replaces a colour's alpha with another one while keeping its red, green and
 * blue.
 */
package colors;

import android.graphics.Color;

/**
 * Makes a colour translucent so what lies under it shows through: shadow bands, handle fills and
 * imposts drawn over the frame.
 */
public final class ColorMixer {
    /**
     * The only instance; the constructor is private.
     */
    public static final ColorMixer INSTANCE = new ColorMixer();

    /**
     * Half opacity.
     */
    private final int alpha = 0x80;

    private ColorMixer() {
    }

    public final int getAlpha() {
        return this.alpha;
    }

    /**
     * The colour's red, green and blue with the given alpha (0..255).
     */
    public final int blend(int color, int alpha) {
        // The colour's own alpha is dropped, e.g. blend(0xFF336699, 0x80) gives 0x80336699.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
