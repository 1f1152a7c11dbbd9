/*
 * Four exclusive editing modes for one price-table cell.
 */
package app.keypad;

/**
 * How a price-table cell is edited: through the digit keypad, the text keypad, the colour picker,
 * or not at all.
 */
public enum CellType {
    DIGITS,

    TEXT,

    COLOR,

    NON_EDIT
}
