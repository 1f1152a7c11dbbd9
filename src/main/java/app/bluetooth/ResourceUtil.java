/*
 * Thin static helpers that read a string by id, or a fixed drawable from ResourceIds, from the
 * given context's resources.
 */
package app.bluetooth;

import archive.ResourceIds;

import android.content.Context;
import android.graphics.drawable.Drawable;

abstract class ResourceUtil {

    static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static Drawable getDefaultDrawable(Context context) {
        return context.getResources().getDrawable(ResourceIds.resId);
    }

}
