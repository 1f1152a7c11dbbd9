/*
 * Draws one dimension line on a canvas and lets the user retype its length. drawDimension maps the
 * stored model points to screen space with the zoom and offsets from ScaleFactors. It moves the
 * line out to one side or a midline of the global bounds chosen by DimPosition, then draws the
 * line, a value box, the formatted length and two end handles. When the passed cursor point falls
 * inside the value box, drawValueBox clears that point and promptForValue opens the keypad. A
 * valid number goes to moveDimension, which moves one end so the span matches, then asks the
 * window to refresh and runs its placement callback; it uses the end choice recorded by the most
 * recent drawDimension call.
 */
package app.dimension;

import app.keypad.KeypadController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import window.BaseWindow;

import app.geometry5.FloatPoint;
import app.geometry5.FloatValue;
import app.geometry5.XValue;
import app.geometry5.YValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.units.UnitFormatter;

import scaling.ScaleFactors;

import kotlin.text.StringsKt;

public final class DimensionLine {
    /**
     * Where drawDimension places the line. isHorizontal treats DIM_TOP, DIM_BOTTOM, DIM_CENTER_HOR
     * and DIM_CENTER_HOR_05_DOWN as horizontal lines and DIM_LEFT, DIM_RIGHT and DIM_CENTER_WER as
     * vertical ones.
     */
    public enum DimPosition {
        DIM_TOP,
        DIM_BOTTOM,
        DIM_LEFT,
        DIM_RIGHT,
        DIM_CENTER_HOR,
        DIM_CENTER_WER,
        DIM_CENTER_HOR_05_DOWN
    }

    /**
     * False until markDirty is called; moveDimension hands it to window.refreshDimLines.
     */
    private boolean needsRefresh;
    /**
     * Which end point moveDimension shifts; the other end stays fixed as the anchor.
     */
    public enum DimMoveMode{DIM_MOVE_START, DIM_MOVE_END }
    /**
     * Multiplier for the gap between the bounds and the drawn line; the constructor turns it into
     * textOffset as getLargeSize() × offset.
     */
    private final float offset;
    private final AppCompatActivity activity;
    private final KeypadController valueDialog;
    private final String logTag;
    /**
     * lastStart and lastEnd hold the screen coordinates of the line's ends from the latest
     * drawDimension, after the placement shift.
     */
    private FloatPoint lastStart;

    /**
     * Overwritten by every drawDimension call from its dimMoving argument and read by
     * moveDimension; starts as DIM_MOVE_END.
     */
    private DimMoveMode moveMode;
    /**
     * Takes effect at the next drawDimension, which picks the line and handle paint from
     * lineColor.
     */
    public void setLineColor(LineColor lineColor) {
        this.lineColor = lineColor;
    }

    public enum LineColor { BLACK, WHITE, BY_THEME}

    private DimensionLine.LineColor lineColor;
    private final PaintStyles styles;
    private final UnitFormatter unitFormatter;
    private BaseWindow window;
    /**
     * startPoints and endPoints are model-space ends; drawDimension reads them and moveDimension
     * writes one coordinate of one of them.
     */
    private FloatPoint startPoints;
    private FloatPoint endPoints;
    /**
     * startGlobal and endGlobal are the corners of the overall bounds; drawDimension places the
     * line along one of their edges or midlines, and equals compares them.
     */
    private final  FloatPoint startGlobal;
    private final  FloatPoint endGlobal;
    private DimPosition position;
    /**
     * Screen pixels between the bounds edge and the line; e.g. density 2 and offset 1.5 give 18 ×
     * 2 × 1.5 = 54.
     */
    private float textOffset;
    /**
     * Last formatted length with the unit's quote mark appended, written by drawDimension; while
     * it is null, promptForValue passes null to the keypad.
     */
    private String dimValue;
    private FloatPoint lastEnd;
    /**
     * Fill for the value box, set once to the white paint; lineColor does not affect it.
     */
    private Paint linePaint;

