/*
 * Exposes the sorting dialog's view ids; sortRadioGroup also keys the sort index restored on the
 * customer list.
 */
package res;

import com.blogspot.obvania.winstudio.R;

/**
 * View ids; each field holds the id of the same name in res.
 */
public abstract class Ids {
    public static int btnSortApply = R.id.btnSortApply;
    public static int btnSortCancel = R.id.btnSortCancel;
    public static int sortRadioGroup = R.id.sortRadioGroup;
}
