package app.resources2;

import com.blogspot.obvania.winstudio.R;

/**
 * Layout ids; each field holds the layout whose file name is the field's name in snake case.
 */
public abstract class LayoutIds {
    public static int normalMode = R.layout.normal_mode;
    public static int patronMode = R.layout.patron_mode;
}
