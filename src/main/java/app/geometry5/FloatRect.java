/*
 * An axis-aligned rectangle defined by two FloatPoint corners in model coordinates, which it maps
 * onto a Canvas through ScaleFactors by multiplying by the scale and then adding the offset. The
 * read getters normalize the corners, so they work whichever way round the corners were given.
 * Drawing, expand and adjust use the corners as stored. The corner points are held by reference,
 * so changing a point's values moves the rectangle too.
 */
package app.geometry5;

import kotlin.collections.CollectionsKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import scaling.ScaleFactors;

public final class FloatRect {
    public static final Companion Companion = new Companion(null);
    private FloatPoint leftTop;
    private FloatPoint rightBottom;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FloatRect(FloatPoint leftTop, FloatPoint rightBottom) {
        Intrinsics.checkNotNullParameter(leftTop, "a");
        Intrinsics.checkNotNullParameter(rightBottom, "b");
        this.leftTop = leftTop;
        this.rightBottom = rightBottom;
    }

    // normalized rect: sorted x and y bounds of both corner points
    private final RectF toRectF() {
        // Example: leftTop (10, 5) and rightBottom (2, 8) sort to x [2, 10] and y [5, 8], giving
        // RectF(2, 5, 10, 8). Every getter calls this anew, so each call reflects the corners'
        // current values.
        List xl = CollectionsKt.sorted(CollectionsKt.listOf(new Float[]{Float.valueOf(this.leftTop.getXCoord().getValue()), Float.valueOf(this.rightBottom.getXCoord().getValue())}));
        List yl = CollectionsKt.sorted(CollectionsKt.listOf(new Float[]{Float.valueOf(this.leftTop.getYCoord().getValue()), Float.valueOf(this.rightBottom.getYCoord().getValue())}));
        return new RectF(((Number) xl.get(0)).floatValue(), ((Number) yl.get(0)).floatValue(), ((Number) xl.get(1)).floatValue(), ((Number) yl.get(1)).floatValue());
    }

