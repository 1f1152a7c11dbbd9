/*
 * Holds one integer dimension resource identifier as a mutable static field.
 */
package app.resources;

public abstract class DimenIds {

    public static int dimenMargin = 2130969056;



}
