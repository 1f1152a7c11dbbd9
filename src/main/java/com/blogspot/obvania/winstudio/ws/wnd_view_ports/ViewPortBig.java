/*
 * Shows one BaseWindow model at scale 1 and records where the user last pressed, passing that
 * point to the model each time it draws. A press stores the touch point and redraws; move converts
 * a point given in the parent's coordinates into the view's own; setModel and clear swap the model
 * and reset the point. Every draw also saves the model to file and asks its file holder's button
 * to redraw.
 */
package com.blogspot.obvania.winstudio.ws.wnd_view_ports;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blogspot.obvania.winstudio.customViews.WinIconButton;

import app.geometry5.FloatPoint;
import app.geometry5.XValue;
import app.geometry5.YValue;

import app.dimension.TileState;

import window.BaseWindow;

public final class ViewPortBig
extends View {
    private BaseWindow model;
    private final String tag = ViewPortBig.class.getSimpleName();
    /**
     * One point object for the view's lifetime; it is passed by reference into the model's draw,
     * so updates here reach the next draw without allocating.
     */
    private final FloatPoint click;

    public ViewPortBig(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        FloatPoint floatPoint = new FloatPoint(new XValue(0.0f), new YValue(0.0f));
        this.click = floatPoint;
    }

    public final void clear() {
        this.setModel(null);
    }

    public final void resetClick() {
        // Float.MIN_VALUE is the smallest positive float, so both coordinates are set just above
        // zero before the redraw.
        this.click.setValues(Float.MIN_VALUE, Float.MIN_VALUE);
        this.invalidate();
    }

    public final FloatPoint getClick() {
        return this.click;
    }

    public final void move(float x, float y) {
        FloatPoint floatPoint = this.click;
        if (floatPoint != null) {
            floatPoint.setValues(x - this.getX(), y - this.getY());
        }
        this.invalidate();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BaseWindow baseWindow = this.model;
        if (baseWindow == null) {
            return;
        }
        baseWindow.setScale(1.0f);
        baseWindow = this.model;
        baseWindow.draw(canvas, this, this.click, true, true);
        baseWindow = this.model;
        baseWindow.saveToFile();
        baseWindow = this.model;
        TileState tileState;
        WinIconButton winIconButton;
        if (baseWindow != null && (tileState = baseWindow.getFileHolder()) != null && (winIconButton = tileState.getButton()) != null) {
            winIconButton.invalidate();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN: only presses record a point, and returning true for them keeps
        // the rest of the gesture coming to this view, where it is ignored.
        if (event.getAction() != 0) {
            return false;
        }
        this.click.setValues(event.getX(), event.getY());
        this.invalidate();
        return true;
    }

    public final void setModel(BaseWindow baseWindow) {
        this.model = baseWindow;
        // Resetting here keeps a click made on the previous model from being applied to the new
        // one.
        this.resetClick();
    }
}
