/*
 * A mutable 2D point whose coordinates are held as XValue and YValue objects rather than raw
 * floats. A point can swap in other coordinate objects by reference, or write new numbers into the
 * objects it already holds. Equality compares both coordinates with the tolerance defined in
 * FloatValue.
 */
package app.geometry5;

import kotlin.jvm.internal.Intrinsics;

public final class FloatPoint {
    private XValue xCoord;
    private YValue yCoord;

    public FloatPoint(XValue x, YValue y) {
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(y, "y");
        this.xCoord = new XValue(0.0f);
        new YValue(0.0f);
        this.xCoord = x;
        this.yCoord = y;
    }

    public final XValue getXCoord() {
        return this.xCoord;
    }

    public final YValue getYCoord() {
        return this.yCoord;
    }

    /**
     * Stores the given objects themselves, so a later setValues on this point also changes the
     * numbers seen by any other holder of the same XValue or YValue.
     */
    public final void setCoords(XValue x, YValue y) {
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(y, "y");
        this.xCoord = x;
        this.yCoord = y;
    }

    public final void setValues(float x, float y) {
        this.xCoord.setValue(x);
        this.yCoord.setValue(y);
    }

    public final void updateCoords(XValue x, YValue y) {
        Intrinsics.checkNotNullParameter(x, "x");
        Intrinsics.checkNotNullParameter(y, "y");
        this.xCoord = x;
        this.yCoord = y;
    }

    /**
     * Delegates to FloatValue equality, so (1.0, 2.0) equals (1.05, 2.0) because each coordinate
     * differs by at most 0.1.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof FloatPoint)) {
            return false;
        }
        XValue xValue = this.xCoord;
        FloatPoint floatPoint = (FloatPoint) obj;
        return Intrinsics.areEqual(xValue, floatPoint.xCoord) && Intrinsics.areEqual(this.yCoord, floatPoint.yCoord);
    }

    public String toString() {
        return "x=" + this.xCoord.getValue() + " y=" + this.yCoord.getValue();
    }

    public FloatPoint() {
        this.xCoord = new XValue(0.0f);
        this.yCoord = new YValue(0.0f);
        this.xCoord = new XValue(0.0f);
        this.yCoord = new YValue(0.0f);
    }

    public FloatPoint(float f5, float f6) {
        this.xCoord = new XValue(0.0f);
        this.yCoord = new YValue(0.0f);
        this.xCoord = new XValue(f5);
        this.yCoord = new YValue(f6);
    }
}
