/*
 * Draws a layout outline on a canvas. An id picks a ShapeKind template, BlockLayoutParser builds a
 * WinBlock from that template and two corner points, and each frame yields one rectangle while its
 * imposts yield line segments. Painting runs in three passes: rectangles with getGrayPaint, then
 * segments and rectangle outlines with getDarkThickPaint, then the same shapes with
 * getWhiteFillPaint. Each pass paints over the earlier ones.
 */
package app.selection;

import app.dimension.PaintStyles;
import app.geometry5.FloatPoint;
import app.layout.Frame;
import app.layout.Valritra;
import app.layout.Rect2;
import app.layout.WinBlock;
import app.layout2.BlockLayoutParser;
import app.dalmetra.WindowFactory.ShapeKind;

import kotlin.collections.CollectionsKt;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ShapeDrawer {
    private final PaintStyles renderer;
    private final BlockLayoutParser strokeStyle;
    private final ShapeKind[] shapeTypes;

    public ShapeDrawer(AppCompatActivity act) {
        this.renderer = new PaintStyles(act);
        this.strokeStyle = BlockLayoutParser.INSTANCE;
        // Enum values() returns a new array on each call, so caching it once avoids a copy on
        // every draw.
        this.shapeTypes = ShapeKind.values();
    }

    public final void drawShapes(int id, Canvas canvas, PointF pLT, PointF pRB) {
        ShapeKind[] array = this.shapeTypes;

        ShapeKind shapeKind = null;

        // The first kind whose id matches wins; if none matches, shapeKind stays null.
        for (ShapeKind kind : array) {
            if (kind.getId() == id) {
                shapeKind = kind;
                break;
            }
        }

        // Falls back to ShapeKind.DEFAULT when no kind has the id or the matching kind's template
        // is null.
        String str = shapeKind != null ? shapeKind.getTemplate() : null;

        if (str == null) {
            str = ShapeKind.DEFAULT.getTemplate();
        }

        FloatPoint tl = new FloatPoint(pLT.x, pLT.y);
        FloatPoint br = new FloatPoint(pRB.x, pRB.y);

        WinBlock layout = this.strokeStyle.createBlockLayout(tl, br, str);


        Iterable allRect = layout.getFrames();
        Collection newAllRect = new ArrayList(CollectionsKt.collectionSizeOrDefault(allRect, 10));

        for (Object item : allRect) {
            Frame frame = (Frame) item;
            Rect2 rect = frame.getRect();
            newAllRect.add(rect);
        }

        Collection<RectF> mappedRects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) newAllRect, 10));

        for (Object item : (Iterable) newAllRect) {
            Rect2 rect = (Rect2) item;

            // lt supplies left and top and rb supplies right and bottom, in RectF constructor
            // order.
            mappedRects.add(new RectF(
                    rect.getLt().getXCoord().getValue(),
                    rect.getLt().getYCoord().getValue(),
                    rect.getRb().getXCoord().getValue(),
                    rect.getRb().getYCoord().getValue()
            ));
        }

        Collection<RectF> rectFs = mappedRects;


        Iterable<Frame> frames = layout.getFrames();
        List<Valritra> opens = new ArrayList<>();

        // Flattens every frame's imposts into one list, keeping frame order.
        for (Frame frame : frames) {
            CollectionsKt.addAll(opens, frame.getImposts());
        }

        Iterable<Valritra> allLines = opens;
        List<float[]> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allLines, 10));

        Iterator valritraIterator = allLines.iterator();

        while (valritraIterator.hasNext()) {
            Object item = valritraIterator.next();
            Valritra valritra = (Valritra) item;
            FloatPoint pStart = valritra.getStart();
            FloatPoint pEnd = valritra.getEnd();

            // Each valritra becomes one segment {x0, y0, x1, y1}. Four floats is exactly one line
            // for drawLines.
            float[] lineCoords = CollectionsKt.toFloatArray(
                    CollectionsKt.listOf(
                            pStart.getXCoord().getValue(),
                            pStart.getYCoord().getValue(),
                            pEnd.getXCoord().getValue(),
                            pEnd.getYCoord().getValue()
                    )
            );
            lines.add(lineCoords);
        }


        for (RectF rectf : rectFs) {
            canvas.drawRect(rectf, this.renderer.getGrayPaint());
        }

        Iterator lineIterator;

        float[] lineToDraw;
        // The draw call sits in the loop's update clause, so it runs after the body assigns
        // lineToDraw; each call draws one four-float segment.
        for (lineIterator = lines.iterator(); lineIterator.hasNext(); canvas.drawLines(lineToDraw, this.renderer.getDarkThickPaint())) {
            lineToDraw = (float[]) lineIterator.next();
        }

        // Dark outlines come after the dark segments, so where the two overlap the rectangle edges
        // are on top.
        Iterator rectIterator = rectFs.iterator();

        while (rectIterator.hasNext()) {
            RectF rectF = (RectF) rectIterator.next();
            canvas.drawRect(rectF, this.renderer.getDarkThickPaint());
        }

        // The white pass repeats the same segments and rectangles last, so it lies over both
        // earlier passes.
        for (lineIterator = lines.iterator(); lineIterator.hasNext(); canvas.drawLines(lineToDraw, this.renderer.getWhiteFillPaint())) {
            lineToDraw = (float[]) lineIterator.next();
        }

        rectIterator = rectFs.iterator();

        while (rectIterator.hasNext()) {
            RectF rect = (RectF) rectIterator.next();
            canvas.drawRect(rect, this.renderer.getWhiteFillPaint());
        }
    }
}
