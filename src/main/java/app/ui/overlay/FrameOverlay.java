/*
 * Frame decoration for a window drawing: it holds the outer frame corners, keeps an inner
 * rectangle inset from them, runs a layout calculation over the frame, and paints the frame band
 * and its corners. The constructor builds every helper and then computes the layout once. Each
 * draw call either recomputes the layout or paints, never both. Callers read the inner points and
 * layout result through getters, and setState stores an AddonSet for them.
 */
package app.ui.overlay;

import app.window.addon.AddonSet;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;

import window.BaseWindow;

import geometry.model.LayoutItem;

import app.layout.LayoutCalculator;

import app.dimension.PaintStyles;
import app.dimension.InstanceHolder;
import app.dimension.TileState;

import scaling.ScaleFactors;

import app.render.CornerRenderer;

import app.color.Palette;

public final class FrameOverlay {
    private AddonSet state;
    private LayoutItem layoutResult;
    private FloatPoint innerLeftTop;
    private FloatPoint innerRightBot;
    private final AppCompatActivity activity;
    private final CornerRenderer cornerRenderer;
    private FloatPoint frameLeftTop;
    private FloatPoint frameRightBot;
    private final LayoutCalculator layoutCalculator;
    private final FloatRect frame;
    private final PaintStyles paintHolder;
    private final InstanceHolder lineStyle;
    private final BaseWindow window;

    public final AddonSet getState() {
        return this.state;
    }

    public FrameOverlay(AppCompatActivity act, BaseWindow win, FloatPoint frameLeftTop, FloatPoint frameRightBot) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(win, "win");
        Intrinsics.checkNotNullParameter(frameLeftTop, "frameLeftTop");
        Intrinsics.checkNotNullParameter(frameRightBot, "frameRightBot");
        this.activity = act;
        this.window = win;
        this.frameLeftTop = frameLeftTop;
        this.frameRightBot = frameRightBot;
        // These points are created once and later changed in place, so references returned by
        // getInnerLeftTop and getInnerRightBot see every recalculation.
        this.innerLeftTop = new FloatPoint();
        this.innerRightBot = new FloatPoint();
        this.layoutResult = new LayoutItem();
        this.layoutCalculator = new LayoutCalculator();
        this.state = new AddonSet();
        this.paintHolder = new PaintStyles(this.activity);
        this.lineStyle = InstanceHolder.INSTANCE;
        this.frame = new FloatRect(this.frameLeftTop, this.frameRightBot);
        this.cornerRenderer = new CornerRenderer();
        // This call comes last because it reads the frame points, the inner points and the frame
        // rectangle set above.
        this.recalculateLayout();
    }

    private void updateInnerFrame() {
        // The inset is 0.3 * 160 = 48 on each side, the same thickness passed to drawRectWithHole.
        // For example, a frame from (100, 200) to (500, 600) gives an inner rectangle from (148,
        // 248) to (452, 552).
        innerLeftTop.getXCoord().setValue(frameLeftTop.getXCoord().getValue() + 0.3f * 160.f);
        innerLeftTop.getYCoord().setValue(frameLeftTop.getYCoord().getValue() + 0.3f * 160.f);
        innerRightBot.getXCoord().setValue(frameRightBot.getXCoord().getValue() - 0.3f * 160.f);
        innerRightBot.getYCoord().setValue(frameRightBot.getYCoord().getValue() - 0.3f * 160.f);
    }

    private void recalculateLayout() {
        updateInnerFrame();
        // calculate receives the outer frame rectangle, not the inner points.
        layoutResult = this.layoutCalculator.calculate(this.frame);
    }

    public final void draw(boolean needsRecalc, Canvas canvas, ScaleFactors scale) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(scale, "scale");
        if(needsRecalc) {
            recalculateLayout();
            // A recalculation call draws nothing, so the caller needs another draw with
            // needsRecalc false to paint.
            return;
        }
        var paint = new Paint();
        // A new Paint is made per call. Its color is what Palette.instance.resolve returns for the
        // TileState.helper.measureWidth result of this window, with Palette's defaultValue() as
        // the second argument.
        paint.setColor(Palette.instance.resolve(TileState.helper.measureWidth(this.window, activity), Palette.instance.defaultValue()));
        this.frame.drawRectWithHole(canvas, scale, 0.3f * 160.f, new Paint[] {paint, paintHolder.getDarkStrokePaint()});
        this.cornerRenderer.drawCorners(canvas, this.frame, scale, CornerRenderer.Style.CORNERED, 15.0f, 15.0f, 0.2f);
    }

    public final LayoutItem getLayoutResult() {
        return this.layoutResult;
    }

    public final FloatPoint getInnerLeftTop() {
        return this.innerLeftTop;
    }

    public final FloatPoint getInnerRightBot() {
        return this.innerRightBot;
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof FrameOverlay) {
            // Equality depends only on the two outer frame corners, compared with null-safe
            // equals.
            return Intrinsics.areEqual(frameLeftTop, ((FrameOverlay)other).frameLeftTop)
                    && Intrinsics.areEqual(frameRightBot, ((FrameOverlay)other).frameRightBot);
        } else {
            return false;
        }
    }

    public final void setState(AddonSet addonSet) {
        Intrinsics.checkNotNullParameter(addonSet, "<set-?>");
        this.state = addonSet;
    }
}
