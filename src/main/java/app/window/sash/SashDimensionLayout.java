/*
 * Draws one window leaf: zero, one or two horizontal or vertical valritra lines across the glass,
 * one label per pane between them, and optional dimension lines, then writes the valritra
 * distances back onto the leaf state. drawLeaf reads the distances and per-pane flags from
 * LeafState and turns each distance into a coordinate inside the opening. It spans each line
 * across the glass bounds and splits the glass into panes at the overlay corners. The valritra
 * coordinates and the last valritra type carry over between calls, so a repeated draw of the same
 * type reuses the stored coordinates instead of recomputing them. The lists filled during a draw
 * stay readable through the getters until the next draw clears them.
 */
package app.window.sash;

import app.dimension.DimensionLine;
import app.dimension.PaintStyles;
import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;
import app.geometry5.Offset;
import app.geometry5.XValue;
import app.geometry5.YValue;
import app.obnonia.ObnoniaBarsSet;
import app.overlay.ValritraOverlay;
import app.render.PlainRangeView;
import app.render.WindowRenderer;
import chartview.ChartRangeView;
import scaling.ScaleFactors;
import window.BaseWindow;
import window.layout.LeafValritraType;
import window.layout.LeafState;
import window.layout.OpenType;

import android.graphics.Canvas;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * State in the fields carries from one drawLeaf call to the next, and it is reset only when the
 * leaf's valritra type differs from the previous call.
 */
public final class SashDimensionLayout {
    /**
     * Holds the valritra type seen on the previous draw. It is null before the first draw and
     * after a type change, and null makes the switch rebuild the valritra coordinates from the
     * distances.
     */
    private LeafValritraType openingType;
    private final AppCompatActivity activity;
    private final BaseWindow window;
    private final String tag;
    /**
     * Endpoints of the first and second valritra lines. They are updated in place by the branches
     * that draw that valritra, and the same instances are handed to the overlays and dimension
     * lines built on each draw.
     */
    private final FloatPoint dim1Start = new FloatPoint();
    private final FloatPoint dim1End = new FloatPoint();
    private final FloatPoint dim2Start = new FloatPoint();
    private final FloatPoint dim2End = new FloatPoint();

    /**
     * Coordinate of each valritra along the axis it crosses: Y for the horizontal layouts, X for
     * the vertical ones. These persist between draws, and the distances are derived back from them
     * at the end of each branch.
     */
    private XValue dim1PointX = new XValue(0.0F, 1, null);
    private YValue dim1PointY = new YValue(0.0F, 1, null);
    private XValue dim2PointX = new XValue(0.0F, 1, null);
    private YValue dim2PointY = new YValue(0.0F, 1, null);

    /**
     * Each of these is cleared at the start of drawLeaf and then filled during it: lines gets
     * every overlay drawn, and plainLabels and dimLabels get the pane labels by kind.
     */
    private final List lines = new ArrayList();
    private final List plainLabels = new ArrayList();
    private final List dimLabels = new ArrayList();
    private final List extraList = new ArrayList();


    public SashDimensionLayout(AppCompatActivity act, BaseWindow win) {
        super();
        activity = act;
        window = win;
        // The simple class name serves as the tag for debug logging.
        tag = SashDimensionLayout.class.getSimpleName();
    }

    /**
     * Creates the label for one pane. The flag picks both the view kind and the list it is
     * recorded in, so each label lands in exactly one of the two label lists.
     */
    private final WindowRenderer createLabel(boolean dimLabel) {
        WindowRenderer result;
        if (dimLabel) {
            result = new ChartRangeView(activity, window);
            dimLabels.add(result);
        } else {
            result = new PlainRangeView(activity, window);
            plainLabels.add(result);
        }

        return result;
    }

