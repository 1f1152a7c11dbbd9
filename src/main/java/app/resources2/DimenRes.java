/*
 * Holds one dimension id, to be turned into pixels through Resources.
 */
package app.resources2;

import com.blogspot.obvania.winstudio.R;

/**
 * Dimension ids; each field holds the dimension of the same name.
 */
public abstract class DimenRes {
    public static int dalmeTraIconSize = R.dimen.dalmeTraIconSize;
}
