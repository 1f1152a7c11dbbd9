/*
 * Holds the single static integer id of the panel layout.
 */
package app.ids;

public abstract class LayoutIds {

    public static int panelLayout = 2131492958;

}