    /**
     * The offset is passed only to the dimension lines. realOpeningF supplies the coordinates the
     * distances are measured in, while realGlassBound supplies the extent of the valritra lines
     * and panes. The leaf's distances are read and then replaced on every call, even when nothing
     * has moved.
     */
    public final void drawLeaf(Canvas canvas, FloatPoint offset, FloatRect realOpeningF, FloatRect realGlassBound, ScaleFactors scale, LeafState leafPropBasicObject, boolean drawDims) {
        boolean isOpenNone;
        if (leafPropBasicObject.getOpenState() == OpenType.OPEN_NONE) {
            isOpenNone = true;
        } else {
            isOpenNone = false;
        }

        boolean labelActive = leafPropBasicObject.isActive();
        // A missing distance entry reads as zero, which the switch below treats as not yet set.
        float[] distances = leafPropBasicObject.getDistances();
        float dist1;
        if (distances.length > 0) {
            dist1 = distances[0];
        } else {
            dist1 = 0.0F;
        }

        distances = leafPropBasicObject.getDistances();
        float dist2;
        if (1 < distances.length) {
            dist2 = distances[1];
        } else {
            dist2 = 0.0F;
        }

        // Flag i chooses the label kind for the i-th pane, counted from the glass left-top. A
        // missing flag gives a plain label.
        boolean[] openFlags = leafPropBasicObject.getOpenFlags();
        boolean label1;
        if (openFlags.length > 0) {
            label1 = openFlags[0];
        } else {
            label1 = false;
        }

        openFlags = leafPropBasicObject.getOpenFlags();
        boolean label2;
        if (1 < openFlags.length) {
            label2 = openFlags[1];
        } else {
            label2 = false;
        }

        openFlags = leafPropBasicObject.getOpenFlags();
        boolean label3 = 2 < openFlags.length ? openFlags[2] : false;

        ObnoniaBarsSet barsSet = leafPropBasicObject.getGeometry();
        LeafValritraType previousType = this.openingType;
        // A different valritra layout than last time: forget the stored positions
        if (previousType != null && previousType != leafPropBasicObject.getValritraType()) {
            // Clearing the type makes the branch below rebuild the points, and the zeroed
            // distances send it to the default split. For example, switching from one horizontal
            // valritra to two places both at a third of the opening.
            this.openingType = null;
            Log.d(this.tag, "A");
            dist1 = 0.0F;
            dist2 = 0.0F;
        }

        // Results from the previous draw are dropped here, so the lists only describe the latest
        // draw.
        this.lines.clear();
        this.plainLabels.clear();
        this.dimLabels.clear();
        FloatPoint glassLeftTop = realGlassBound.getLeftTop();
        FloatPoint glassRightBottom = realGlassBound.getRightBottom();
        FloatPoint openingLeftTop = realOpeningF.getLeftTop();
        FloatPoint openingRightBottom = realOpeningF.getRightBottom();
        float openingWidth = realOpeningF.getWidth();
        float openingHeight = realOpeningF.getHeight();

        if (isOpenNone) {
            new PaintStyles(this.activity).getMidGreyFillPaint();
        } else {
            new PaintStyles(this.activity).getPalePaint();
        }

        // Each case turns distances into valritra coordinates, draws the overlays, then draws one
        // label per pane in order, optionally draws dimensions, and finally derives the distances
        // back from the coordinates.
        switch (leafPropBasicObject.getValritraType()) {
            case LEAF_VALRITRA_HOR_1: {
                // A zero distance means "not set yet". One valritra splits the opening in half, e.g.
                // an opening 900 high puts the valritra 450 above its bottom edge.
                if (dist1 == 0.0F) {
                    dist1 = openingHeight / 2;
                }

                // Only on the first draw, or after the valritra type has changed, is the valritra
                // position rebuilt from the stored distance. On later draws the existing point is
                // kept as is, so a position set through the setters or moved elsewhere survives,
                // and the distance is derived back from it below.
                if (this.openingType == null) {
                    // The horizontal single valritra is measured up from the opening's bottom edge,
                    // e.g. bottom at 1000 with dist1 400 puts it at 600. The vertical one is
                    // measured from the left edge.
                    this.dim1PointY.setValue(openingRightBottom.getYCoord().getValue() - dist1);
                }

                // The line spans the full glass width at the valritra's Y, not just the opening
                // width.
                this.dim1Start.updateCoords(glassLeftTop.getXCoord(), this.dim1PointY);
                this.dim1End.updateCoords(glassRightBottom.getXCoord(), this.dim1PointY);
                ValritraOverlay valritra = new ValritraOverlay(this.activity, this.window, this.dim1Start, this.dim1End, ValritraOverlay.ValritraType.HOR, true, new Offset(0.0F, 0.0F), new Offset(0.0F, 0.0F));
                valritra.draw(false, canvas, scale, isOpenNone);
                this.lines.add(valritra);
                WindowRenderer renderer1 = this.createLabel(label1);
                WindowRenderer renderer2 = this.createLabel(label2);
                renderer1.getLayer().setObnoniaBars(barsSet.getBarsA());
                renderer2.getLayer().setObnoniaBars(barsSet.getBarsB());
                // Panes run from the glass left-top to the glass right-bottom. Each pane stops at
                // one corner of an valritra and the next pane starts at the valritra's other corner.
                renderer1.draw(canvas, scale, labelActive, new FloatRect(glassLeftTop, valritra.getCornerB()));
                renderer2.draw(canvas, scale, labelActive, new FloatRect(valritra.getCornerA(), glassRightBottom));

                if (drawDims) {
                    // The move mode names whichever end of the dimension line lies on the valritra.
                    // That end is the start here and in the second lines below, and the end in the
                    // first lines.
                    new DimensionLine(this.activity, this.window, this.dim1Start, openingRightBottom, DimensionLine.DimPosition.DIM_CENTER_WER, 0.0F, glassLeftTop, glassRightBottom, DimensionLine.LineColor.BLACK)
                            .drawDimension(canvas, offset, scale, DimensionLine.DimMoveMode.DIM_MOVE_START);
                }

                // Writing the distance back from the actual point keeps the stored distances in
                // line with wherever the valritra ended up, including positions not derived from the
                // distances on this draw.
                dist1 = openingRightBottom.getYCoord().getValue() - this.dim1PointY.getValue();
                // Only one valritra exists, so the second distance is always stored as zero.
                dist2 = 0.0F;
                break;
            }
            case LEAF_VALRITRA_HOR_2: {
                // Two valritras default to thirds. For example, an opening from 100 to 1000
                // (height 900) gets dist1 = dist2 = 300.
                if (dist1 == 0.0F) {
                    dist1 = openingHeight / 3;
                }

                if (dist2 == 0.0F) {
                    dist2 = openingHeight / 3;
                }

                // The first valritra is measured down from the opening top and the second up from
                // its bottom. With the numbers above they land at 400 and 700, leaving three
                // panes.
                if (this.openingType == null) {
                    this.dim1PointY.setValue(openingLeftTop.getYCoord().getValue() + dist1);
                    this.dim2PointY.setValue(openingRightBottom.getYCoord().getValue() - dist2);
                }

                this.dim1Start.updateCoords(glassLeftTop.getXCoord(), this.dim1PointY);
                this.dim1End.updateCoords(glassRightBottom.getXCoord(), this.dim1PointY);
                this.dim2Start.updateCoords(glassLeftTop.getXCoord(), this.dim2PointY);
                this.dim2End.updateCoords(glassRightBottom.getXCoord(), this.dim2PointY);
                ValritraOverlay.ValritraType orientation = ValritraOverlay.ValritraType.HOR;
                ValritraOverlay valritra1 = new ValritraOverlay(this.activity, this.window, this.dim1Start, this.dim1End, orientation, true, new Offset(0.0F, 0.0F), new Offset(0.0F, 0.0F));
                ValritraOverlay valritra2 = new ValritraOverlay(this.activity, this.window, this.dim2Start, this.dim2End, orientation, true, new Offset(0.0F, 0.0F), new Offset(0.0F, 0.0F));
                valritra1.draw(false, canvas, scale, isOpenNone);
                valritra2.draw(false, canvas, scale, isOpenNone);
                this.lines.add(valritra1);
                this.lines.add(valritra2);
                WindowRenderer renderer1 = this.createLabel(label1);
                WindowRenderer renderer2 = this.createLabel(label2);
                WindowRenderer renderer3 = this.createLabel(label3);
                renderer1.getLayer().setObnoniaBars(barsSet.getBarsA());
                renderer2.getLayer().setObnoniaBars(barsSet.getBarsB());
                renderer3.getLayer().setObnoniaBars(barsSet.getBarsC());
                // The middle pane runs from the first valritra to the second, so it needs corners
                // from both overlays.
                renderer1.draw(canvas, scale, labelActive, new FloatRect(glassLeftTop, valritra1.getCornerB()));
                renderer2.draw(canvas, scale, labelActive, new FloatRect(valritra1.getCornerA(), valritra2.getCornerB()));
                renderer3.draw(canvas, scale, labelActive, new FloatRect(valritra2.getCornerA(), glassRightBottom));

                if (drawDims) {
                    DimensionLine.DimPosition position = DimensionLine.DimPosition.DIM_CENTER_WER;
                    // The first dimension runs from the opening top to the first valritra and the
                    // second from the second valritra to the opening bottom. The middle gap gets
                    // no dimension.
                    DimensionLine firstLine = new DimensionLine(this.activity, this.window, openingLeftTop, this.dim1Start, position, 0.0F, glassLeftTop, glassRightBottom, DimensionLine.LineColor.BLACK);
                    DimensionLine secondLine = new DimensionLine(this.activity, this.window, this.dim2Start, openingRightBottom, position, 0.0F, glassLeftTop, glassRightBottom, DimensionLine.LineColor.BLACK);
                    firstLine.drawDimension(canvas, offset, scale, DimensionLine.DimMoveMode.DIM_MOVE_END);
                    secondLine.drawDimension(canvas, offset, scale, DimensionLine.DimMoveMode.DIM_MOVE_START);
                }

                // Each distance is taken from the same edge used to place its point, so an unmoved
                // point gives back the distance it was placed with. For example, 400 minus 100
                // returns 300.
                dist1 = this.dim1PointY.getValue() - openingLeftTop.getYCoord().getValue();
                dist2 = openingRightBottom.getYCoord().getValue() - this.dim2PointY.getValue();
                break;
            }
            case LEAF_VALRITRA_WER_1: {
                if (dist1 == 0.0F) {
                    // One vertical valritra defaults to half the width. For example, an opening
                    // with left edge 50 and width 800 puts it at x = 450.
                    dist1 = openingWidth / 2;
                }

                if (this.openingType == null) {
                    this.dim1PointX.setValue(openingLeftTop.getXCoord().getValue() + dist1);
                }

                // The vertical line spans the full glass height at the valritra's X.
                this.dim1Start.updateCoords(this.dim1PointX, glassLeftTop.getYCoord());
                this.dim1End.updateCoords(this.dim1PointX, glassRightBottom.getYCoord());
                ValritraOverlay valritra = new ValritraOverlay(this.activity, this.window, this.dim1Start, this.dim1End, ValritraOverlay.ValritraType.VER, true, new Offset(0.0F, 0.0F), new Offset(0.0F, 0.0F));
                valritra.draw(false, canvas, scale, isOpenNone);
                this.lines.add(valritra);
                WindowRenderer renderer1 = this.createLabel(label1);
                WindowRenderer renderer2 = this.createLabel(label2);
                renderer1.getLayer().setObnoniaBars(barsSet.getBarsA());
                renderer2.getLayer().setObnoniaBars(barsSet.getBarsB());
                // Vertical layouts end the first pane at corner A and start the next at corner B,
                // the reverse of the horizontal cases.
                renderer1.draw(canvas, scale, labelActive, new FloatRect(glassLeftTop, valritra.getCornerA()));
                renderer2.draw(canvas, scale, labelActive, new FloatRect(valritra.getCornerB(), glassRightBottom));

                if (drawDims) {
                    // The single vertical dimension runs from the opening's left-top to the
                    // valritra's end point at the glass bottom.
                    new DimensionLine(this.activity, this.window, openingLeftTop, this.dim1End, DimensionLine.DimPosition.DIM_CENTER_HOR_05_DOWN, 0.0F, glassLeftTop, glassRightBottom, DimensionLine.LineColor.BLACK)
                            .drawDimension(canvas, offset, scale, DimensionLine.DimMoveMode.DIM_MOVE_END);
                }

                // dist1 is the gap from the opening's left edge to the valritra.
                dist1 = this.dim1PointX.getValue() - openingLeftTop.getXCoord().getValue();
                dist2 = 0.0F;
                break;
            }
            case LEAF_VALRITRA_WER_2: {
                if (dist1 == 0.0F) {
                    // For example, a width of 900 gives 300 each. With the opening's left edge at
                    // 0, the valritras sit at x = 300 and x = 600.
                    dist1 = openingWidth / 3;
                }

                if (dist2 == 0.0F) {
                    dist2 = openingWidth / 3;
                }

                if (this.openingType == null) {
                    // The first valritra is placed from the left edge and the second from the
                    // right edge, mirroring the two horizontal case.
                    this.dim1PointX.setValue(openingLeftTop.getXCoord().getValue() + dist1);
                    this.dim2PointX.setValue(openingRightBottom.getXCoord().getValue() - dist2);
                }

                this.dim1Start.updateCoords(this.dim1PointX, glassLeftTop.getYCoord());
                this.dim1End.updateCoords(this.dim1PointX, glassRightBottom.getYCoord());
                this.dim2Start.updateCoords(this.dim2PointX, glassLeftTop.getYCoord());
                this.dim2End.updateCoords(this.dim2PointX, glassRightBottom.getYCoord());
                ValritraOverlay.ValritraType orientation = ValritraOverlay.ValritraType.VER;
                ValritraOverlay valritra1 = new ValritraOverlay(this.activity, this.window, this.dim1Start, this.dim1End, orientation, true, new Offset(0.0F, 0.0F), new Offset(0.0F, 0.0F));
                ValritraOverlay valritra2 = new ValritraOverlay(this.activity, this.window, this.dim2Start, this.dim2End, orientation, true, new Offset(0.0F, 0.0F), new Offset(0.0F, 0.0F));
                valritra1.draw(false, canvas, scale, isOpenNone);
                valritra2.draw(false, canvas, scale, isOpenNone);
                this.lines.add(valritra1);
                this.lines.add(valritra2);
                WindowRenderer renderer1 = this.createLabel(label1);
                WindowRenderer renderer2 = this.createLabel(label2);
                WindowRenderer renderer3 = this.createLabel(label3);
                renderer1.getLayer().setObnoniaBars(barsSet.getBarsA());
                renderer2.getLayer().setObnoniaBars(barsSet.getBarsB());
                renderer3.getLayer().setObnoniaBars(barsSet.getBarsC());
                renderer1.draw(canvas, scale, labelActive, new FloatRect(glassLeftTop, valritra1.getCornerA()));
                // The middle pane takes a corner from each of the two overlays.
                renderer2.draw(canvas, scale, labelActive, new FloatRect(valritra1.getCornerB(), valritra2.getCornerA()));
                renderer3.draw(canvas, scale, labelActive, new FloatRect(valritra2.getCornerB(), glassRightBottom));

                if (drawDims) {
                    DimensionLine.DimPosition position = DimensionLine.DimPosition.DIM_CENTER_HOR_05_DOWN;
                    // Dimensions cover the gap from the left edge to the first valritra and from
                    // the second valritra to the right edge, but not the gap between the two.
                    DimensionLine firstLine = new DimensionLine(this.activity, this.window, openingLeftTop, this.dim1Start, position, 0.0F, glassLeftTop, glassRightBottom, DimensionLine.LineColor.BLACK);
                    DimensionLine secondLine = new DimensionLine(this.activity, this.window, this.dim2Start, openingRightBottom, position, 0.0F, glassLeftTop, glassRightBottom, DimensionLine.LineColor.BLACK);
                    firstLine.drawDimension(canvas, offset, scale, DimensionLine.DimMoveMode.DIM_MOVE_END);
                    secondLine.drawDimension(canvas, offset, scale, DimensionLine.DimMoveMode.DIM_MOVE_START);
                }

                // Both distances are measured from the edges they were laid out from, so they
                // round-trip with the placement above.
                dist1 = this.dim1PointX.getValue() - openingLeftTop.getXCoord().getValue();
                dist2 = openingRightBottom.getXCoord().getValue() - this.dim2PointX.getValue();
                break;
            }
            default: {
                // With no valritra, a single label covers the whole glass. The distances are written
                // back as they were read, or as zero if the type just changed.
                WindowRenderer renderer = this.createLabel(label1);
                renderer.getLayer().setObnoniaBars(barsSet.getBarsA());
                renderer.draw(canvas, scale, labelActive, new FloatRect(glassLeftTop, glassRightBottom));
                break;
            }
        }

        // Recording the type is what makes the next draw keep the current valritra points instead of
        // recomputing them.
        this.openingType = leafPropBasicObject.getValritraType();
        // Always stores exactly two distances. The single-valritra and no-valritra layouts use zero
        // for the unused second one.
        leafPropBasicObject.setDistances(new float[]{dist1, dist2});
    }

