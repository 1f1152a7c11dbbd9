/*
 * Static integer ids for the piece border, fill and stroke entries.
 */
package app.ids;

public abstract class ColorIds {

    public static int pieceBorder = 2131296917;
    public static int pieceFill = 2131296918;
    public static int pieceStroke = 2131296919;

}
