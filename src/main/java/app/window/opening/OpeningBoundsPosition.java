/*
 * Lists where a point lies against a rectangle: one of four corners, one of four rims, inside, or
 * outside.
 */
package app.window.opening;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OpeningBoundsPosition {
    ON_CORNER_LT,
    ON_CORNER_RT,
    ON_CORNER_LB,
    ON_CORNER_RB,
    ON_TOP_RIM,
    ON_BOT_RIM,
    ON_LEFT_RIM,
    ON_RIGHT_RIM,
    INSIDE_BOUNDS,
    OUTSIDE_BOUNDS;

    private static final EnumEntries<OpeningBoundsPosition> entries = EnumEntriesKt.enumEntries(values());
}
