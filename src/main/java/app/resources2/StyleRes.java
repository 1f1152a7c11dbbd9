/*
 * Exposes one style resource id as a static field, read without instances.
 */
package app.resources2;

import com.blogspot.obvania.winstudio.R;

/**
 * Style ids; each field holds the style of the same name in res.
 */
public abstract class StyleRes {
    public static int fullScreenDialog = R.style.fullScreenDialog;
}
