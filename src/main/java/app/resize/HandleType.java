/*
 * Side tags for the last-used resize handle; HandleLayoutDrawer draws nothing for HANDLE_X.
 */
package app.resize;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HandleType {
    HANDLE_L,
    HANDLE_R,
    HANDLE_T,
    HANDLE_B,
    HANDLE_X;

    private static final EnumEntries<HandleType> entries = EnumEntriesKt.enumEntries(values());
}
