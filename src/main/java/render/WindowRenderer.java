/*
 * Draws a single leaf that has no opening: the frame drawer paints the leaf within the opening
 * rectangle, then the open-mark painter draws the mark chosen for the open state on top. The three
 * helpers are built once per renderer from the activity and window and reused on every draw call.
 */
package render;

import android.graphics.Canvas;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.drawing.OpenMarkPainter;
import app.drawing.PageTransition;
import app.drawing.TransitionMapper;
import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;
import app.window.sash.SashDimensionLayout;

import scaling.ScaleFactors;

import window.BaseWindow;
import window.layout.LeafState;
import window.layout.OpenType;

public final class WindowRenderer {
    
    private final String tag;
    private final OpenMarkPainter cardDrawer;
    private final SashDimensionLayout frameDrawer;
    private final TransitionMapper selector;

    public WindowRenderer(AppCompatActivity act, BaseWindow win) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(win, "win");
        this.tag = WindowRenderer.class.getSimpleName();
        this.cardDrawer = new OpenMarkPainter(act);
        this.frameDrawer = new SashDimensionLayout(act, win);
        this.selector = new TransitionMapper();
    }

    public final void draw(Canvas canvas, FloatPoint origin, LeafState inputProp,
                           FloatRect realOpeningF, ScaleFactors scale, boolean isHovered) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(inputProp, "inputProp");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        Intrinsics.checkNotNullParameter(scale, "scale");

        // Only OPEN_NONE is accepted; any other state throws, so the mark drawn below is always
        // the one mapped from OPEN_NONE.
        if (inputProp.getOpenState() != OpenType.OPEN_NONE) {
            throw WindowRenderer.<RuntimeException>sneakyThrow(new Exception("wrong WinOpen usage"));
        }
        // The same rectangle fills both rectangle parameters; the frame is drawn first so the mark
        // overlays it.
        this.frameDrawer.drawLeaf(canvas, origin, realOpeningF,
                realOpeningF, scale, inputProp, isHovered);
        PageTransition openMark = this.selector.fromOpenKey(inputProp.getOpenState());
        OpenMarkPainter.drawOpenMark$default(this.cardDrawer, canvas,
                realOpeningF, realOpeningF, openMark, scale,
                false, 32, null);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original checked exception
        // propagates unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
