/*
 * Draws a leaf split into two side-by-side halves. It takes the real opening, applies the base
 * offset and cuts the result at its vertical center. Each half is shrunk by the profile loss, and
 * the halves' outlines, dimension guides, opening marks and handles are drawn. The two half rects
 * are kept as state and exposed through getters. LeafLayoutBuilder.buildLeaf reads these rects and
 * the guides, so draw must run first for the same leaf.
 */
package app.melneria;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.drawing.OpenMarkPainter;
import app.drawing.PageTransition;
import app.dimension.InstanceHolder;
import app.dimension.PaintStyles;
import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;
import app.geometry5.XValue;
import app.geometry5.YValue;
import app.opening.OpeningCalculator;
import app.resize.WindowHandleDrawer;
import app.window.sash.SashDimensionLayout;
import scaling.ScaleFactors;
import window.BaseWindow;
import window.layout.LeafState;
import window.layout.OpenType;

public final class LeafDrawer {
    private final PaintStyles pieceDrawer;
    private final WindowHandleDrawer fenceDrawer;
    private final OpenMarkPainter frenchDrawer;
    private final SashDimensionLayout leftGuide;
    private final SashDimensionLayout rightGuide;
    private final AppCompatActivity activity;
    private final BaseWindow window;
    private final InstanceHolder settings;
    /**
     * Replaced on every draw call; until the first draw, both halves are the zero-size rects built
     * in the constructor.
     */
    private FloatRect leftRect;
    private FloatRect rightRect;
    private final OpeningCalculator defaults;

    public LeafDrawer(AppCompatActivity act, BaseWindow win) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(win, "win");
        this.activity = act;
        this.window = win;

        this.pieceDrawer = new PaintStyles(act);
        this.frenchDrawer = new OpenMarkPainter(act);
        this.fenceDrawer = new WindowHandleDrawer(act);
        this.settings = InstanceHolder.INSTANCE;
        this.defaults = OpeningCalculator.INSTANCE;

        // Each half gets its own guide, so each keeps its own dimension points until draw copies
        // the right guide's points into the left.
        this.leftGuide = new SashDimensionLayout(act, win);
        this.rightGuide = new SashDimensionLayout(act, win);

