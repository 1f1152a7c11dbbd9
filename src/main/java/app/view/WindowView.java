/*
 * setWindow stores the window and invalidates the view, so the next onDraw paints it. While no
 * window is set, the view stays blank.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import window.BaseWindow;

/**
 * Draws one window, without dimensions or leaf details; used to render window icons.
 */
public class WindowView extends View {

    private BaseWindow window;

    public WindowView(Context context) {
        this(context, null);
    }

    public WindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setWindow(BaseWindow window) {
        this.window = window;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reading the field once keeps the null check and the draw call on the same window.
        BaseWindow w = window;
        if (w != null) {
            w.draw(canvas, this, null, false, false);
        }
    }
}