    public final void drawInsetRect(Canvas canvas, ScaleFactors scaleFactors, float f, Paint... paints) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(scaleFactors, "scale");
        Intrinsics.checkNotNullParameter(paints, "paints");
        // The padding is in model units, so it is scaled like the coordinates; f 5 at scale 2
        // pulls each edge 10 pixels inward.
        float paddingPx = f * scaleFactors.getScale();
        RectF screenRect = toScreenRect(scaleFactors);
        float left = screenRect.left + paddingPx;
        float top = screenRect.top + paddingPx;
        float right = screenRect.right - paddingPx;
        float bottom = screenRect.bottom - paddingPx;
        // Every paint draws the same rectangle in turn, so passing a fill paint and then a stroke
        // paint layers an outline over the fill.
        for (Paint rectPaint : paints) {
            canvas.drawRect(left, top, right, bottom, rectPaint);
        }
    }

    public final void drawRect(Canvas canvas, ScaleFactors scaleFactors, Paint... paints) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(scaleFactors, "scale");
        Intrinsics.checkNotNullParameter(paints, "paints");
        RectF screenRect = toScreenRect(scaleFactors);
        for (Paint rectPaint : paints) {
            canvas.drawRect(screenRect.left, screenRect.top, screenRect.right, screenRect.bottom, rectPaint);
        }
    }

    public final void drawRectWithHole(Canvas canvas, ScaleFactors scaleFactors, float f, Paint... paints) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(scaleFactors, "scale");
        Intrinsics.checkNotNullParameter(paints, "paints");
        RectF screenRect = toScreenRect(scaleFactors);
        RectF insetRect = insetRect(screenRect, scaleFactors, f);
        // The drawn shape is the outer screen rectangle minus the inset one, a frame as wide as
        // the scaled padding. For example, outer 0..100 with f 5 at scale 2 leaves inner 10..90
        // and a 10-pixel band.
        Path path = new Path();
        path.addRect(screenRect, Path.Direction.CW);
        Path path2 = new Path();
        path2.addRect(insetRect, Path.Direction.CW);
        Path path3 = new Path(path);
        path3.op(path2, Path.Op.DIFFERENCE);
        for (Paint drawPath : paints) {
            canvas.drawPath(path3, drawPath);
        }
    }

    public final void drawRoundRect(Canvas canvas, ScaleFactors scaleFactors, int i, Paint... paints) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(scaleFactors, "scale");
        Intrinsics.checkNotNullParameter(paints, "paints");
        RectF screenRect = toScreenRect(scaleFactors);
        for (Paint roundRectPaint : paints) {
            // The integer radius is in model units, scaled to pixels, and used for both the x and
            // y radii, so the corners are circular.
            float d = ((float) i) * scaleFactors.getScale();
            canvas.drawRoundRect(screenRect.left, screenRect.top, screenRect.right, screenRect.bottom, d, d, roundRectPaint);
        }
    }

    public final FloatPoint getLeftTop() {
        return this.leftTop;
    }

    public final FloatPoint getRightBottom() {
        return this.rightBottom;
    }

    /**
     * Edges and sizes come from the normalized rect, so width and height are never negative, even
     * if the corners were stored swapped.
     */
    public final float getBottom() {
        return toRectF().bottom;
    }

    public final float getLeft() {
        return toRectF().left;
    }

    public final float getRight() {
        return toRectF().right;
    }

    public final float getTop() {
        return toRectF().top;
    }

    public final float getWidth() {
        return toRectF().width();
    }

    public final float getHeight() {
        return toRectF().height();
    }

    public final FloatPoint getBottomCenter() {
        RectF rectF = toRectF();
        return new FloatPoint(rectF.centerX(), rectF.bottom);
    }

    public final FloatPoint getTopCenter() {
        RectF rectF = toRectF();
        return new FloatPoint(rectF.centerX(), rectF.top);
    }

    /**
     * Subtracts f from the stored left-top coordinates and adds it to the right-bottom ones. The
     * rectangle grows on every side only when leftTop holds the smaller x and y: (0,0)-(10,10)
     * with f 2 gives (-2,-2)-(12,12).
     */
    public final FloatRect expand(float f) {
        float value = this.leftTop.getXCoord().getValue() - f;
        float value2 = this.leftTop.getYCoord().getValue() - f;
        float value3 = this.rightBottom.getXCoord().getValue() + f;
        float value4 = this.rightBottom.getYCoord().getValue() + f;
        FloatPoint newLeftTop = new FloatPoint(value, value2);
        FloatPoint newRightBottom = new FloatPoint(value3, value4);
        return new FloatRect(newLeftTop, newRightBottom);
    }

    /**
     * Each corner moves by its own offset; offsets (1, 0) and (0, -1) turn (0,0)-(10,10) into
     * (1,0)-(10,9). The result uses new points, so this rectangle is unchanged.
     */
    public final FloatRect adjust(Offset offset, Offset offset2) {
        Intrinsics.checkNotNullParameter(offset, "offsetLT");
        Intrinsics.checkNotNullParameter(offset2, "offsetRB");
        float value = this.leftTop.getXCoord().getValue() + offset.getOffsetX();
        float value2 = this.leftTop.getYCoord().getValue() + offset.getOffsetY();
        float value3 = this.rightBottom.getXCoord().getValue() + offset2.getOffsetX();
        float value4 = this.rightBottom.getYCoord().getValue() + offset2.getOffsetY();
        FloatPoint newLeftTop = new FloatPoint(value, value2);
        FloatPoint newRightBottom = new FloatPoint(value3, value4);
        return new FloatRect(newLeftTop, newRightBottom);
    }

    /**
     * Maps each stored corner as value * scale + offset without sorting. For example, leftTop (10,
     * 20) at scale 2 with offset (5, 0) lands at (25, 40).
     */
    public final RectF toScreenRect(ScaleFactors scaleFactors) {
        Intrinsics.checkNotNullParameter(scaleFactors, "scale");
        float d = scaleFactors.getScale();
        float b = scaleFactors.getOffsetX();
        float c = scaleFactors.getOffsetY();
        return new RectF((this.leftTop.getXCoord().getValue() * d) + b, (this.leftTop.getYCoord().getValue() * d) + c, (this.rightBottom.getXCoord().getValue() * d) + b, (this.rightBottom.getYCoord().getValue() * d) + c);
    }

    /**
     * Works on an already scaled rectangle, so only the padding is scaled here. A padding larger
     * than half the scaled size makes left exceed right.
     */
    public final RectF insetRect(RectF rectF, ScaleFactors scaleFactors, float f) {
        Intrinsics.checkNotNullParameter(rectF, "baseRect");
        Intrinsics.checkNotNullParameter(scaleFactors, "scale");
        float paddingPx = f * scaleFactors.getScale();
        return new RectF(rectF.left + paddingPx, rectF.top + paddingPx, rectF.right - paddingPx, rectF.bottom - paddingPx);
    }

    /**
     * Keeps the passed point by reference, so later edits to that point's values change this
     * rectangle.
     */
    public final void setLeftTop(FloatPoint leftTop) {
        Intrinsics.checkNotNullParameter(leftTop, "<set-?>");
        this.leftTop = leftTop;
    }

    public final void setRightBottom(FloatPoint rightBottom) {
        Intrinsics.checkNotNullParameter(rightBottom, "<set-?>");
        this.rightBottom = rightBottom;
    }

    public FloatRect() {
        this(new FloatPoint(), new FloatPoint());
    }
}