        this.leftRect = new FloatRect(new FloatPoint(), new FloatPoint());
        this.rightRect = new FloatRect(new FloatPoint(), new FloatPoint());
    }

    /**
     * Draws the opening marks of both halves with the given transitions. The stored half rects act
     * as the outer bounds and the shrunk rects as the inner ones.
     */
    private static final void drawFrenchPieces(LeafDrawer this$0, Canvas canvas, FloatRect leftOpeningRectRound, ScaleFactors scaleFactors, FloatRect rightOpeningRectRound, PageTransition leftTransition, PageTransition rightTransition) {
        OpenMarkPainter.drawOpenMark$default(this$0.frenchDrawer, canvas, this$0.leftRect, leftOpeningRectRound, leftTransition, scaleFactors, false, 32, null);
        OpenMarkPainter.drawOpenMark$default(this$0.frenchDrawer, canvas, this$0.rightRect, rightOpeningRectRound, rightTransition, scaleFactors, false, 32, null);
    }

    public final void draw(Canvas canvas, FloatPoint cp, LeafState inputProp, FloatRect realOpeningF, ScaleFactors scale, boolean snapped, Paint leafPaint) {
        Canvas canvas2 = canvas;
        Intrinsics.checkNotNullParameter(canvas2, "canvas");
        Intrinsics.checkNotNullParameter(inputProp, "inputProp");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(leafPaint, "leafPaint");
        InstanceHolder settings = this.settings;
        OpenType openType = inputProp.getOpenState();
        boolean selected = inputProp.isSelected();
        boolean active = inputProp.isActive();
        // Profile loss is 94 when the leaf is selected and 62 otherwise. buildLeaf repeats the
        // same two values, so they must change together.
        float profileLoses = selected ? 94.0f : 62.0f;
        FloatRect rectButReal = this.defaults.withBaseOffset(realOpeningF, settings);
        this.defaults.withOpeningOffset(realOpeningF, settings, selected);
        // Splits the base rect at its vertical center line. The left half runs from the top-left
        // corner to the bottom-center point, and the right half from the top-center point to the
        // bottom-right corner. For example, a rect from (0,0) to (1000,2000) gives
        // (0,0)-(500,2000) and (500,0)-(1000,2000).
        this.leftRect = new FloatRect(rectButReal.getLeftTop(), rectButReal.getBottomCenter());
        this.rightRect = new FloatRect(rectButReal.getTopCenter(), rectButReal.getRightBottom());
        FloatRect leftOpeningRect = this.leftRect;
        FloatRect rightOpeningRect = this.rightRect;
        // A negative expand insets each half by the profile loss. These inner rects feed the
        // guides, the opening marks and the handle drawer.
        FloatRect leftOpeningRectRound = leftOpeningRect.expand(-profileLoses);
        FloatRect rightOpeningRectRound = rightOpeningRect.expand(-profileLoses);
        this.leftRect.drawRect(canvas2, scale, leafPaint, this.pieceDrawer.getDarkStrokePaint());
        this.rightRect.drawRect(canvas2, scale, leafPaint, this.pieceDrawer.getDarkStrokePaint());
        // Only the right guide gets the snapped flag; the left guide is always drawn unsnapped.
        this.leftGuide.drawLeaf(canvas2, cp, this.leftRect, leftOpeningRectRound, scale, inputProp, false);
        this.rightGuide.drawLeaf(canvas2, cp, this.rightRect, rightOpeningRectRound, scale, inputProp, snapped);
        // The copy runs after both drawLeaf calls, so both guides end up with the right guide's
        // points. Doing it before the calls would copy the points left over from the previous
        // draw.
        XValue mRightDimPointX1 = this.rightGuide.getDim1PointX();
        YValue mRigtDimPointY1 = this.rightGuide.getDim1PointY();
        XValue mRightDimPointX2 = this.rightGuide.getDim2PointX();
        YValue mRightDimPointY2 = this.rightGuide.getDim2PointY();
        this.leftGuide.setDim1PointX(mRightDimPointX1);
        this.leftGuide.setDim1PointY(mRigtDimPointY1);
        this.leftGuide.setDim2PointX(mRightDimPointX2);
        this.leftGuide.setDim2PointY(mRightDimPointY2);
        // Only the four listed French open types draw marks. Any other open type draws none, but
        // the handle drawing below still runs.
        switch (openType) {
            case OPEN_FRENCH_LCF_RT:
                drawFrenchPieces(this, canvas2, leftOpeningRectRound, scale, rightOpeningRectRound, PageTransition.TO_RIGHT_N_FIX, PageTransition.TO_TOP_LEFT);
                break;
            case OPEN_FRENCH_LT_RCF:
                drawFrenchPieces(this, canvas2, leftOpeningRectRound, scale, rightOpeningRectRound, PageTransition.TO_TOP_RIGHT, PageTransition.TO_LEFT_N_FIX);
                break;
            case OPEN_FRENCH_LC_RCF:
                drawFrenchPieces(this, canvas2, leftOpeningRectRound, scale, rightOpeningRectRound, PageTransition.TO_RIGHT, PageTransition.TO_LEFT_N_FIX);
                break;
            case OPEN_FRENCH_LCF_RC:
                drawFrenchPieces(this, canvas2, leftOpeningRectRound, scale, rightOpeningRectRound, PageTransition.TO_RIGHT_N_FIX, PageTransition.TO_LEFT);
                break;
        }

        // A half gets a handle type only for the two open types listed for it, and OPEN_NONE
        // otherwise. For example, OPEN_FRENCH_LC_RCF gives the left half OPEN_RIGHT and the right
        // half OPEN_NONE. The drawer is called for both halves either way.
        OpenType leftFenceType = (openType == OpenType.OPEN_FRENCH_LT_RCF || openType == OpenType.OPEN_FRENCH_LC_RCF) ? OpenType.OPEN_RIGHT : OpenType.OPEN_NONE;
        OpenType rightFenceType = (openType == OpenType.OPEN_FRENCH_LCF_RT || openType == OpenType.OPEN_FRENCH_LCF_RC) ? OpenType.OPEN_LEFT : OpenType.OPEN_NONE;

        this.fenceDrawer.draw(canvas2, leftFenceType, null, this.leftRect, leftOpeningRectRound, scale, leafPaint);
        this.fenceDrawer.draw(canvas2, rightFenceType, null, this.rightRect, rightOpeningRectRound, scale, leafPaint);
    }

    public final SashDimensionLayout getLeftGuide() {
        return this.leftGuide;
    }

    public final SashDimensionLayout getRightGuide() {
        return this.rightGuide;
    }

    /**
     * Both rect getters return the halves from the latest draw call, which buildLeaf depends on.
     */
    public final FloatRect getLeftRect() {
        return this.leftRect;
    }

    public final FloatRect getRightRect() {
        return this.rightRect;
    }
}
