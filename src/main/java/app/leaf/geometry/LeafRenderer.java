/*
 * Draws one leaf onto an Android Canvas. From the leaf's open state, draw derives a leaf rect,
 * which is the opening grown by 13 unless the leaf does not open, and an inner rect offset from
 * it. It paints the leaf, adds a bottom shadow band for sliding leaves, and then hands both rects
 * to the sash, opening-mark and handle drawers, in that order. Each later call paints over the
 * earlier ones.
 */
package app.leaf.geometry;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import app.dimension.InstanceHolder;
import app.dimension.PaintStyles;
import app.drawing.OpenMarkPainter;
import app.drawing.PageTransition;
import app.drawing.TransitionMapper;
import app.geometry5.CornerRectF;
import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;
import app.resize.WindowHandleDrawer;
import app.ui.util.PathUtils;
import app.window.sash.SashDimensionLayout;
import window.layout.LeafKind;
import window.layout.LeafState;
import window.layout.OpenType;
import colors.ColorMixer;
import scaling.ScaleFactors;
import window.BaseWindow;

public final class LeafRenderer {

    private final String tag;
    /**
     * Despite its name, this field draws only the opening mark; the handle shadow is painted by
     * drawHandleShadow.
     */
    private final OpenMarkPainter handleShadowPainter;
    private final SashDimensionLayout glassRenderer;
    private final TransitionMapper profileRenderer;
    private final WindowHandleDrawer imposts;
    private final PaintStyles sashDrawer;
    private final InstanceHolder transform;

    public LeafRenderer(AppCompatActivity act, BaseWindow win) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(win, "win");
        this.tag = LeafRenderer.class.getSimpleName();
        this.handleShadowPainter = new OpenMarkPainter(act);
        this.glassRenderer = new SashDimensionLayout(act, win);
        this.profileRenderer = new TransitionMapper();
        this.imposts = new WindowHandleDrawer(act);
        this.sashDrawer = new PaintStyles(act);
        this.transform = InstanceHolder.INSTANCE;
    }

    private final void drawHandleShadow(Canvas canvas,
                                         FloatRect openingRect,
                                         ScaleFactors scale,
                                         Paint paint) {
        // The band covers the full width of the rect and twice markSize up from its bottom edge;
        // at scale 0.5, markSize is 31, so the band is 62 tall.
        float markSize = scale.getScale() * 62.0F;
        RectF screenRect = openingRect.toScreenRect(scale);
        float left = screenRect.left;
        float right = screenRect.right;
        float bottom = screenRect.bottom;
        CornerRectF markRect = new CornerRectF(left, bottom - markSize * 2, right, bottom);
        // Copying the paint keeps the caller's paint color unchanged while the shadow color is
        // blended into the copy.
        Paint shadowPaint = new Paint(paint);
        ColorMixer shadowColor = ColorMixer.INSTANCE;
        shadowPaint.setColor(shadowColor.blend(shadowPaint.getColor(), shadowColor.getAlpha()));
        PathUtils.INSTANCE.drawRectLayers(canvas, markRect, shadowPaint, this.sashDrawer.getDarkStrokePaint());
    }

    public final void draw(Canvas canvas,
                           FloatPoint origin,
                           LeafState inputProp,
                           FloatRect realOpeningF,
                           ScaleFactors scale,
                           boolean drawFlag,
                           Paint leafPaint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(inputProp, "inputProp");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(leafPaint, "leafPaint");
        boolean selected = inputProp.isSelected();
        int noOpenFlag = 0;
        if (inputProp.getOpenState() == OpenType.OPEN_NONE) {
            noOpenFlag = 1;
        }
        int slidingFlag = 0;
        if (inputProp.getOpenState().getLeafKind() == LeafKind.SLIDING) {
            slidingFlag = 1;
        }
        float offset = 0.0F;
        // OPEN_NONE keeps the offset at 0. Otherwise a selected leaf uses 94 and an unselected one
        // uses 62.
        if (noOpenFlag == 0) {
            offset = selected ? 94.0F : 62.0F;
        }
        // Example: for a selected opening leaf the opening is expanded by 13, and the inner rect
        // is that result expanded by -94. For OPEN_NONE both expansions are 0, so both rects equal
        // the opening.
        float leafWidthDelta = noOpenFlag != 0 ? 0.0F : 13.0F;
        FloatRect leafRect = realOpeningF.expand(leafWidthDelta);
        FloatRect innerRect = leafRect.expand(-offset);
        // The leaf body is drawn first because everything drawn later on the Canvas lands on top
        // of it.
        leafRect.drawRect(canvas, scale, leafPaint, this.sashDrawer.getDarkStrokePaint());
        // Only leaves whose open state has the SLIDING kind get the shadow band.
        if (slidingFlag != 0) {
            drawHandleShadow(canvas, leafRect, scale, leafPaint);
        }
        this.glassRenderer.drawLeaf(canvas, origin, leafRect, innerRect, scale, inputProp, drawFlag);
        // The open state is mapped to a PageTransition that controls how the opening mark below is
        // drawn.
        PageTransition transition = this.profileRenderer.fromOpenKey(inputProp.getOpenState());
        // default-argument variant: mask 32 leaves the trailing flag at its default
        OpenMarkPainter.drawOpenMark$default(this.handleShadowPainter, canvas, leafRect, innerRect, transition, scale,
                false, 32, null);
        // The handles are drawn last, so they stay visible over the glass and the opening mark.
        this.imposts.draw(canvas, inputProp.getOpenState(), null, leafRect, innerRect, scale, leafPaint);
    }

}
