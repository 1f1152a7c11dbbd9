/*
 * Draws round marker badges with small bar or cross symbols on a canvas. Each draw method returns
 * the badge's screen rectangle, or null when nothing was drawn: the item is not selected, or, for
 * the four corner badges, the opening is too small. Corner badges convert the opening to screen
 * space with toScreenRect and sit inside one corner. The cross and plain badges are centred on a
 * rectangle the caller passes already in canvas coordinates. Symbols come from drawSymbol, which
 * builds them from one bar rectangle moved by canvas transforms.
 */
package app.dimension;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.geometry5.FloatRect;

import kotlin.jvm.internal.Intrinsics;

import scaling.ScaleFactors;

import androidx.appcompat.app.AppCompatActivity;

public final class MarkerPainter {
    private final PaintStyles styles;
    /**
     * Threshold in the opening's model units; each corner divides a different side by 2 or 3
     * before comparing. A width of 700 passes the bottom-left test (350) but fails the top-left
     * one (about 233).
     */
    private final float minOpeningSize = 300.0F;

    public MarkerPainter(AppCompatActivity act)  {
        Intrinsics.checkNotNullParameter(act, "act");
        styles = new PaintStyles(act);
    }

    /**
     * Draws the symbol for key centred at (cx, cy) from a bar 2 × thickness wide and 2 × length
     * tall, scaled from getMarkerSize (11 × density). At density 2, s is 0.55, so the bar is about
     * 2.3 by 15.4 and the pair offset is 3.3.
     */
    public final void drawSymbol(Canvas canvas, float cx, float cy, String key) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(key, "key");
        float s = styles.getMarkerSize() * 0.025F;
        float thickness = 2.1F * s;
        float length = 14.0F * s;
        float offset = 6.0F * s;
        RectF rect = new RectF();
        rect.set(cx - thickness, cy - length, cx + thickness, cy + length);

        Paint green = styles.getGreenPaint();
        Paint orange = styles.getOrangePaint();

        // save and restore keep the rotations and translations local, so later drawing on the same
        // canvas is unaffected.
        canvas.save();
        // Each case number is the String hashCode of the key tested inside it; the equals check is
        // what selects the symbol, and any key other than these five draws nothing.
        switch (key.hashCode()) {
            case 45:
                if (key.equals("-")) {
                    canvas.rotate(90.0F, cx, cy);
                    canvas.drawRect(rect, green);
                }
                break;
            case 61:
                if (key.equals("=")) {
                    // After the 90° rotation, translating along x moves the bars vertically on
                    // screen, giving two horizontal bars at ±offset.
                    canvas.rotate(90.0F, cx, cy);
                    canvas.translate(-offset, 0.0F);
                    canvas.drawRect(rect, green);
                    canvas.translate(2 * offset, 0.0F);
                    canvas.drawRect(rect, green);
                }
                break;
            case 120:
                if (key.equals("x")) {
                    // Bars at 45° and then a further 90° (135°) form the orange cross.
                    canvas.rotate(45.0F, cx, cy);
                    canvas.drawRect(rect, orange);
                    canvas.rotate(90.0F, cx, cy);
                    canvas.drawRect(rect, orange);
                }
                break;
            case 124:
                if (key.equals("|")) {
                    canvas.drawRect(rect, green);
                }
                break;
            case 3968:
                if (key.equals("||")) {
                    // Translating by -offset and then by 2 × offset places the two vertical bars
                    // at ±offset from cx.
                    canvas.translate(-offset, 0.0F);
                    canvas.drawRect(rect, green);
                    canvas.translate(2 * offset, 0.0F);
                    canvas.drawRect(rect, green);
                }
        }

