/*
 * Enumerates the calculation modes a Component reports through getCalculation; the constants carry
 * no data.
 */
package app.estimate;

public enum CalcType {
    NO_CALCULATION,

    CHANGEABLE,

    PER_M,
    PER_PC,
    PER_M2,

    PER_PERIMETER,
    PER_WIDTH,
    PER_HEIGHT,
    PER_SLOPES,
    FINANCE,
    AS_COLOR,

    ;

    private static final kotlin.enums.EnumEntries<CalcType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
