/*
 * Holds four string resource ids as public static, non-final ints.
 */
package quasatia;

// Resource stub.
public abstract class StringIds {
    public static int titleString   = 0x7f0f00f6;
    public static int messageString = 0x7f0f00f7;
    public static int hintString    = 0x7f0f00f8;
    public static int saveString    = 0x7f0f00fc;
}
