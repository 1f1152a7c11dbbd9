/*
 * Renders one window inside a given bound, drawing in a fixed order so that later layers cover
 * earlier ones. draw copies the bound into the renderer's own corner points, refreshes the
 * subclass's viewport from the resulting layout, and then paints the layers. Subclasses supply the
 * frame paint and the viewport shape.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.app.AppCompatActivity;

import app.dimension.InstanceHolder;
import app.dimension.PaintStyles;
import app.dimension.TileState;

import app.geometry.RectangleShape;

import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;

import app.obnonia.ObnoniaBarsRenderer;


import grid.GridDrawer;

import kotlin.jvm.internal.Intrinsics;

import scaling.ScaleFactors;

import app.color.Palette;

import window.BaseWindow;

/**
 * Draws a window: a filled outer rect, a 15-unit frame, an optional grid, the obnonia bars, and
 * then the border on top.
 */
public abstract class WindowRenderer {
    private final AppCompatActivity activity;
    private final BaseWindow window;
    private final ObnoniaBarsRenderer layer;
    /**
     * These points are handed to layout at construction, and draw overwrites their coordinates on
     * every call instead of making new points.
     */
    private final FloatPoint leftEdge;
    private final FloatPoint rightEdge;
    private final FloatRect layout;
    private final PaintStyles paintFactory;
    private final GridDrawer overlay;
    private final CornerRenderer border;
    private final InstanceHolder zoneTheme;

    public final ObnoniaBarsRenderer getLayer() {
        return layer;
    }

    public WindowRenderer(AppCompatActivity act, BaseWindow win) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(win, "win");
        activity = act;
        window = win;
        layer = new ObnoniaBarsRenderer(act, win);
        this.leftEdge = new FloatPoint();
        this.rightEdge = new FloatPoint();
        layout = new FloatRect(leftEdge, rightEdge);
        this.paintFactory = new PaintStyles(act);
        this.overlay = new GridDrawer(act);
        this.border = new CornerRenderer();
        this.zoneTheme = InstanceHolder.INSTANCE;
    }

    public final void draw(Canvas canvas, ScaleFactors scale, boolean isPreview, FloatRect bound) {
        Paint[] painters;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(bound, "bound");

        this.leftEdge.getXCoord().setValue(bound.getLeftTop().getXCoord().getValue());
        this.leftEdge.getYCoord().setValue(bound.getLeftTop().getYCoord().getValue());
        this.rightEdge.getXCoord().setValue(bound.getRightBottom().getXCoord().getValue());
        this.rightEdge.getYCoord().setValue(bound.getRightBottom().getYCoord().getValue());
        // Runs after the corners are copied, so the viewport is sized from the current bound.
        updateBounds();
        Paint mainPaint = new Paint();

        // The fill colour comes from the palette for the window's measured value, with the palette
        // default passed as the fallback.
        mainPaint.setColor(Palette.instance.resolve(TileState.helper.measureWidth(this.window, this.activity), Palette.instance.defaultValue()));

        painters = new Paint[]{
                mainPaint,
                paintFactory.getDarkStrokePaint(),
        };

        layout.drawRect(canvas, scale, painters);

        Paint framePaint = createPaint();

        // The frame is drawn 15 units in, and the rect given to the grid and bars below is the
        // layout expanded by -15, the same amount.
        layout.drawInsetRect(canvas, scale, 15.0f, framePaint, paintFactory.getDarkStrokePaint());
        final FloatRect windowRect;
        windowRect = layout.expand(-15.0f);

        // The grid is drawn only in preview, under the obnonia bars.
        if (isPreview) {
            overlay.drawGrid(canvas, windowRect, scale);
        }

        layer.draw(canvas, windowRect, scale);
        // The corners use the full layout rather than windowRect and are drawn last, so nothing
        // drawn here covers them.
        border.drawCorners(canvas, layout, scale, CornerRenderer.Style.INNER, 40.0f, 40.0f, 0.12f);
    }

    /**
     * Called once per draw to get the frame paint.
     */
    public abstract Paint createPaint();

    public abstract RectangleShape getViewport();

    /**
     * The viewport's height takes the layout width divided by 1000, and its width takes the layout
     * height divided by 1000. For example, a 2000 by 500 layout gives height 2 and width 0.5.
     */
    protected final void updateBounds() {
        RectangleShape shape = getViewport();
        shape.setHeight(layout.getWidth() / (float) 1000);
        shape.setWidth(layout.getHeight() / (float) 1000);
    }
}
