/*
 * Outer entry point for drawing a window's resize handle. It checks the required arguments and
 * hands every argument unchanged to its own HandleLayoutDrawer, which does all placement and
 * rendering.
 */
package app.resize;

import window.layout.OpenType;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.geometry5.FloatRect;
import scaling.ScaleFactors;

import org.jetbrains.annotations.NotNull;

public final class WindowHandleDrawer {

    @NotNull
    private final AppCompatActivity activity;

    @NotNull
    private final HandleLayoutDrawer layoutDrawer;

    public WindowHandleDrawer(@NotNull AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        this.layoutDrawer = new HandleLayoutDrawer(act);
    }

    public final void draw(@NotNull Canvas canvas, @NotNull OpenType winOpen, HandleType lastHandleType, @NotNull FloatRect leafRealBound, @NotNull FloatRect glassRealBound, @NotNull ScaleFactors scale, @NotNull Paint handlePaint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(winOpen, "winOpen");
        Intrinsics.checkNotNullParameter(leafRealBound, "leafRealBound");
        Intrinsics.checkNotNullParameter(glassRealBound, "glassRealBound");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(handlePaint, "handlePaint");
        // lastHandleType is the only unchecked argument and may be null; for multi-pane sliding
        // leaves the layout drawer then draws nothing.
        this.layoutDrawer.draw(canvas, winOpen, lastHandleType, leafRealBound, glassRealBound, scale, handlePaint);
    }

}
