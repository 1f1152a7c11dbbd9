/*
 * Exposes a drawable id through a static field for code outside R's package.
 */
package res;

import com.blogspot.obvania.winstudio.R;

/**
 * Drawable ids; each field holds the drawable of the same name in res.
 */
public abstract class Drawables {
    public static int selectedUnitBackground = R.drawable.selectedUnitBackground;
}
