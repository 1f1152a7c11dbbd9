/*
 * Builds, once per instance, the sizes and Paint objects the drawing classes share, and hands them
 * out through getters. Each size field except scale is a fixed multiple of the density from
 * ScreenMetrics, so at density 3 largeSize is 54 pixels; a few stroke widths are plain pixel
 * values that do not scale. Several paints are copied from an earlier one with new Paint(Paint)
 * and then altered, so the order in the constructor matters, and later changes to a source paint
 * do not reach its copies. Some getters return a field under a different name.
 */
package app.dimension;

import android.content.Context;
import android.graphics.Paint;

import app.resources2.ColorRes;

import app.ui.util.ThemeAttrs;

public final class PaintStyles {
    private final Context context;
    private final ScreenMetrics dims;
    private final float density;
    private final float scale;
    private final float gap;
    private final float handleRadius;
    private final  float smallSize;
    private final float mediumSize;
    private final float markerSize;
    private final float cornerRadius;
    private final float largeSize;
    private final String styleName;
    private final float spacing;
    private final float textSize;
    private final float paddingSize;
    private final float labelSize;
    private final float iconSize;
    private final float arrowSize;
    private final float strokeUnit;

    private final Paint defaultTextPaint;
    private final Paint strokePaint;
    private final Paint thinStrokePaint;
    private final Paint thickStrokePaint;
    private final Paint darkStrokePaint;
    private final Paint greyFillPaint;
    private final Paint darkStrokeThick;
    private final Paint whiteFillPaint;
    private final Paint darkThickPaint;
    private final Paint midGreyFillPaint;
    private final Paint palePaint;
    private final Paint lightGrayPaint;
    private final Paint paleFillPaint;
    private final Paint silverPaint;
    private final Paint dimGreyPaint;
    private final Paint grayPaint;
    private final Paint redPaint;
    private final Paint translucentDarkPaint;
    private final Paint translucentPaint;
    private final Paint whiteStrokePaint;
    private final Paint whitePaint;
    private final Paint peachPaint;
    private final Paint orangeLightPaint;
    private final  Paint textPaint;
    private final  Paint themeTextPaint;
    private final  Paint blackTextPaint;
    private final  Paint whiteTextPaint;
    private final Paint greenPaint;
    private final Paint orangePaint;







