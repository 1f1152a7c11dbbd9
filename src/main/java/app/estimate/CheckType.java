/*
 * Enumerates the four check modes an Item reports through getCheckType.
 */
package app.estimate;

public enum CheckType {
    CHECK_SINGLE,

    CHECK_MULTI,

    CHECK_MULTI_WITH_EXTRA,

    CHECK_SINGLE_WITH_EXTRA;

    private static final kotlin.enums.EnumEntries<CheckType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
