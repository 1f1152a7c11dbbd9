package quasatia;

// Resource stub.
public abstract class ViewIds {
    /**
     * These ids must equal the view ids in the compiled layouts. QuasaTiaDialog looks views up by
     * them.
     */
    public static int headerView = 0x7f0900c5;
    public static int footerView = 0x7f0900c6;
    public static int menuItem   = 0x7f0900c7;
    public static int cancelButton = 0x7f0900c8;
    public static int saveButton   = 0x7f0900c9;
    public static int titleBar     = 0x7f090185;
    public static int textEdit     = 0x7f0901ca;
    public static int progressBar  = 0x7f09027d;
    public static int listView     = 0x7f09028a;
    public static int toolbar      = 0x7f090358;
    public static int textView     = 0x7f09036d;
}