    /**
     * Keeps references to the passed points and window, and builds its own PaintStyles,
     * KeypadController and UnitFormatter from the activity.
     */
    public DimensionLine(AppCompatActivity act, BaseWindow win, FloatPoint ad, FloatPoint wd, DimPosition dimPosition, float offset,
                         FloatPoint aGlob, FloatPoint wGlob, LineColor dimLineColor) {
            this.activity = act;
            this.window = win;
            this.startPoints = ad;
            this.endPoints = wd;
            this.position = dimPosition;
            this.offset = offset;
            this.startGlobal  = aGlob;
            this.endGlobal = wGlob;
            this.lineColor = dimLineColor;
            this.logTag = DimensionLine.class.getSimpleName();
            styles = new PaintStyles(act);
            valueDialog = new KeypadController(act);
            unitFormatter = new UnitFormatter(act);
            textOffset = styles.getLargeSize() * offset;
            lastStart = new FloatPoint();
            lastEnd = new FloatPoint();
            moveMode = DimMoveMode.DIM_MOVE_END;
            linePaint =  styles.getWhitePaint();

    }

    /**
     * Opens the keypad prefilled with dimValue with the quote mark removed, so only the number is
     * edited.
     */
    private final void promptForValue() {
        Log.i(logTag , "dimValue D: " + dimValue);
        String unit = unitFormatter.getUnitSystem().getQuoteMark();
        String userInput = dimValue != null
                ? StringsKt.replace(dimValue, unit, "", false)
                : null;
        valueDialog.open(userInput,true, false, true, false,    (view, oldValue, newValue) -> {


            Float newDimValue;
            float enteredValue;
            float newDim;
            String tag;
            // Empty or non-numeric input (toFloatOrNull gives null) leaves the line unchanged; the
            // callback returns Unit either way.
            if (newValue != null) {
               newDimValue = StringsKt.toFloatOrNull((String) newValue);
                if (newDimValue != null) {
               enteredValue = newDimValue;
               // The typed number is in the display's small-length unit and is converted to base
               // units before it becomes the new span.
               newDim = this.unitFormatter.convertSmallLengthToBase(enteredValue);
               tag = this.logTag;
               StringBuilder message = (new StringBuilder()).append("oldValue: ").append(oldValue).append(" newValue: ").append(newValue).append(" ");
               Log.i(tag, message.toString());
               Log.i(this.logTag, "newDim: " + newDim);
               this.moveDimension(newDim);
               return Unit.INSTANCE;
           }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Draws the tappable value box and handles a tap in it. The half-width is getLineHalfWidth (15
     * × density) and the half-height is getGapLength (7 × density), centred a little above cy. At
     * density 2, yShift is 2 × 2 + 18 / 10 = 5.8, so the box spans cx ± 30 and cy − 19.8 to cy +
     * 8.2.
     */
    private final void drawValueBox(AppCompatActivity act, Canvas canvas, float cx, float cy, FloatPoint downPoint) {
        float w = styles.getLineHalfWidth();
        float h = styles.getGapLength();
        float yShift = styles.getDoubleUnit() + styles.getSmallSize() / (5 * styles.getDensity());
        RectF button = new RectF();
        float btnY = cy - yShift;
        button.set(cx - w, btnY - h, cx + w, btnY + h);
        canvas.drawRoundRect(button, styles.getCornerRadius(), styles.getCornerRadius(), this.linePaint);
        // The hit test runs inside the draw pass, so the keypad opens from the draw call whose
        // cursor point lies in the box.
        if (button.contains(downPoint.getXCoord().getValue(), downPoint.getYCoord().getValue())) {
            // Clearing first moves the point to the smallest positive float on both axes, near the
            // origin, so a redraw that passes the same object does not hit a box away from the
            // origin again.
            this.resetPoint(downPoint);
            this.promptForValue();

        }
    }

    /**
     * Returns the signed difference with the larger magnitude. From (0,0) to (120,30) the result
     * is 120, and from (100,100) to (40,90) it is -60.
     */
    private final float largerDelta(float s1, float s2, float d1, float d2) {
        float w = d1 - s1;
        float h = d2 - s2;
        // On equal magnitudes h wins: from (0,0) to (5,-5) the result is -5.
        float larger = Math.abs(w) > Math.abs(h) ? w : h;
        return larger;
    }

    /**
     * Called only from drawValueBox; it writes into the caller's point object.
     */
    private final void resetPoint(FloatPoint point) {
        point.getXCoord().setValue(Float.MIN_VALUE);
        point.getYCoord().setValue(Float.MIN_VALUE);
    }

    /**
     * Sets the span so that end minus start equals newDim on the line's axis, moving the end
     * chosen by moveMode. For a horizontal line from x 100 to 250 with newDim 80, DIM_MOVE_END
     * puts the end at 180 and DIM_MOVE_START puts the start at 170. A negative newDim puts the
     * moved end past the fixed one.
     */
    public final void moveDimension(float newDim) {
        FloatValue tmp;
        if (isHorizontal()) {
            switch (moveMode) {
                case DIM_MOVE_START:
                    tmp = startPoints.getXCoord();
                    tmp.setValue(endPoints.getXCoord().getValue() - newDim);
                    break;
                case DIM_MOVE_END:
                    tmp = endPoints.getXCoord();
                    tmp.setValue(startPoints.getXCoord().getValue() + newDim);
                    break;
            }
        } else {
            switch (moveMode) {
                case DIM_MOVE_START:
                    tmp = startPoints.getYCoord();
                    tmp.setValue(endPoints.getYCoord().getValue() - newDim);
                    break;
                case DIM_MOVE_END:
                    tmp = endPoints.getYCoord();
                    tmp.setValue(startPoints.getYCoord().getValue() + newDim);
                    break;
            }
        }
        // Runs after the point has changed, handing the window the flag set by markDirty; the
        // window's placement callback then runs if one is set.
        window.refreshDimLines(needsRefresh);
        Function0 placement =window.getPlacement();
        if(placement!= null) placement.invoke();



    }



    /**
     * Two lines match when their four points compare equal via Intrinsics.areEqual (two nulls
     * count as equal), their positions match and their offsets are ==; lineColor, window and move
     * mode are not compared.
     */
    @Override
    public boolean equals(Object other) {
          FloatPoint ownPoint;
          boolean resultPoints ;
        boolean result = false;
        boolean resultPos = false;
        boolean resultOffset = false;
        if (!(other instanceof DimensionLine)) {
            return false;
        } else {
            ownPoint = this.startPoints;
            result =  Intrinsics.areEqual(ownPoint,  ((DimensionLine) other).startPoints);
            ownPoint = this.endPoints;
            // Using & instead of && means every comparison runs even after one fails; the result
            // is the same.
            resultPoints = result & Intrinsics.areEqual(ownPoint, ((DimensionLine) other).endPoints);
            ownPoint = this.startGlobal;
            resultPoints = resultPoints & Intrinsics.areEqual(ownPoint, ((DimensionLine) other).startGlobal);
            ownPoint = this.endGlobal;
            resultPoints = resultPoints & Intrinsics.areEqual(ownPoint, ((DimensionLine) other).endGlobal);
            resultPos = resultPoints & this.position == (((DimensionLine) other).position) ;
            resultOffset = ((DimensionLine) other).offset == offset;
            return resultPos & resultOffset;

        }
    }

    /**
     * Besides drawing, records dimMoving as moveMode, stores the screen ends in lastStart and
     * lastEnd, and refreshes dimValue, so promptForValue and moveDimension act on what this call
     * drew. canvas, scale and dimMoving must not be null; a null cursorPos is read as (0,0).
     */
    public final void drawDimension(final Canvas canvas, FloatPoint cursorPos, final ScaleFactors scale, DimMoveMode dimMoving) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(dimMoving, "dimMoving");
        Paint paint;
        // The chosen paint draws the line and the handles; the length text always uses
        // getTextPaint.
        switch (lineColor) {
            case BY_THEME:
                paint = styles.getThemeTextPaint();
                break;
            case BLACK:
                paint = styles.getBlackTextPaint();
                break;
            case WHITE:
                paint = styles.getWhiteTextPaint();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        float startX;
        float startY;
        float endX;
        float endY;
        float startGlobX;
        float startGlobY;
        float endGlobX;
        float endGlobY;
        float zoom;
        float offsetX;
        float offsetY;
        float screenStartX;
        float screenStartY;
        float screenEndX;
        float screenEndY;
        float measuredStartY;
        float linePos;
        moveMode = dimMoving;
        FloatPoint cursor = cursorPos == null ? new FloatPoint(new XValue(0.0F),  new YValue(0.0F)) : cursorPos;
        zoom = scale.getZoom();
        offsetX = scale.getOffsetX();
        offsetY = scale.getOffsetY();
        startX = startPoints.getXCoord().getValue();
        startY = startPoints.getYCoord().getValue();
        endX = endPoints.getXCoord().getValue();
        endY = endPoints.getYCoord().getValue();
        // Model to screen is model × zoom + offset; e.g. x 40 at zoom 2 with offsetX 10 lands at
        // 90.
        screenStartX = startX * zoom + offsetX;
        screenStartY = startY * zoom + offsetY;
        screenEndX = endX * zoom + offsetX;
        screenEndY = endY * zoom + offsetY;
        startGlobX = startGlobal.getXCoord().getValue();
        startGlobY = startGlobal.getYCoord().getValue();
        endGlobX = endGlobal.getXCoord().getValue();
        endGlobY = endGlobal.getYCoord().getValue();
        // start y used for the measured length; the line is moved out to the chosen side of the global bounds
        measuredStartY = startGlobY;
        switch (this.position) {
            // Horizontal line above the bounds: both screen ends take y = top edge minus
            // textOffset. endY is set equal to measuredStartY, so the y delta is zero and
            // largerDelta measures endX − startX; start x 10 and end x 110 give 100.
            case DIM_TOP:
                linePos = zoom * startGlobY + offsetY;
                screenEndY = linePos - this.textOffset;
                screenStartY = linePos - this.textOffset;
                endY = startGlobY;
                break;
            // Vertical line left of the bounds: both ends take x = left edge minus textOffset.
            // startX = endX makes the x delta zero, so the length is endY − startY.
            case DIM_LEFT:
                linePos = zoom * startGlobX + offsetX;
                screenStartX = linePos - this.textOffset;
                screenEndX = linePos - this.textOffset;
                measuredStartY = startY;
                startX = startGlobX;
                endX = startX;
                break;
            // Mirror of DIM_TOP below the bounds, with textOffset added to the bottom edge.
            case DIM_BOTTOM:
                linePos = zoom * endGlobY + offsetY;
                screenStartY = linePos + this.textOffset;
                screenEndY = linePos + this.textOffset;
                measuredStartY = endGlobY;
                endY = measuredStartY;
                break;
            // Puts the vertical line at the horizontal middle of the bounds: with left 0 and right
            // 400, the right-side code below uses x 200.
            case DIM_CENTER_WER:
                endGlobX = (endGlobX + startGlobX) / 2;
                // falls through to the right-side placement
            case DIM_RIGHT:
                linePos = zoom * endGlobX + offsetX;
                screenStartX = linePos + this.textOffset;
                screenEndX = linePos + this.textOffset;
                measuredStartY = startY;
                startX = endGlobX;
                endX = startX;
                break;
            // Horizontal line at the vertical middle of the bounds, shifted up by textOffset like
            // DIM_TOP.
            case DIM_CENTER_HOR:
                endGlobY = (startGlobY + endGlobY) / 2;
                linePos = zoom * endGlobY + offsetY;
                screenStartY = linePos - this.textOffset;
                screenEndY = linePos - this.textOffset;
                measuredStartY = endGlobY;
                endY = measuredStartY;
                break;
            case DIM_CENTER_HOR_05_DOWN:
                // Three quarters of the way down the bounds: top 0 and bottom 200 give 150, then
                // the line is shifted up by textOffset.
                endGlobY = (endGlobY - startGlobY) / 4 * 3 + startGlobY;
                linePos = zoom * endGlobY + offsetY;
                screenStartY = linePos - this.textOffset;
                screenEndY = linePos - this.textOffset;
                measuredStartY = endGlobY;
                endY = measuredStartY;
                break;
            default:
                measuredStartY = startY;
                break;
        }

        lastStart.setValues(screenStartX, screenStartY);
        lastEnd.setValues(screenEndX, screenEndY);
        canvas.drawLine(screenStartX, screenStartY, screenEndX, screenEndY, paint);
        float centerX = (screenStartX + screenEndX) / (float)  2;
        // The length comes from model coordinates, not screen ones, so zoom and textOffset do not
        // change the shown value.
        float length = largerDelta(startX, measuredStartY, endX, endY);
        String unit = unitFormatter.getUnitSystem().getQuoteMark();

        // dimValue must hold the new text before drawValueBox runs, since a tap in the box prompts
        // from it.
        String value = unitFormatter.formatSmallLength(length) + unit;
        dimValue = value;

        float centerY = (screenStartY + screenEndY) / (float)  2;
        // The box is drawn before the text so the text sits on top of it.
        drawValueBox(activity, canvas, centerX, centerY, cursor);

        String text = this.dimValue;
        Intrinsics.checkNotNull(text);
        canvas.drawText(text, centerX, centerY, styles.getTextPaint());

        // Handles mark both screen ends with radius getHandleRadius (2 × density).
        canvas.drawCircle(screenStartX, screenStartY, styles.getHandleRadius(), paint);
        canvas.drawCircle(screenEndX, screenEndY, styles.getHandleRadius(), paint);

    }

    /**
     * Variant taking a bit mask: when bit 256 is set, BY_THEME replaces dimLineColor; otherwise
     * dimLineColor is used as given. E.g. mask 256 with BLACK still yields BY_THEME.
     */
    public DimensionLine(final AppCompatActivity act, BaseWindow win, FloatPoint ad, FloatPoint wd, final DimPosition dimPosition, final float offset,
                         FloatPoint aGlob, FloatPoint wGlob, LineColor dimLineColor, int mask, DefaultConstructorMarker marker) {
        this(act, win,  ad,  wd, dimPosition, offset,  aGlob,  wGlob, (mask & 256) != 0 ? DimensionLine.LineColor.BY_THEME : dimLineColor);
    }

    public final DimPosition getPosition() {
        return position;
    }

    /**
     * Returns the field object itself; each drawDimension calls setValues on that same object.
     */
    public final FloatPoint getLastEnd() {
        return lastEnd;
    }

    /**
     * True only for the four horizontal positions; moveDimension uses it to choose between x and
     * y.
     */
    public final boolean isHorizontal() {
        boolean horizontal;
         if (position != DimPosition.DIM_TOP) {
              if (position != DimPosition.DIM_BOTTOM) {
                    if (position != DimPosition.DIM_CENTER_HOR) {
                          if (position != DimPosition.DIM_CENTER_HOR_05_DOWN) {
                                horizontal = false;
                        } else {
                                horizontal = true;
                        }
                  } else {
                        horizontal = true;
                  }
            } else {
                  horizontal = true;
            }
      } else {
            horizontal = true;
      }

        return horizontal;
    }



    /**
     * Sets the flag that the next moveDimension hands to the window; nothing in this class clears
     * it.
     */
    public final void markDirty() {
        needsRefresh = true;
    }
}
