/*
 * Places a window leaf's resize handle and picks its style, then passes the drawing to
 * HandleRenderer. draw computes four candidate centres, one on each side, each midway between the
 * leaf bounds and the glass bounds. Ordinary leaves pick a centre by opening type and get a
 * cornered handle. Multi-pane sliding leaves pick one by the last handle type and get a bar
 * handle.
 */
package app.resize;

import window.layout.LeafKind;
import window.layout.OpenType;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.geometry5.FloatRect;
import scaling.ScaleFactors;

import org.jetbrains.annotations.NotNull;

public final class HandleLayoutDrawer {

    @NotNull
    private final AppCompatActivity activity;

    @NotNull
    private final HandleRenderer handleRenderer;

    public HandleLayoutDrawer(@NotNull AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        this.activity = act;
        // Each drawer owns its own renderer, whose frame rects are overwritten on every handle
        // draw.
        this.handleRenderer = new HandleRenderer(act);
    }

    public final void draw(@NotNull Canvas canvas, @NotNull OpenType winOpen, HandleType lastHandleType, @NotNull FloatRect leafBound, @NotNull FloatRect glassBound, @NotNull ScaleFactors scale, @NotNull Paint handlePaint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(winOpen, "winOpen");
        Intrinsics.checkNotNullParameter(leafBound, "leafBound");
        Intrinsics.checkNotNullParameter(glassBound, "glassBound");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(handlePaint, "handlePaint");
        // Left candidate: x is midway between the leaf's left and the glass's left, and y is at
        // the leaf's vertical middle. For example, leaf left 100, glass left 80, leaf top 0 and
        // bottom 200 give (90, 100). The right, top and bottom candidates are built the same way.
        PointF pointProvider = new PointF((leafBound.getLeft() + glassBound.getLeft()) / 2.0f, (leafBound.getTop() + leafBound.getBottom()) / 2.0f);
        PointF pointProvider2 = new PointF((leafBound.getRight() + glassBound.getRight()) / 2.0f, (leafBound.getTop() + leafBound.getBottom()) / 2.0f);
        PointF pointProvider3 = new PointF((leafBound.getLeft() + leafBound.getRight()) / 2.0f, (leafBound.getTop() + glassBound.getTop()) / 2.0f);
        PointF pointProvider4 = new PointF((leafBound.getLeft() + leafBound.getRight()) / 2.0f, (leafBound.getBottom() + glassBound.getBottom()) / 2.0f);
        // Leaves other than the two multi-pane sliding kinds get a cornered handle (isGhost false)
        // chosen by opening type, and any opening type not listed below draws nothing. Top and
        // bottom handles are horizontal; left and right ones are vertical.
        if (winOpen.getLeafKind() != LeafKind.SLIDING_MULTI && winOpen.getLeafKind() != LeafKind.SLIDING_MULTI_VERT) {
            if (winOpen == OpenType.OPEN_BOTTOM) {
                this.handleRenderer.drawHandle(canvas, pointProvider4.x, pointProvider4.y, true, true, false, scale, handlePaint);
            }
            if (winOpen == OpenType.OPEN_LEFT || winOpen == OpenType.OPEN_TOP_LEFT || winOpen == OpenType.OPEN_SLIDING_LEFT) {
                this.handleRenderer.drawHandle(canvas, pointProvider.x, pointProvider.y, true, false, false, scale, handlePaint);
            }
            if (winOpen == OpenType.OPEN_TOP) {
                this.handleRenderer.drawHandle(canvas, pointProvider3.x, pointProvider3.y, true, true, false, scale, handlePaint);
            }
            if (winOpen == OpenType.OPEN_RIGHT || winOpen == OpenType.OPEN_TOP_RIGHT || winOpen == OpenType.OPEN_SLIDING_RIGHT) {
                this.handleRenderer.drawHandle(canvas, pointProvider2.x, pointProvider2.y, true, false, false, scale, handlePaint);
            }
            // Returning here keeps ordinary leaves out of the lastHandleType branch below.
            return;
        }
        // Multi-pane sliding leaves get a bar handle (isGhost true) on the side named by
        // lastHandleType. HANDLE_X or a null value matches no branch and draws nothing.
        if (lastHandleType == HandleType.HANDLE_L) {
            this.handleRenderer.drawHandle(canvas, pointProvider.x, pointProvider.y, true, false, true, scale, handlePaint);
            return;
        }
        if (lastHandleType == HandleType.HANDLE_R) {
            this.handleRenderer.drawHandle(canvas, pointProvider2.x, pointProvider2.y, true, false, true, scale, handlePaint);
        } else if (lastHandleType == HandleType.HANDLE_T) {
            this.handleRenderer.drawHandle(canvas, pointProvider3.x, pointProvider3.y, true, true, true, scale, handlePaint);
        } else if (lastHandleType == HandleType.HANDLE_B) {
            this.handleRenderer.drawHandle(canvas, pointProvider4.x, pointProvider4.y, true, true, true, scale, handlePaint);
        }
    }
}
