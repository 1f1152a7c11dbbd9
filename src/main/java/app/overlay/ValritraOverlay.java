/*
 * The constructor and draw(true, ...) both call recalculate, which turns the two medians plus
 * their offsets into the corner points shared with the FloatRect renderer. It then asks
 * ValritraSizer for fresh dimensions. draw(false, ...) only paints that rectangle, so the painted
 * band follows the medians as they were at the last recalculation. handleTouch draws the cross
 * marker and hit-tests the touch against it; on a hit it clears the touch point and removes the
 * valritra's pair from the ModernWindow layout.
 */
package app.overlay;

import app.layout.WinBlock;
import app.layout.Valritra;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;
import app.geometry5.FloatValue;
import app.geometry5.Offset;

import window.BaseWindow;
import window.ModernWindow;

import app.valritra.ValritraSizer;

import app.geometry3.ValritraDimensions;

import app.dimension.InstanceHolder;
import app.dimension.MarkerPainter;
import app.dimension.PaintStyles;
import app.dimension.TileState;

import app.window.opening.OpeningPairMatcher;
import app.window.opening.OpeningRemover;

import kotlin.jvm.functions.Function0;

import colors.ColorMixer;

import scaling.ScaleFactors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws one valritra as a band between two medians, and removes the valritra from the layout when its
 * cross marker is tapped.
 */
public final class ValritraOverlay {
    private final AppCompatActivity activity;

    private final BaseWindow window;
    private FloatPoint medianA;
    private FloatPoint medianB;
    private ValritraType valritraType;
    /**
     * Read only in draw, where it chooses between a blended and an unblended fill colour;
     * updateCorners adds the offsets regardless.
     */
    private boolean useOffsets;
    private Offset offsetMedianA;
    private Offset offsetMedianB;
    private final String tag = ValritraOverlay.class.getSimpleName();
    /**
     * Null until setValritra is called; while it is null, handleTouch and removeValritra return
     * early.
     */
    private Valritra valritra;
    private final ValritraSizer calculator = new ValritraSizer();
    /**
     * Replaced on every recalculate, so getResult always gives the latest dimensions.
     */
    private ValritraDimensions result = new ValritraDimensions();
    private final FloatPoint cornerA = new FloatPoint();
    private final FloatPoint cornerB = new FloatPoint();
    private final InstanceHolder modeSettings = InstanceHolder.INSTANCE;
    private final OpeningRemover valritraRemover = OpeningRemover.instance;
    private final OpeningPairMatcher valritraChecker = OpeningPairMatcher.instance;
    private final FloatRect renderer = new FloatRect(cornerA, cornerB);
    private final PaintStyles paintFactory;
    private final MarkerPainter hitArea;
    public enum ValritraType {
        HOR,
        VER;
    }