    /**
     * Everything is computed here; the theme text colour is read from the context once and not
     * re-read afterwards.
     */
    public PaintStyles(Context ctx) {
        this.context = ctx;
        styleName = "MyStyles";
        dims = new ScreenMetrics(ctx);
        density = dims.getDensity();
        scale = 1.0F;
        gap = 2 * density;
        handleRadius = 2 * density;
        smallSize = 9 * density;
        mediumSize = 15 * density;
        markerSize = 7 * density;
        cornerRadius = 4 * density;
        largeSize = 18 * density;

        spacing = 30 * density;
        textSize = 20 * density;
        paddingSize = 12 * density;
        labelSize = 15 * density;
        iconSize = 11 * density;
        arrowSize = 25 * density;
        strokeUnit = 3.7f * density;

        Paint textPaint1 = new Paint();
        textPaint1.setColor(-16777216);
        textPaint1.setTextSize(textSize);
        textPaint1.setTextAlign(Paint.Align.CENTER);
        textPaint1.setAntiAlias(true);
        defaultTextPaint = textPaint1;
        Paint strokePaint1 = new Paint();
        strokePaint1.setColor(1140850688);
        // Stroke widths given as plain numbers, such as this 1, are pixels and do not scale with
        // density.
        strokePaint1.setStrokeWidth( 1f);
        strokePaint1.setStyle(Paint.Style.STROKE);
        strokePaint1.setAntiAlias(true);
        strokePaint = strokePaint1;
        Paint thinStrokePaint1 = new Paint();
        thinStrokePaint1.setColor(-15658735);
        thinStrokePaint1.setStrokeWidth( 2.2F);
        thinStrokePaint1.setStyle(Paint.Style.STROKE);
        thinStrokePaint1.setAntiAlias(true);
        thinStrokePaint = thinStrokePaint1;
        // Must come after thinStrokePaint: it copies that paint's colour, style and anti-alias and
        // widens the stroke to 2.2 × 1.6 = 3.52 pixels.
        Paint thickStrokePaint1 = new Paint(getThinStrokePaint());
        thickStrokePaint1.setStrokeWidth(getThinStrokePaint().getStrokeWidth() * 1.6f);
        thickStrokePaint = thickStrokePaint1;
        Paint darkStrokePaint1 = new Paint();
        darkStrokePaint1.setColor(-13421773);
        darkStrokePaint1.setStyle(Paint.Style.STROKE);
        darkStrokePaint1.setAntiAlias(true);
        darkStrokePaint1.setStrokeWidth(1f);
        darkStrokePaint = darkStrokePaint1;
        // A copy of darkStrokePaint, so it is a stroke, widened to 1.4 pixels; getGreyFillPaint
        // returns it.
        Paint strokePaint3 = new Paint( this.darkStrokePaint);
        strokePaint3.setStrokeWidth( 1.4f);
        greyFillPaint = strokePaint3;
        Paint textPaint3 = new Paint( getDarkStrokePaint());
        textPaint3.setStrokeWidth( 1.6F);
        darkStrokeThick = textPaint3;
        Paint strokePaint2 = new Paint();
        strokePaint2.setColor(-1);
        // strokeUnit scales with density; at density 2 it is 7.4 pixels, and darkThickPaint below
        // adds 2 unscaled pixels for 9.4.
        strokePaint2.setStrokeWidth( strokeUnit );
        strokePaint2.setStyle(Paint.Style.STROKE);
        whiteFillPaint = strokePaint2;
        Paint strokePaint4 = new Paint();
        strokePaint4.setColor(-13421773);
        strokePaint4.setStrokeWidth(strokeUnit + 2);
        strokePaint4.setStyle(Paint.Style.STROKE);
        darkThickPaint = strokePaint4;
        // This paint and those down to redPaint set only a colour, so they use Paint's default
        // fill style without anti-alias.
        Paint strokePaint5 = new Paint();
        strokePaint5.setColor(-1447447);
        midGreyFillPaint = strokePaint5;
        Paint strokePaint6 = new Paint();
        strokePaint6.setColor(-657931);
        palePaint = strokePaint6;
        Paint strokePaint7 = new Paint();
        strokePaint7.setColor(-2236963);
        lightGrayPaint = strokePaint7;
        Paint strokePaint8 = new Paint();
        strokePaint8.setColor(-921103);
        paleFillPaint = strokePaint8;
        Paint strokePaint9 = new Paint();
        strokePaint9.setColor(-1118482);
        silverPaint = strokePaint9;
        Paint strokePaint10 = new Paint();
        strokePaint10.setColor(-1513240);
        dimGreyPaint = strokePaint10;
        Paint strokePaint11 = new Paint();
        strokePaint11.setColor(-3286037);
        grayPaint = strokePaint11;
        Paint strokePaint12 = new Paint();
        strokePaint12.setColor(-65536);
        redPaint = strokePaint12;
        Paint strokePaint13 = new Paint();
        strokePaint13.setColor(860133887);
        translucentDarkPaint = strokePaint13;
        Paint strokePaint14 = new Paint();
        strokePaint14.setColor(1719122943);
        translucentPaint = strokePaint14;
        // Like the paints above, it sets only a colour, so it fills; MarkerPainter draws its cross
        // badge with it.
        Paint strokePaint15 = new Paint();
        strokePaint15.setColor(1728018295);
        whiteStrokePaint = strokePaint15;
        Paint fillPaint1 = new Paint();
        fillPaint1.setColor(-1);
        fillPaint1.setAntiAlias(true);
        whitePaint = fillPaint1;
        Paint paint17 = new Paint();
        paint17.setColor(-18176);
        paint17.setAntiAlias(true);
        peachPaint = paint17;
        Paint paint18 = new Paint();
        paint18.setColor(-33925);
        paint18.setAntiAlias(true);
        orangeLightPaint = paint18;
        Paint paint19 = new Paint();
        paint19.setColor(-14540254);
        paint19.setStrokeWidth(1f);
        paint19.setTextAlign(Paint.Align.CENTER);
        // Text size is smallSize (9 × density); the three text paints below copy this paint and
        // change only the colour, so they share its size and centred alignment.
        paint19.setTextSize(smallSize);
        paint19.setAntiAlias(true);
        textPaint = paint19;
        Paint paint20 = new Paint(textPaint);
        // Colour comes from the theme attribute through ThemeAttrs for this context.
        paint20.setColor( (ThemeAttrs.INSTANCE.resolveData(ctx,  ColorRes.themeTextColor)));
        themeTextPaint =paint20;
        Paint paint21 = new Paint(textPaint);
        paint21.setColor( -16777216 );
        blackTextPaint = paint21;
        Paint paint22 = new Paint(textPaint);
        paint22.setColor( -1 );
        whiteTextPaint = paint22;
        Paint paint23 = new Paint();
        paint23.setAntiAlias( true );
        paint23.setColor(-16755269 );
        greenPaint = paint23;
        Paint paint24 = new Paint();
        paint24.setAntiAlias( true );
        paint24.setColor(-6750208 );
        orangePaint= paint24;


    }