        canvas.restore();
    }

        public final RectF drawBottomLeftMarker(Canvas canvas, FloatRect realOpeningF, ScaleFactors scale, boolean selected) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        Intrinsics.checkNotNullParameter(scale, "scale");
        RectF marker = null;

        RectF innerRect;
        if (!selected) {
            marker = null;
        } else if (!(realOpeningF.getWidth() / 2 < minOpeningSize)) {
            RectF screen = realOpeningF.toScreenRect(scale);
            float radius = styles.getMarkerSize();
            float left = screen.left;
            float bottom = screen.bottom;
            innerRect = new RectF(left, bottom - 2.0F * radius, left + 2.0F * radius, bottom);
            canvas.drawOval(innerRect, styles.getTranslucentPaint());
            drawSymbol(canvas, innerRect.centerX(), innerRect.centerY(), "|");
            marker = innerRect;
        }

        return marker;
    }

    public final  RectF drawTopLeftMarker(Canvas canvas, FloatRect realOpeningF, ScaleFactors scale, boolean selected) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        Intrinsics.checkNotNullParameter(scale, "scale");
        RectF marker = null;
        RectF rect;
        if (!selected) {
            marker = null;
        } else if (!(realOpeningF.getWidth() / 3 < minOpeningSize)) {
            rect = realOpeningF.toScreenRect(scale);
            float radius = styles.getMarkerSize();
            float left = rect.left;
            float top = rect.top;
            RectF innerRect = new RectF(left, top, left + 2.0F * radius, top + 2.0F * radius);

            canvas.drawOval(innerRect, styles.getTranslucentPaint());
            drawSymbol(canvas, innerRect.centerX(), innerRect.centerY(), "||");
            marker = innerRect;
        }

        return marker;
    }

    public final  RectF drawBottomRightMarker(Canvas canvas, FloatRect realOpeningF, ScaleFactors scale, boolean selected) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        Intrinsics.checkNotNullParameter(scale, "scale");
        RectF marker = null;
        RectF rect;
        if (!selected) {
            marker = null;
        } else if (!(realOpeningF.getHeight() / 2 < minOpeningSize)) {
            rect = realOpeningF.toScreenRect(scale);
             float radius = styles.getMarkerSize();
            float right = rect.right;
            float bottom = rect.bottom;
            RectF innerRect= new RectF(right - 2.0F * radius, bottom - 2.0F * radius, right, bottom);
            canvas.drawOval(innerRect, styles.getTranslucentPaint());
            drawSymbol(canvas, innerRect.centerX(), innerRect.centerY(), "-");
            marker = innerRect;
        }

        return marker;
    }

    public final  RectF drawTopRightMarker(Canvas canvas, FloatRect realOpeningF, ScaleFactors scale, boolean selected) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        Intrinsics.checkNotNullParameter(scale, "scale");
        RectF marker = null;
        RectF rect;
        if (!selected) {
            marker = null;
        } else if (!(realOpeningF.getHeight() / 3 < minOpeningSize)) {
            rect = realOpeningF.toScreenRect(scale);
            float radius = styles.getMarkerSize();
            float right = rect.right;
            float top = rect.top;
            RectF innerRect = new RectF(right - 2.0F * radius, top, right, top + 2.0F * radius);
            canvas.drawOval(innerRect, styles.getTranslucentPaint());
            drawSymbol(canvas, innerRect.centerX(), innerRect.centerY(), "=");
            marker = innerRect;
        }

        return marker;
    }

    /**
     * No size check: only selected decides. The circle has radius getMarkerSize around rectIn's
     * centre and is drawn with getWhiteStrokePaint under the orange cross.
     */
    public final  RectF drawCrossMarker(Canvas canvas, RectF rectIn,boolean selected) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rectIn, "rectIn");
        RectF marker;
        RectF oval;
        if (!selected) {
            marker = null;
        } else {

            float radius = styles.getMarkerSize();
            float left = rectIn.centerX() - radius;
            float top = rectIn.centerY() - radius;
            float right = rectIn.centerX() + radius;
            float bottom = rectIn.centerY() + radius;
            oval = new RectF(left, top, right, bottom);
            canvas.drawOval(oval, styles.getWhiteStrokePaint());
            drawSymbol(canvas, oval.centerX(), oval.centerY(), "x");
            marker = oval;
        }

        return marker;
    }

    /**
     * No size check and no symbol: a translucent circle of radius getMediumSize (15 × density)
     * around rectIn's centre.
     */
    public final  RectF drawPlainMarker(Canvas canvas, RectF rectIn,boolean selected) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rectIn, "rectIn");
        RectF marker;
        RectF oval;
        if (!selected) {
            marker = null;
        } else {

            float radius =  styles.getMediumSize();
            float left = rectIn.centerX() - radius;
            float top = rectIn.centerY() - radius;
            float right = rectIn.centerX() + radius;
            float bottom = rectIn.centerY() + radius;
            oval = new RectF(left, top, right, bottom);
            canvas.drawOval(oval, styles.getTranslucentPaint());
            marker = oval;
        }

        return marker;
    }

}
