/*
 * Lists three coroutine suspension states, also exposed through the lookup entries list.
 */
package app.coroutine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
}
