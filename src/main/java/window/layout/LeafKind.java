/*
 * Nine sash kinds. WindowSashDrawer chooses a drawer and a layout builder for each kind, and
 * counts only the two multi-sliding kinds as sliding.
 */
package window.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LeafKind {
    NONE,
    NORMAL_FIXED,
    NORMAL_OPEN_HOR,
    NORMAL_OPEN_VER,
    NORMAL_OPEN_BOTH,
    SLIDING,
    FRENCH,
    SLIDING_MULTI,
    SLIDING_MULTI_VERT;

    private static final EnumEntries<LeafKind> lookup;

    static {
        lookup = EnumEntriesKt.enumEntries(values());
    }
}
