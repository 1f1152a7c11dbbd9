/*
 * Holds the id of the default logo drawable, copied from R.
 */
package app.resources2;

import com.blogspot.obvania.winstudio.R;

/**
 * Drawable ids; each field holds the drawable whose file name is the field's name in snake case.
 */
public abstract class DrawableIds {
    public static int defaultLogo = R.drawable.default_logo;
}
