/*
 * Builds a fixed set of Paint objects once, in the static initializer, and exposes them as shared
 * static fields for drawing code. Most paints start as copies of redStrokePaint, or of a paint
 * copied from it, so each keeps every setting it does not override, and the order of the blocks
 * matters. Paint objects are mutable, so a setter called on one of these fields by any caller
 * changes it for every other caller.
 */
package app.layout2;

import android.graphics.Paint;

public final class PaintPalette {

    /**
     * The constructor is private, so this is the only instance; every paint is a static field and
     * can be reached without it.
     */
    public static final PaintPalette INSTANCE = new PaintPalette();

    public static final Paint blackBoldTextPaint;

    public static final Paint blackFillPaint;

    public static final Paint blackJoinPaint;

    public static final Paint blackStrokePaint;

    public static final Paint blueLinePaint;

    public static final Paint blueStrokePaint;

    public static final Paint greenStrokePaint;

    public static final Paint magentaStrokePaint;

    public static final Paint orangeFillPaint;

    public static final Paint redFillPaint;

    public static final Paint redStrokePaint;

    public static final Paint tealFillPaint;

    public static final Paint yellowFillPaint;

    public static final Paint yellowTextPaint;

    static {
        // The base paint: a stroke 3 wide with no text size set; the copies below take all of its
        // settings, so it has to be assigned before them.
        Paint paint = new Paint();
        paint.setColor(-65536);
        paint.setStrokeWidth(3.0f);
        paint.setStyle(Paint.Style.STROKE);
        redStrokePaint = paint;

        // This is a copy of the red stroke, so it keeps STROKE style and width 3; the text size
        // only matters when it draws text.
        Paint paint2 = new Paint(redStrokePaint);
        paint2.setColor(-256);
        paint2.setTextSize(30.0f);
        yellowTextPaint = paint2;

        // This copies yellowTextPaint, not the base, so it takes that paint's color and stroke
        // width 3 and needs yellowTextPaint assigned first.
        Paint paint3 = new Paint(yellowTextPaint);
        paint3.setStyle(Paint.Style.FILL);
        paint3.setTextSize(30.0f);
        yellowFillPaint = paint3;

        Paint paint4 = new Paint(redStrokePaint);
        paint4.setColor(-65281);
        paint4.setTextSize(25.0f);
        paint4.setStyle(Paint.Style.FILL);
        paint4.setStrokeWidth(5.0f);
        magentaStrokePaint = paint4;

        Paint paint5 = new Paint(redStrokePaint);
        paint5.setColor(-16776961);
        paint5.setTextSize(25.0f);
        paint5.setStyle(Paint.Style.FILL);
        paint5.setStrokeWidth(7.0f);
        blueStrokePaint = paint5;

        // Only the color changes here, so this paint and blueLinePaint below keep the base's
        // STROKE style and width 3.
        Paint paint6 = new Paint(redStrokePaint);
        paint6.setColor(-16711936);
        greenStrokePaint = paint6;

        Paint paint7 = new Paint(redStrokePaint);
        paint7.setColor(-16776961);
        blueLinePaint = paint7;

        Paint paint8 = new Paint(redStrokePaint);
        paint8.setColor(-16738048);
        paint8.setStyle(Paint.Style.FILL);
        paint8.setTextSize(25.0f);
        orangeFillPaint = paint8;

        Paint paint9 = new Paint(redStrokePaint);
        paint9.setColor(-16777063);
        paint9.setStyle(Paint.Style.FILL);
        paint9.setTextSize(25.0f);
        tealFillPaint = paint9;

        Paint paint10 = new Paint(redStrokePaint);
        paint10.setColor(-65536);
        paint10.setStyle(Paint.Style.FILL);
        paint10.setTextSize(35.0f);
        redFillPaint = paint10;

        // This keeps the base's STROKE style and raises the width from 3 to 5.
        Paint paint11 = new Paint(redStrokePaint);
        paint11.setColor(-16777216);
        paint11.setStrokeWidth(5.0f);
        blackStrokePaint = paint11;

        // It starts from a fresh Paint, so none of the base settings carry over; the last three
        // paints are built the same way.
        Paint paint12 = new Paint();
        paint12.setColor(-16777216);
        paint12.setStyle(Paint.Style.FILL);
        paint12.setStrokeWidth(0.0f);
        paint12.setTextSize(30.0f);
        blackFillPaint = paint12;

        // FILL_AND_STROKE fills a shape and also strokes its outline 15 wide, and the ROUND join
        // rounds the corners of that outline.
        Paint paint13 = new Paint();
        paint13.setColor(-16777216);
        paint13.setStyle(Paint.Style.FILL_AND_STROKE);
        paint13.setStrokeWidth(15.0f);
        paint13.setStrokeJoin(Paint.Join.ROUND);
        blackJoinPaint = paint13;

        // No style is set, so it uses the fresh Paint's default style, with fake bold applied to
        // text.
        Paint paint14 = new Paint();
        paint14.setColor(-16777216);
        paint14.setTextSize(25.0f);
        paint14.setFakeBoldText(true);
        blackBoldTextPaint = paint14;
    }

    private PaintPalette() {
    }
}
