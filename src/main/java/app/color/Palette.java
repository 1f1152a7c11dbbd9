/*
 * One stateless shared instance.
 */
package app.color;

import android.graphics.Color;

/**
 * Window colours with a fallback: a colour of 0 (none found for the window's colour code) gives
 * way to the default, the white of a plain window.
 */
public final class Palette {
    public static final Palette instance = new Palette();

    private Palette() {
    }

    public final int defaultValue() {
        return Color.WHITE;
    }

    /**
     * Zero counts as no colour, so a fully transparent black cannot be kept: resolve(0,
     * defaultValue()) gives white, while resolve(Color.RED, x) gives red.
     */
    public final int resolve(int color, int fallback) {
        return color != 0 ? color : fallback;
    }
}
