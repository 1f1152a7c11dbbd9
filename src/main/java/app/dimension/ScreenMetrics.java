/*
 * Reads the display density once, when constructed; an existing instance does not see later
 * changes to the context's display metrics.
 */
package app.dimension;

import android.content.Context;

/**
 * Display metrics of the screen the context belongs to.
 */
public final class ScreenMetrics {
    private final float density;

    public ScreenMetrics(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final float getDensity() {
        return this.density;
    }
}
