/*
 * Draws one resize handle at a given centre in one of two styles: a cornered handle with shadows,
 * or a rounded bar. drawHandle is the entry point and selects the style. Both private drawers
 * first reposition the shared handleFrame and leafFrame around the centre, and the cornered one
 * also repositions glassFrame. These rects therefore keep only the geometry of the most recently
 * drawn handle.
 */
package app.resize;

import kotlin.collections.CollectionsKt;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dimension.PaintStyles;
import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;
import shadow.ShadowDrawer;
import colors.ColorMixer;
import scaling.ScaleFactors;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class HandleRenderer {
    private static final Defaults DEFAULTS = new Defaults(null);
    /**
     * The sizes halved below are all even, so halving them with integer division loses nothing.
     */
    private static final int SHORT_SIDE = 36;
    private static final int LONG_SIDE = 80;
    private static final int HALF_SIDE = 24;
    private static final int WIDE_LENGTH = 240;
    private static final int NARROW_WIDTH = 32;
    private static final int WIDE_WIDTH = 150;
    private static final int CORNER_RADIUS = 12;
    private static final int BAR_THICKNESS = 16;
    private static final int BAR_LENGTH = 124;
    private static final int STROKE_WIDTH = 5;

    @NotNull
    private final AppCompatActivity activity;

    @NotNull
    private final FloatRect leafFrame;

    @NotNull
    private final FloatRect glassFrame;

    @NotNull
    private final FloatRect handleFrame;

    @NotNull
    private final PaintStyles paintProvider;

    @NotNull
    private final ShadowDrawer shadowDrawer;
    private final Paint whitePaint;
    private final Paint grayPaint;

    public HandleRenderer(@NotNull AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        activity = act;
        leafFrame = new FloatRect();
        glassFrame = new FloatRect();
        handleFrame = new FloatRect();
        paintProvider = new PaintStyles(act);
        shadowDrawer = new ShadowDrawer();
        Paint whitePaintTemp = new Paint();
        whitePaintTemp.setColor(-1);
        whitePaintTemp.setStyle(Paint.Style.FILL);
        whitePaint = whitePaintTemp;
        Paint grayPaintTemp = new Paint();
        grayPaintTemp.setColor(-6710887);
        grayPaintTemp.setStyle(Paint.Style.FILL);
        grayPaint = grayPaintTemp;
    }

    /**
     * Horizontal case with centre (cx, cy): handleFrame spans cx±40 by cy±18, which is 80 by 36.
     * glassFrame is a 24-unit square at cx±12, cy±12, and leafFrame starts at that square's left
     * edge and runs to cx+120, 24 high. The vertical case swaps the axes, so leafFrame extends 120
     * downward instead.
     */
    private final void drawCorneredHandle(Canvas canvas, float cx, float cy, boolean horizontal, ScaleFactors scaleFactors, Paint paint) {
        int halfLong = LONG_SIDE / 2;
        int halfShort = SHORT_SIDE / 2;
        int halfWide = WIDE_LENGTH / 2;
        int halfSmall = HALF_SIDE / 2;
        if (horizontal) {
            handleFrame.setLeftTop(new FloatPoint(cx - halfLong, cy - halfShort));
            handleFrame.setRightBottom(new FloatPoint(cx + halfLong, cy + halfShort));
            leafFrame.setLeftTop(new FloatPoint(cx - halfSmall, cy - halfSmall));
            leafFrame.setRightBottom(new FloatPoint(cx + halfWide, cy + halfSmall));
            glassFrame.setLeftTop(new FloatPoint(cx - halfSmall, cy - halfSmall));
            glassFrame.setRightBottom(new FloatPoint(cx + halfSmall, cy + halfSmall));
        } else {
            handleFrame.setLeftTop(new FloatPoint(cx - halfShort, cy - halfLong));
            handleFrame.setRightBottom(new FloatPoint(cx + halfShort, cy + halfLong));
            leafFrame.setLeftTop(new FloatPoint(cx - halfSmall, cy - halfSmall));
            leafFrame.setRightBottom(new FloatPoint(cx + halfSmall, cy + halfWide));
            glassFrame.setLeftTop(new FloatPoint(cx - halfSmall, cy - halfSmall));
            glassFrame.setRightBottom(new FloatPoint(cx + halfSmall, cy + halfSmall));
        }
        // The fill is a copy of the caller's paint, so blending its colour with ColorMixer's alpha
        // leaves the passed-in Paint unchanged.
        Paint paintFill = new Paint(paint);
        ColorMixer colorMixer = ColorMixer.INSTANCE;
        paintFill.setColor(colorMixer.blend(paintFill.getColor(), colorMixer.getAlpha()));
        // The order matters: the handle body is drawn first, the shadows over it, and leafFrame
        // last so it sits on top of its own shadow.
        handleFrame.drawRect(canvas, scaleFactors, paintFill, paintProvider.getDarkStrokePaint());
        // The three lists line up by index with rects: handleFrame and glassFrame get CORNERED
        // shadows and leafFrame gets SAME_RECT, each with the per-rect widths and heights listed
        // here. A single 0.2f is passed for all three.
        List<Float> wSPlus = CollectionsKt.listOf(new Float[]{Float.valueOf(9.0f), Float.valueOf(35.0f), Float.valueOf(35.0f)});
        List<Float> hTPlus = CollectionsKt.listOf(new Float[]{Float.valueOf(9.0f), Float.valueOf(35.0f), Float.valueOf(35.0f)});
        List<FloatRect> rects = CollectionsKt.listOf(new FloatRect[]{handleFrame, glassFrame, leafFrame});
        List<ShadowDrawer.ShadowShape> types = CollectionsKt.listOf(new ShadowDrawer.ShadowShape[]{ShadowDrawer.ShadowShape.CORNERED, ShadowDrawer.ShadowShape.CORNERED, ShadowDrawer.ShadowShape.SAME_RECT});
        shadowDrawer.draw(canvas, scaleFactors, 0.2f, wSPlus, hTPlus, rects, types);
        leafFrame.drawRect(canvas, scaleFactors, paintFill, paintProvider.getDarkStrokePaint());
    }

    /**
     * Horizontal case: handleFrame is 150 by 32 around the centre (cx±75, cy±16), and leafFrame is
     * a 124 by 16 bar inside it (cx±62, cy±8). The vertical case swaps the axes. glassFrame is not
     * touched here, so it keeps whatever a previous cornered draw set.
     */
    private final void drawBarHandle(Canvas canvas, float cx, float cy, boolean horizontal, ScaleFactors scaleFactors, Paint paint) {
        int halfWide = WIDE_WIDTH / 2;
        int halfNarrow = NARROW_WIDTH / 2;
        int halfBarLength = BAR_LENGTH / 2;
        int halfBarThickness = BAR_THICKNESS / 2;
        if (horizontal) {
            handleFrame.setLeftTop(new FloatPoint(cx - halfWide, cy - halfNarrow));
            handleFrame.setRightBottom(new FloatPoint(cx + halfWide, cy + halfNarrow));
            leafFrame.setLeftTop(new FloatPoint(cx - halfBarLength, cy - halfBarThickness));
            leafFrame.setRightBottom(new FloatPoint(cx + halfBarLength, cy + halfBarThickness));
        } else {
            handleFrame.setLeftTop(new FloatPoint(cx - halfNarrow, cy - halfWide));
            handleFrame.setRightBottom(new FloatPoint(cx + halfNarrow, cy + halfWide));
            leafFrame.setLeftTop(new FloatPoint(cx - halfBarThickness, cy - halfBarLength));
            leafFrame.setRightBottom(new FloatPoint(cx + halfBarThickness, cy + halfBarLength));
        }
        int roundRadius = CORNER_RADIUS;
        int lineWidth = STROKE_WIDTH;
        Paint paintFill = new Paint(paint);
        ColorMixer colorMixer = ColorMixer.INSTANCE;
        paintFill.setColor(colorMixer.blend(paintFill.getColor(), colorMixer.getAlpha()));
        // The outer plate is drawn before the inner bar so the bar shows on top. The outer call
        // passes CORNER_RADIUS (12) and the inner one passes STROKE_WIDTH (5) in the same argument
        // position.
        handleFrame.drawRoundRect(canvas, scaleFactors, roundRadius, paintFill, paintProvider.getDarkStrokePaint());
        leafFrame.drawRoundRect(canvas, scaleFactors, lineWidth, paintFill, paintProvider.getDarkStrokePaint());
    }

    /**
     * When isHandle is false, nothing is drawn. Otherwise isGhost true picks the bar style and
     * false picks the cornered style. HandleLayoutDrawer passes isGhost true only for multi-pane
     * sliding leaves.
     */
    public final void drawHandle(@NotNull Canvas canvas, float x, float y, boolean isHandle, boolean horizontal, boolean isGhost, @NotNull ScaleFactors scale, @NotNull Paint handlePaint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(handlePaint, "handlePaint");
        if (!isHandle) {
            return;
        }
        if (isGhost) {
            drawBarHandle(canvas, x, y, horizontal, scale, handlePaint);
        } else {
            drawCorneredHandle(canvas, x, y, horizontal, scale, handlePaint);
        }
    }

    private static final class Defaults {
        private Defaults() {
        }

        public Defaults(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
