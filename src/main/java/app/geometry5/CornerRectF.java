/*
 * Extends the platform float rectangle with getters for its four corners and four edge midpoints,
 * each returned as a PointF. It can be built from raw bounds, from two corner points, or as a copy
 * of another RectF.
 */
package app.geometry5;

import android.graphics.PointF;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class CornerRectF extends RectF {
    public CornerRectF() {
    }

    /**
     * Each point getter builds a fresh PointF from the current bounds, so editing the returned
     * point never moves the rectangle. Centers use the midpoint: left 0 and right 10 give x 5.
     */
    public final PointF getBottomCenter() {
        return new PointF(centerX(), this.bottom);
    }

    public final PointF getLeftCenter() {
        return new PointF(this.left, centerY());
    }

    public final PointF getRightCenter() {
        return new PointF(this.right, centerY());
    }

    public final PointF getTopCenter() {
        return new PointF(centerX(), this.top);
    }

    public final PointF getBottomLeft() {
        return new PointF(this.left, this.bottom);
    }

    public final PointF getTopLeft() {
        return new PointF(this.left, this.top);
    }

    public final PointF getBottomRight() {
        return new PointF(this.right, this.bottom);
    }

    public final PointF getTopRight() {
        return new PointF(this.right, this.top);
    }

    public CornerRectF(float f, float f2, float f3, float f4) {
        super(f, f2, f3, f4);
    }

    public CornerRectF(PointF pointF, PointF pointF2) {
        this();
        Intrinsics.checkNotNullParameter(pointF, "pointTL");
        Intrinsics.checkNotNullParameter(pointF2, "pointRB");
        super.set(pointF.x, pointF.y, pointF2.x, pointF2.y);
    }

    public CornerRectF(RectF rectF) {
        this();
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        super.set(rectF);
    }
}
