package app.res.common;

/**
 * Holds one resource id as a mutable static int, not a constant.
 */
public abstract class CommonResIds {
    // generated resource id
    public static int resId = 2131297321;
}