    /**
     * Returns the field itself, not a copy, so the next drawLeaf clears and refills the list the
     * caller holds.
     */
    public final List getPlainLabels() {
        return this.plainLabels;
    }

    /**
     * Holds only the overlays from the most recent draw, and the same list instance is reused
     * across draws.
     */
    public final List getLines() {
        return this.lines;
    }

    /**
     * Holds the labels whose flag was set, from the most recent draw only.
     */
    public final List getDimLabels() {
        return this.dimLabels;
    }

    /**
     * Returns the instance the next draw reads. After a draw of the same type, a value set on it
     * through setValue is kept and moves the valritra, because the branch then no longer
     * overwrites it.
     */
    public final XValue getDim1PointX() {
        return this.dim1PointX;
    }

    /**
     * The replacement keeps its value on the next draw only once a draw with the same valritra type
     * has happened. Before that, the draw overwrites its value from the stored distance.
     */
    public final void setDim1PointX(XValue dim1PointX) {
        this.dim1PointX = dim1PointX;
    }

    /**
     * Only the horizontal layouts read the Y values, and they follow the same reuse rules as the X
     * values.
     */
    public final YValue getDim1PointY() {
        return this.dim1PointY;
    }

    /**
     * Follows the same timing as setDim1PointX, but for the horizontal layouts.
     */
    public final void setDim1PointY(YValue dim1PointY) {
        this.dim1PointY = dim1PointY;
    }

    /**
     * Read only by the two vertical valritra layout, for its second line.
     */
    public final XValue getDim2PointX() {
        return this.dim2PointX;
    }

    /**
     * Takes effect on the two vertical valritra layout, with the same timing as the other setters.
     */
    public final void setDim2PointX(XValue dim2PointX) {
        this.dim2PointX = dim2PointX;
    }

    /**
     * Read only by the two horizontal valritra layout, for its second line.
     */
    public final YValue getDim2PointY() {
        return this.dim2PointY;
    }

    /**
     * Takes effect on the two horizontal valritra layout, with the same timing as the other
     * setters.
     */
    public final void setDim2PointY(YValue dim2PointY) {
        this.dim2PointY = dim2PointY;
    }

}
