/*
 * Exposes the sorting dialog's layout id through a static field.
 */
package res;

import com.blogspot.obvania.winstudio.R;

/**
 * Layout ids; each field holds the layout whose file name is the field's name in snake case.
 */
public abstract class Layouts {
    public static int sortingDialog = R.layout.sorting_dialog;
}