    /**
     * Every argument except the boolean is null-checked. recalculate runs last so corners and
     * result are valid right after construction.
     */
    public ValritraOverlay(AppCompatActivity act, BaseWindow win, FloatPoint medianA, FloatPoint medianB, ValritraType valritraType, boolean useOffsets, Offset offsetMedianA, Offset offsetMedianB) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(win, "win");
        Intrinsics.checkNotNullParameter(medianA, "medianA");
        Intrinsics.checkNotNullParameter(medianB, "medianB");
        Intrinsics.checkNotNullParameter(valritraType, "valritraType");
        Intrinsics.checkNotNullParameter(offsetMedianA, "offsetMedianA");
        Intrinsics.checkNotNullParameter(offsetMedianB, "offsetMedianB");
        this.activity = act;
        this.window = win;
        this.medianA = medianA;
        this.medianB = medianB;
        this.valritraType = valritraType;
        this.useOffsets = useOffsets;
        this.offsetMedianA = offsetMedianA;
        this.offsetMedianB = offsetMedianB;
        this.paintFactory = new PaintStyles(act);
        this.hitArea = new MarkerPainter(act);
        this.recalculate();
    }

    private void updateCorners() {
        float two = 2;
        // Each median is shifted by its own offset before the band is fitted.
        float xA = (this.medianA.getXCoord().getValue() + this.offsetMedianA.getOffsetX());
        float yA = (this.medianA.getYCoord().getValue() + this.offsetMedianA.getOffsetY());
        float xB = (this.medianB.getXCoord().getValue() + this.offsetMedianB.getOffsetX());
        float yB = (this.medianB.getYCoord().getValue() + this.offsetMedianB.getOffsetY());
        // the band is 52 units wide, centred between both medians
        if (this.valritraType == ValritraType.VER) {
            // For a VER band with adjusted medians at x 100 and 200, the centre is 150 and x spans
            // 124 to 176, while both y values stay those of the medians. HOR does the same on y.
            float centerX = ((xA + xB) / two);
            float halfWidth = 52 / two;
            xB = (centerX + halfWidth);
            xA = (centerX - halfWidth);
        } else {
            float centerY = ((yA + yB) / two);
            float halfHeight = 52 / two;
            yB = (centerY + halfHeight);
            yA = (centerY - halfHeight);
        }
        // cornerA takes the first x and the second y, and cornerB the opposite. The renderer
        // shares these two point objects, so it sees the change directly.
        this.cornerA.setValues(xA, yB);
        this.cornerB.setValues(xB, yA);
    }

    /**
     * Does nothing unless an valritra is set, the window is a ModernWindow and its layout exists.
     */
    private void removeValritra() {
        if (this.valritra == null) {
            return;
        }
        ModernWindow modernWindow;
        if (this.window instanceof ModernWindow) {
            modernWindow = (ModernWindow) this.window;
        } else {
            modernWindow = null;
        }
        if (modernWindow != null) {
            WinBlock layout = modernWindow.getLayoutData();
            if (layout != null) {
                // The pair is removed and the layout rebuilt before the placement callback runs,
                // so the callback sees the rebuilt layout.
                this.valritraRemover.removeMatchingPair(layout, this.valritra);
                ((ModernWindow) this.window).rebuildLayout();
                Function0 callback = this.window.getPlacement();
                if (callback != null) {
                    callback.invoke();
                }
                Log.d(tag, "click removeValritra()");
            }
        }
    }

    /**
     * Corners must be updated first, because buildDimensions reads them through the renderer that
     * shares those points.
     */
    private void recalculate() {
        this.updateCorners();
        this.result = this.calculator.buildDimensions(this.renderer, this.valritraType);
    }

    /**
     * Removal happens only when the touch lands inside the returned marker rect and the layout
     * still holds a pair containing this valritra. A null touch or a null valritra is ignored.
     */
    public final void handleTouch(Canvas canvas, ScaleFactors scale, FloatPoint touchPoint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(scale, "scale");
        if (touchPoint == null) {
            return;
        }
        if (this.valritra == null) {
            return;
        }
        ModernWindow modernWindow;
        if (this.window instanceof ModernWindow) {
            modernWindow = (ModernWindow) this.window;
        } else {
            modernWindow = null;
        }
        if (modernWindow != null) {
            WinBlock layout = modernWindow.getLayoutData();
            if (layout != null) {
                // Checked before any drawing, so a valritra whose pair has already been removed
                // neither draws the marker nor reacts.
                if (!this.valritraChecker.hasPairContaining(layout, this.valritra)) {
                    return;
                }
                FloatValue xCoord = touchPoint.getXCoord();
                // A touch point with a null x or y makes checkNotNull throw here.
                Intrinsics.checkNotNull(xCoord);
                float x = xCoord.getValue();
                FloatValue yCoord = touchPoint.getYCoord();
                Intrinsics.checkNotNull(yCoord);
                PointF pointF = new PointF(x, yCoord.getValue());
                // drawCrossMarker paints the marker on the canvas at the renderer's scaled screen
                // rect and returns its bounds; a null return counts as a miss.
                RectF rectF = this.hitArea.drawCrossMarker(canvas, this.renderer.toScreenRect(scale), true);
                boolean contains;
                if (rectF != null) {
                    contains = rectF.contains(pointF.x, pointF.y);
                } else {
                    contains = false;
                }
                if (contains) {
                    // The caller's FloatPoint is changed in place, so after a hit it holds
                    // Float.MIN_VALUE on both axes.
                    FloatValue touchX = touchPoint.getXCoord();
                    if (touchX != null) {
                        touchX.setValue(Float.MIN_VALUE);
                    }
                    FloatValue touchY = touchPoint.getYCoord();
                    if (touchY != null) {
                        touchY.setValue(Float.MIN_VALUE);
                    }
                    this.removeValritra();
                }
            }
        }
    }

    /**
     * Returns the live point shared with the renderer, not a copy. A caller's change alters what
     * is drawn until the next recalculate overwrites it.
     */
    public final FloatPoint getCornerA() {
        return this.cornerA;
    }

    public final FloatPoint getCornerB() {
        return this.cornerB;
    }

    public final ValritraDimensions getResult() {
        return this.result;
    }

    public final void setValritra(Valritra valritra) {
        this.valritra = valritra;
    }

    public final void draw(boolean recalculateOnly, Canvas canvas, ScaleFactors scale, boolean blendColor) {
        int colorValue;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(scale, "scale");
        // With recalculateOnly set, corners and dimensions are recomputed and nothing is painted.
        if (recalculateOnly) {
            this.recalculate();
            return;
        }
        // The raw int from measureWidth is used as the fill colour only when offsets are on and
        // blendColor is false. Otherwise it is blended with ColorMixer's alpha first.
        if (!this.useOffsets || blendColor) {
            int colorFromFramePalette = TileState.helper.measureWidth(this.window, this.activity);
            ColorMixer blender = ColorMixer.INSTANCE;
            colorValue = blender.blend(colorFromFramePalette, blender.getAlpha());
        } else {
            colorValue = TileState.helper.measureWidth(this.window, this.activity);
        }
        // A new fill Paint is built on each painting call.
        Paint fillPaint = new Paint();
        fillPaint.setColor(colorValue);
        Paint[] paints = {fillPaint, this.paintFactory.getDarkStrokePaint()};
        this.renderer.drawRect(canvas, scale, paints);
    }

    @Override
    public boolean equals(Object obj) {
        // Only the two medians and the type count; offsets, useOffsets and the set valritra are
        // ignored. A null argument fails the instanceof test.
        boolean equals;
        if (!(obj instanceof ValritraOverlay)) {
            return false;
        }
        FloatPoint fPoint = this.medianA;
        ValritraOverlay valritraOverlay = (ValritraOverlay) obj;
        if (Intrinsics.areEqual(fPoint, valritraOverlay.medianA) && Intrinsics.areEqual(this.medianB, valritraOverlay.medianB) && this.valritraType == valritraOverlay.valritraType) {
            equals = true;
        } else {
            equals = false;
        }
        return equals;
    }
}
