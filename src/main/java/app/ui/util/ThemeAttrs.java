/*
 * Looks up a theme attribute on the context's theme with references resolved, and returns the
 * resulting TypedValue's raw data int, such as a color value.
 */
package app.ui.util;

import android.content.Context;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeAttrs {
    public static final ThemeAttrs INSTANCE = new ThemeAttrs();

    private ThemeAttrs() {
    }

    public final int resolveData(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
}
