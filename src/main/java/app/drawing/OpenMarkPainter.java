/*
 * Draws the opening mark for a window leaf onto a Canvas. drawOpenMark turns the model leaf and
 * glass rectangles into screen rectangles using the given scale, picks either the full glass or a
 * shrunken copy of it, and passes them to drawOpenMarkShape, which switches on the PageTransition
 * value. Chevrons and the cross are stroked directly from the rectangle's corners and center.
 * Sliding arrows come from GlassArrowShapes and side fixers from LeafFixerShapes. Every mark uses
 * the thin paint except the fixers, which use the thick one.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.appcompat.app.AppCompatActivity;

import app.dimension.InstanceHolder;
import app.dimension.PaintStyles;
import app.geometry5.CornerRectF;
import app.geometry5.FloatRect;
import scaling.ScaleFactors;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OpenMarkPainter {
    /**
     * Source of both paints and of the marker radius that caps the cross mark.
     */
    private final PaintStyles scaler;
    /**
     * Holds the thick stroke paint from PaintStyles; only the fixer marks use it.
     */
    private final Paint fillPaint;
    private final Paint linePaint;
    /**
     * Shared builders that hold no state; each draw call asks them for fresh coordinates.
     */
    private final GlassArrowShapes shapes = GlassArrowShapes.INSTANCE;
    private final LeafFixerShapes leafShapes = LeafFixerShapes.INSTANCE;
    private final InstanceHolder openMarkFlags = InstanceHolder.INSTANCE;

    public OpenMarkPainter(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        PaintStyles paintStyles = new PaintStyles(act);
        this.scaler = paintStyles;
        this.linePaint = paintStyles.getThinStrokePaint();
        this.fillPaint = paintStyles.getThickStrokePaint();
    }

    /**
     * Entry used when a caller leaves out onGlass: bit 32 of mask marks it as defaulted, which
     * sets it to false so the mark is drawn on the inset glass. The last argument is ignored.
     */
    public static void drawOpenMark$default(OpenMarkPainter openMarkPainter, Canvas canvas, FloatRect leafBounds, FloatRect glassBounds, PageTransition openMark, ScaleFactors scale, boolean onGlass, int mask, Object unused) {
        if ((mask & 32) != 0) {
            onGlass = false;
        }
        openMarkPainter.drawOpenMark(canvas, leafBounds, glassBounds, openMark, scale, onGlass);
    }

    /**
     * Strokes the points as one open path. The path starts at the first point and then also lines
     * to it, a zero-length step, before visiting the rest. At least one point is required, or
     * points[0] throws.
     */
    private final void drawPolyline(Canvas canvas, Paint paint, PointF... points) {
        Path path = new Path();
        path.moveTo(points[0].x, points[0].y);
        for (PointF point : points) {
            path.lineTo(point.x, point.y);
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Chevron whose tip sits at the middle of the left edge, opening toward the two right corners;
     * the other three chevrons rotate the same shape.
     */
    private final void drawLeftMark(Canvas canvas, CornerRectF bounds, Paint paint) {
        drawPolyline(canvas, paint, bounds.getTopRight(), bounds.getLeftCenter(), bounds.getBottomRight());
    }

    private final void drawRightMark(Canvas canvas, CornerRectF bounds, Paint paint) {
        drawPolyline(canvas, paint, bounds.getTopLeft(), bounds.getRightCenter(), bounds.getBottomLeft());
    }

    private final void drawTopMark(Canvas canvas, CornerRectF bounds, Paint paint) {
        drawPolyline(canvas, paint, bounds.getBottomLeft(), bounds.getTopCenter(), bounds.getBottomRight());
    }

    private final void drawBottomMark(Canvas canvas, CornerRectF bounds, Paint paint) {
        drawPolyline(canvas, paint, bounds.getTopLeft(), bounds.getBottomCenter(), bounds.getTopRight());
    }

    /**
     * Plus sign at the center whose arm length is the marker radius, capped so the whole cross
     * spans at most 70 percent of the shorter side. Example: radius 20 in a 40 by 100 rectangle
     * gives a limit of 28; 40 is not below 28, so the radius drops to 14.
     */
    private final void drawCrossMark(Canvas canvas, CornerRectF bounds, Paint paint) {
        float markerRadius = this.scaler.getMarkerRadius();
        float min = Math.min(bounds.width(), bounds.height()) * 0.7f;
        if (!(2 * markerRadius < min)) {
            markerRadius = min / 2.0f;
        }
        canvas.drawLine(bounds.centerX(), bounds.centerY() - markerRadius, bounds.centerX(), bounds.centerY() + markerRadius, paint);
        canvas.drawLine(bounds.centerX() - markerRadius, bounds.centerY(), bounds.centerX() + markerRadius, bounds.centerY(), paint);
    }

    /**
     * Each sliding variant rebuilds the whole arrow map for the rectangle and draws only its own
     * entries. The null checks pass because buildGlassArrows always puts every key used here.
     */
    private final void drawSlidingLeft(Canvas canvas, CornerRectF bounds, Paint paint) {
        Map<String, float[]> arrows = this.shapes.buildGlassArrows(bounds);
        float[] arrowLeft = arrows.get("arrowLeft");
        Intrinsics.checkNotNull(arrowLeft);
        canvas.drawLines(arrowLeft, paint);
        float[] lineHor = arrows.get("lineHor");
        Intrinsics.checkNotNull(lineHor);
        canvas.drawLines(lineHor, paint);
    }

    private final void drawSlidingRight(Canvas canvas, CornerRectF bounds, Paint paint) {
        Map<String, float[]> arrows = this.shapes.buildGlassArrows(bounds);
        float[] arrowRight = arrows.get("arrowRight");
        Intrinsics.checkNotNull(arrowRight);
        canvas.drawLines(arrowRight, paint);
        float[] lineHor = arrows.get("lineHor");
        Intrinsics.checkNotNull(lineHor);
        canvas.drawLines(lineHor, paint);
    }

    /**
     * Adds the right-hand tile, a short vertical drop at the end of the line opposite the arrow
     * tip.
     */
    private final void drawSlidingLeftEdge(Canvas canvas, CornerRectF bounds, Paint paint) {
        Map<String, float[]> arrows = this.shapes.buildGlassArrows(bounds);
        float[] arrowLeft = arrows.get("arrowLeft");
        Intrinsics.checkNotNull(arrowLeft);
        canvas.drawLines(arrowLeft, paint);
        float[] lineHor = arrows.get("lineHor");
        Intrinsics.checkNotNull(lineHor);
        canvas.drawLines(lineHor, paint);
        float[] tileRight = arrows.get("tileRight");
        Intrinsics.checkNotNull(tileRight);
        canvas.drawLines(tileRight, paint);
    }

    /**
     * Mirror of drawSlidingLeftEdge: a right arrow with the tile at the left end.
     */
    private final void drawSlidingRightEdge(Canvas canvas, CornerRectF bounds, Paint paint) {
        Map<String, float[]> arrows = this.shapes.buildGlassArrows(bounds);
        float[] arrowRight = arrows.get("arrowRight");
        Intrinsics.checkNotNull(arrowRight);
        canvas.drawLines(arrowRight, paint);
        float[] lineHor = arrows.get("lineHor");
        Intrinsics.checkNotNull(lineHor);
        canvas.drawLines(lineHor, paint);
        float[] tileLeft = arrows.get("tileLeft");
        Intrinsics.checkNotNull(tileLeft);
        canvas.drawLines(tileLeft, paint);
    }

    private final void drawSlidingHorizontal(Canvas canvas, CornerRectF bounds, Paint paint) {
        Map<String, float[]> arrows = this.shapes.buildGlassArrows(bounds);
        float[] arrowLeft = arrows.get("arrowLeft");
        Intrinsics.checkNotNull(arrowLeft);
        canvas.drawLines(arrowLeft, paint);
        float[] arrowRight = arrows.get("arrowRight");
        Intrinsics.checkNotNull(arrowRight);
        canvas.drawLines(arrowRight, paint);
        float[] lineHor = arrows.get("lineHor");
        Intrinsics.checkNotNull(lineHor);
        canvas.drawLines(lineHor, paint);
    }

    private final void drawSlidingUp(Canvas canvas, CornerRectF bounds, Paint paint) {
        Map<String, float[]> arrows = this.shapes.buildGlassArrows(bounds);
        float[] arrowUp = arrows.get("arrowUp");
        Intrinsics.checkNotNull(arrowUp);
        canvas.drawLines(arrowUp, paint);
        float[] lineVer = arrows.get("lineVer");
        Intrinsics.checkNotNull(lineVer);
        canvas.drawLines(lineVer, paint);
    }

    private final void drawSlidingDown(Canvas canvas, CornerRectF bounds, Paint paint) {
        Map<String, float[]> arrows = this.shapes.buildGlassArrows(bounds);
        float[] arrowDown = arrows.get("arrowDown");
        Intrinsics.checkNotNull(arrowDown);
        canvas.drawLines(arrowDown, paint);
        float[] lineVer = arrows.get("lineVer");
        Intrinsics.checkNotNull(lineVer);
        canvas.drawLines(lineVer, paint);
    }

    private final void drawSlidingVertical(Canvas canvas, CornerRectF bounds, Paint paint) {
        Map<String, float[]> arrows = this.shapes.buildGlassArrows(bounds);
        float[] arrowUp = arrows.get("arrowUp");
        Intrinsics.checkNotNull(arrowUp);
        canvas.drawLines(arrowUp, paint);
        float[] arrowDown = arrows.get("arrowDown");
        Intrinsics.checkNotNull(arrowDown);
        canvas.drawLines(arrowDown, paint);
        float[] lineVer = arrows.get("lineVer");
        Intrinsics.checkNotNull(lineVer);
        canvas.drawLines(lineVer, paint);
    }

    /**
     * Needs both the leaf bounds and the glass bounds, because the fixer size comes from the gap
     * between their left edges.
     */
    private final void drawFrenchFixersLeft(Canvas canvas, CornerRectF leafBounds, CornerRectF glassBounds, Paint paint) {
        float[] lines = this.leafShapes.buildFrenchFixers(leafBounds, glassBounds).get("frenchFixersLeft");
        Intrinsics.checkNotNull(lines);
        canvas.drawLines(lines, paint);
    }

    private final void drawFrenchFixersRight(Canvas canvas, CornerRectF leafBounds, CornerRectF glassBounds, Paint paint) {
        float[] lines = this.leafShapes.buildFrenchFixers(leafBounds, glassBounds).get("frenchFixersRight");
        Intrinsics.checkNotNull(lines);
        canvas.drawLines(lines, paint);
    }

    /**
     * Draws on rectangles that are already in screen coordinates. Every mark except the fixers
     * stays inside glassBounds, and only the two _N_FIX cases read leafBounds. A value with no
     * case below throws NoWhenBranchMatchedException.
     */
    public final void drawOpenMarkShape(Canvas canvas, CornerRectF leafBounds, CornerRectF glassBounds, PageTransition openMark) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(leafBounds, "leafBounds");
        Intrinsics.checkNotNullParameter(glassBounds, "glassBounds");
        Intrinsics.checkNotNullParameter(openMark, "openMark");
        switch (openMark) {
            case NONE:
                return;
            case FIXED:
                drawCrossMark(canvas, glassBounds, this.linePaint);
                return;
            case TO_TOP_LEFT:
                drawTopMark(canvas, glassBounds, this.linePaint);
                // falls through: the side mark is drawn as well
            case TO_LEFT:
                drawLeftMark(canvas, glassBounds, this.linePaint);
                return;
            case TO_TOP_RIGHT:
                drawTopMark(canvas, glassBounds, this.linePaint);
                // falls through: the side mark is drawn as well
            case TO_RIGHT:
                drawRightMark(canvas, glassBounds, this.linePaint);
                return;
            case TO_TOP:
                drawTopMark(canvas, glassBounds, this.linePaint);
                return;
            case TO_BOTTOM:
                drawBottomMark(canvas, glassBounds, this.linePaint);
                return;
            case SLIDING_LEFT_E:
                drawSlidingLeftEdge(canvas, glassBounds, this.linePaint);
                return;
            case SLIDING_RIGHT_E:
                drawSlidingRightEdge(canvas, glassBounds, this.linePaint);
                return;
            case SLIDING_LEFT:
                drawSlidingLeft(canvas, glassBounds, this.linePaint);
                return;
            case SLIDING_RIGHT:
                drawSlidingRight(canvas, glassBounds, this.linePaint);
                return;
            case SLIDING_UP:
                drawSlidingUp(canvas, glassBounds, this.linePaint);
                return;
            case SLIDING_DOWN:
                drawSlidingDown(canvas, glassBounds, this.linePaint);
                return;
            case SLIDING_HOR:
                drawSlidingHorizontal(canvas, glassBounds, this.linePaint);
                return;
            case SLIDING_VER:
                drawSlidingVertical(canvas, glassBounds, this.linePaint);
                return;
            // The side chevron goes on the glass with the thin paint, while the fixer bars go on
            // the leaf frame with the thick paint.
            case TO_LEFT_N_FIX:
                drawLeftMark(canvas, glassBounds, this.linePaint);
                drawFrenchFixersLeft(canvas, leafBounds, glassBounds, this.fillPaint);
                return;
            case TO_RIGHT_N_FIX:
                drawRightMark(canvas, glassBounds, this.linePaint);
                drawFrenchFixersRight(canvas, leafBounds, glassBounds, this.fillPaint);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Converts each FloatRect with toScreenRect(scale) before wrapping it in a CornerRectF, so all
     * drawing below works in screen coordinates.
     */
    public final void drawOpenMark(Canvas canvas, FloatRect leafBounds, FloatRect glassBounds, PageTransition openMark, ScaleFactors scale, boolean onGlass) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(leafBounds, "leafBounds");
        Intrinsics.checkNotNullParameter(glassBounds, "glassBounds");
        Intrinsics.checkNotNullParameter(openMark, "openMark");
        Intrinsics.checkNotNullParameter(scale, "scale");
        RectF leafScreenRect = leafBounds.toScreenRect(scale);
        RectF glassScreenRect = glassBounds.toScreenRect(scale);
        // The inset is applied to the model rectangle before scaling, so the 15 is in model units
        // and its size on screen grows with scale.
        RectF insetScreenRect = glassBounds.expand(-15.0f).toScreenRect(scale);
        CornerRectF leafRect = new CornerRectF(leafScreenRect);
        CornerRectF glassRect = new CornerRectF(glassScreenRect);
        CornerRectF insetRect = new CornerRectF(insetScreenRect);
        // onGlass true draws on the full glass rectangle; false draws on the inset one.
        drawOpenMarkShape(canvas, leafRect, !onGlass ? insetRect : glassRect, openMark);
    }
}
