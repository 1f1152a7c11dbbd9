package app.valritra;

import kotlin.jvm.internal.Intrinsics;

import app.dimension.InstanceHolder;
import app.geometry3.ValritraDimensions;
import app.geometry5.FloatRect;
import app.overlay.ValritraOverlay;

public final class ValritraSizer {
    private final InstanceHolder dimensionProvider = InstanceHolder.INSTANCE;

    /**
     * Converts the valritra rectangle into dimensions. A horizontal valritra measures along the
     * rectangle's width, any other type along its height.
     */
    public final ValritraDimensions buildDimensions(FloatRect realValritraF, ValritraOverlay.ValritraType valritraType) {
        Intrinsics.checkNotNullParameter(realValritraF, "realValritraF");
        Intrinsics.checkNotNullParameter(valritraType, "valritraType");
        ValritraDimensions current = new ValritraDimensions();
        float length = (valritraType == ValritraOverlay.ValritraType.HOR ? 1 : 0) != 0 ? realValritraF.getWidth() : realValritraF.getHeight();
        // Both values are divided by 1000, so a length of 2500 is stored as 2.5 and the fixed 52
        // as 0.052.
        current.setWidth(length / 1000);
        current.setHeight(52.0f / 1000);
        return current;
    }
}
