/*
 * Holds four layout resource ids; QuasaTiaDialog inflates its dialog and list-item layouts by
 * them.
 */
package quasatia;

// Resource stub.
public abstract class LayoutIds {
    public static int dialogLayout = 0x7f0c0059;
    public static int headerLayout = 0x7f0c005a;
    public static int itemLayout   = 0x7f0c005b;
    public static int footerLayout = 0x7f0c005c;
}
