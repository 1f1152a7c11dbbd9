/*
 * Exposes string ids as static fields, so other packages reach them through res.Strings instead of
 * R.
 */
package res;

import com.blogspot.obvania.winstudio.R;

/**
 * String ids; each field holds the string of the same name in res.
 */
public abstract class Strings {
    public static int patronModeClose = R.string.patronModeClose;
    public static int purchaseNotVerified = R.string.purchaseNotVerified;
    public static int purchaseDeclined = R.string.purchaseDeclined;
    public static int copyWindowConfirm = R.string.copyWindowConfirm;
    public static int deleteWindowConfirm = R.string.deleteWindowConfirm;
}