    public final Paint getWhiteStrokePaint() {
        return whiteStrokePaint;
    }

    public final Paint getDarkStrokePaint() {
        return darkStrokePaint;
    }

    public final  Paint getGreyFillPaint() {
        return greyFillPaint;
    }

    public final  Paint getPaleFillPaint() {
        return paleFillPaint;
    }

    public final Paint getMidGreyFillPaint() {
        return midGreyFillPaint;
    }

    public final Paint getDarkThickPaint() {
        return darkThickPaint;
    }

    public final  Paint getWhiteFillPaint() {
        return whiteFillPaint;
    }

    /**
     * Returns arrowSize (25 × density).
     */
    public final float getMarkerRadius() {
        return arrowSize;
    }

    public final float getHandleRadius() {
        return handleRadius;
    }

    /**
     * Returns markerSize (7 × density); DimensionLine uses it as the value box half-height.
     */
    public final float getGapLength() {
        return markerSize;
    }

    /**
     * Returns mediumSize (15 × density); DimensionLine uses it as the value box half-width.
     */
    public final float getLineHalfWidth() {
        return mediumSize;
    }

    /**
     * Returns paddingSize (12 × density).
     */
    public final  float getSmallPadding() {
        return paddingSize;
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final float getLargeSize() {
        return largeSize;
    }

    /**
     * Returns gap (2 × density); part of the value box's upward shift in DimensionLine.
     */
    public final float getDoubleUnit() {
        return gap;
    }

    public final float getSmallSize() {
        return smallSize;
    }

    /**
     * Returns iconSize (11 × density), not markerSize; MarkerPainter uses it for badge radius and
     * symbol scale.
     */
    public final  float getMarkerSize() {
        return iconSize;
    }

    public final float getDensity() {
        return density;
    }

    /**
     * Returns labelSize (15 × density), not mediumSize; MarkerPainter uses it as the plain badge
     * radius.
     */
    public final float getMediumSize() {
        return labelSize;
    }

    /**
     * DimensionLine fills its value box with this paint.
     */
    public final Paint getWhitePaint() {
        return whitePaint;
    }

    public final Paint getBlackTextPaint() {
        return blackTextPaint;
    }

    public final Paint getThemeTextPaint() {
        return themeTextPaint;
    }

    /**
     * Base text paint; DimensionLine draws the length text with it whatever lineColor is.
     */
    public final Paint getTextPaint() {
        return textPaint;
    }

    public final Paint getWhiteTextPaint() {
        return whiteTextPaint;
    }

    public final Paint getGrayPaint() {
        return grayPaint;
    }

    public final Paint getPalePaint() {
        return palePaint;
    }

    /**
     * Fill of a window frame in icons: the light silver paint.
     */
    public final Paint getFramePaint() {
        return silverPaint;
    }

    public final Paint getLightGrayPaint() {
        return lightGrayPaint;
    }

    public final Paint getGreenPaint() {
        return greenPaint;
    }

    public final Paint getOrangePaint() {
        return orangePaint;
    }

    public final Paint getStrokePaint() {
        return strokePaint;
    }

    public final Paint getThinStrokePaint() {
        return thinStrokePaint;
    }

    public final Paint getThickStrokePaint() {
        return thickStrokePaint;
    }



    /**
     * Fill for the corner and plain badges in MarkerPainter.
     */
    public final Paint getTranslucentPaint() {
        return translucentPaint;
    }
    
    

}
