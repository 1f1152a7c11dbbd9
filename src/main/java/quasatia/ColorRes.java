/*
 * Holds two color resource ids as public static, non-final ints.
 */
package quasatia;

// Resource stub.
public abstract class ColorRes {
    public static int colorBackground = 0x7f060089;
    public static int colorText       = 0x7f060093;
}
