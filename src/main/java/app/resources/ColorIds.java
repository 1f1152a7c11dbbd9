/*
 * Holds integer resource identifiers for three colors as mutable static fields.
 */
package app.resources;

public abstract class ColorIds {

    public static int colorPrimary = 2131165298;
    public static int colorSecondary = 2131165299;
    public static int colorAccent = 2131165300;

}
