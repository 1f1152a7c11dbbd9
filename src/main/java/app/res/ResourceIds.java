/*
 * Keeps the app theme's style resource id in a mutable static field.
 */
package app.res;

import androidx.annotation.StyleRes;

public abstract class ResourceIds {

    @StyleRes
    public static int themeRes = R.style.Theme_ReadBookOnline;

}
