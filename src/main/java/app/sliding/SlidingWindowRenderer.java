/*
 * Draws multi-leaf sliding openings on an Android Canvas. drawLeaves recomputes the leaf layout on
 * every call with the shared SlidingLayoutCalculator, on the opening bounds shifted by
 * OpeningCalculator.withBaseOffset. For each leaf in layer order, it draws the outer rectangle,
 * the leaf through its own SashDimensionLayout, the opening mark, the handle and the inner bar
 * corners. The SashDimensionLayout list and the orientation it was built for persist between calls
 * and are replaced only when the leaf count or orientation changes.
 */
package app.sliding;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.app.AppCompatActivity;

import app.render.CornerRenderer;

import kotlin.jvm.internal.Intrinsics;

import app.dimension.InstanceHolder;
import app.dimension.PaintStyles;

import app.drawing.OpenMarkPainter;
import app.drawing.PageTransition;
import app.drawing.TransitionMapper;

import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;
import app.geometry5.XValue;
import app.geometry5.YValue;

import kotlin.collections.CollectionsKt;

import app.opening.OpeningCalculator;

import app.resize.WindowHandleDrawer;

import scaling.ScaleFactors;

import app.window.sash.SashDimensionLayout;

import window.BaseWindow;
import window.layout.LeafKind;
import window.layout.LeafState;
import window.layout.OpenType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SlidingWindowRenderer {
    private final AppCompatActivity activity;
    /**
     * Orientation the current leafViews were built for; it is null before the first draw, which
     * forces the first rebuild.
     */
    private Boolean cachedVertical;
    private final WindowHandleDrawer barRenderer;
    private final CornerRenderer innerBarRenderer;
    private final OpenMarkPainter handleDrawer;
    /**
     * One SashDimensionLayout per leaf, matched to leaves by index; the whole list is recreated on
     * a rebuild, so anything set on the old views is dropped.
     */
    private List leafViews;
    private final PaintStyles frameRenderer;
    private final SlidingLayoutCalculator layoutCalc;
    private final BaseWindow window;
    private final InstanceHolder zeroBounds;
    private final OpeningCalculator pivotRenderer;
    private final TransitionMapper symbolResolver;

    public SlidingWindowRenderer(AppCompatActivity act, BaseWindow win) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(win, "win");
        this.activity = act;
        this.window = win;
        this.leafViews = CollectionsKt.emptyList();
        this.frameRenderer = new PaintStyles(act);
        this.handleDrawer = new OpenMarkPainter(act);
        this.layoutCalc = SlidingLayoutCalculator.instance;
        this.zeroBounds = InstanceHolder.INSTANCE;
        this.pivotRenderer = OpeningCalculator.INSTANCE;
        this.symbolResolver = new TransitionMapper();
        this.barRenderer = new WindowHandleDrawer(act);
        this.innerBarRenderer = new CornerRenderer();
    }

    /**
     * Draws the inner bar corners with sizes derived from the leaf's depth below the top layer i.
     * Example: top layer 2, leaf layer 1, gap f 94; depth 1 gives 1 * 10 + 30 = 40. For a leaf
     * after a higher-numbered layer the first size becomes 15 + 94 = 109; otherwise it is also 40.
     * The first leaf in token order and leaves after a higher layer use INNER, and the rest use
     * INNER_LEFT_BAR when vertical and INNER_TOP_BAR when not.
     */
    private final void drawInnerBar(Canvas canvas, SlidingLayoutCalculator.SlidingLeafData leaf, float f, int i, ScaleFactors scaleFactors) {
        int layer = i - leaf.getLayer();
        FloatRect firstBounds = leaf.getFirstBounds();
        boolean singleBar = leaf.isSingleBar();
        boolean higherLayer = leaf.isHigherLayer();
        boolean vertical = leaf.isVertical();
        float f2 = (layer * 10) + 30.0f;
        float f3 = higherLayer ? 15.0f + f : f2;
        CornerRenderer.Style barKind = (singleBar || higherLayer) ? CornerRenderer.Style.INNER : vertical ? CornerRenderer.Style.INNER_LEFT_BAR : CornerRenderer.Style.INNER_TOP_BAR;
        this.innerBarRenderer.drawCorners(canvas, firstBounds, scaleFactors, barKind, f3, f2, 0.2f);
    }

    public final void drawLeaves(Canvas canvas, FloatPoint offsetFr, LeafState inputProp, FloatRect realOpeningF, ScaleFactors scale, boolean z, Paint leafPaint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(inputProp, "inputProp");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        Intrinsics.checkNotNullParameter(scale, "scale");
        Intrinsics.checkNotNullParameter(leafPaint, "leafPaint");
        OpenType openState = inputProp.getOpenState();
        // Only SLIDING_MULTI_VERT stacks leaves vertically, and every other kind is laid out along
        // the width. A type without the OPEN_SLIDE_ prefix yields no leaves, so nothing is drawn.
        boolean z2 = openState.getLeafKind() == LeafKind.SLIDING_MULTI_VERT;
        // Same frame gap rule as SlidingWindowBuilder: 94 when selected, 62 otherwise.
        float sashHeightPx = inputProp.isSelected() ? 94.0f : 62.0f;
        inputProp.getOpenFlags();
        List leaves = this.layoutCalc.computeLeafLayout(z2, openState, this.pivotRenderer.withBaseOffset(realOpeningF, this.zeroBounds), sashHeightPx);
        Collection<Integer> layers = new ArrayList(CollectionsKt.collectionSizeOrDefault(leaves, 10));
        Iterator iterator = leaves.iterator();
        while (iterator.hasNext()) {
            layers.add(((SlidingLayoutCalculator.SlidingLeafData) iterator.next()).getLayer());
        }
        // The top layer number, or 0 when there are no leaves, feeds the depth calculation in
        // drawInnerBar.
        Integer maxLayer = (Integer) CollectionsKt.maxOrNull(layers);
        int maxLayerValue = maxLayer != null ? maxLayer.intValue() : 0;
        // Views are rebuilt when the leaf count differs from the cached list or the orientation
        // changed. Otherwise the existing views are reused by index, so a different open type with
        // the same leaf count and orientation keeps the old views.
        if (leaves.size() != this.leafViews.size() || !Intrinsics.areEqual(this.cachedVertical, Boolean.valueOf(z2))) {
            this.cachedVertical = Boolean.valueOf(z2);
            int size = leaves.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(new SashDimensionLayout(this.activity, this.window));
            }
            this.leafViews = arrayList;
        }
        List<SashDimensionLayout> list = this.leafViews;
        int i2 = 0;
        for (Object obj2 : leaves) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SlidingLayoutCalculator.SlidingLeafData slidingLeafData = (SlidingLayoutCalculator.SlidingLeafData) obj2;
            FloatRect firstBounds = slidingLeafData.getFirstBounds();
            FloatRect secondBounds = slidingLeafData.getSecondBounds();
            firstBounds.drawRect(canvas, scale, leafPaint, this.frameRenderer.getDarkStrokePaint());
            ((SashDimensionLayout) list.get(i2)).drawLeaf(canvas, offsetFr, firstBounds, secondBounds, scale, inputProp, z && i2 == 0);
            // Every leaf after the first takes the first view's dimension points. The copy runs
            // after this leaf's own drawLeaf, so what it sets is what the first view holds after
            // this pass, not what this leaf drew with.
            if (i2 != 0) {
                XValue dim1PointX = ((SashDimensionLayout) list.get(0)).getDim1PointX();
                YValue dim1PointY = ((SashDimensionLayout) list.get(0)).getDim1PointY();
                XValue dim2PointX = ((SashDimensionLayout) list.get(0)).getDim2PointX();
                YValue dim2PointY = ((SashDimensionLayout) list.get(0)).getDim2PointY();
                list.get(i2).setDim1PointX(dim1PointX);
                list.get(i2).setDim1PointY(dim1PointY);
                list.get(i2).setDim2PointX(dim2PointX);
                list.get(i2).setDim2PointY(dim2PointY);
            }
            TransitionMapper transitionMapper = this.symbolResolver;
            char openDirection = slidingLeafData.getOpenDirection();
            PageTransition symbol = transitionMapper.fromChar(openDirection);
            OpenMarkPainter.drawOpenMark$default(this.handleDrawer, canvas, slidingLeafData.getFirstBounds(), slidingLeafData.getSecondBounds(), symbol, scale, false, 32, null);
            this.barRenderer.draw(canvas, openState, slidingLeafData.getHandle(), firstBounds, secondBounds, scale, leafPaint);
            drawInnerBar(canvas, slidingLeafData, sashHeightPx, maxLayerValue, scale);
            i2 = i3;
        }
    }
}
