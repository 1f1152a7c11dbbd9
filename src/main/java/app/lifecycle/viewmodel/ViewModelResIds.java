package app.lifecycle.viewmodel;

/**
 * Holds one resource id as a mutable static int, not a constant.
 */
public abstract class ViewModelResIds {
    // generated resource id
    public static int resId = 2131297324;
}
