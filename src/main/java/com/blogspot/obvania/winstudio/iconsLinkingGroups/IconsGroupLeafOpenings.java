/*
 * Draws a window-leaf icon and an opening mark on it. The opening type is found by matching the
 * view's resource id against each OpenType's resource id. updateGeometry runs first on each draw,
 * setting padding, gap and inset from the smaller side and refreshing the shared PointF corners
 * that every helper reads. onDraw then paints the outer frame and branches on the leaf kind.
 * French types get two leaves with one mark each, sliding types pass layout to
 * SlidingLayoutCalculator, and the rest draw a single frame and one mark through OpenMarkPainter.
 */
package com.blogspot.obvania.winstudio.iconsLinkingGroups;

import app.dimension.PaintStyles;
import app.drawing.OpenMarkPainter;
import app.drawing.PageTransition;
import app.drawing.TransitionMapper;
import app.geometry5.CornerRectF;
import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;
import scaling.ScaleFactors;
import app.selection.HighlightView;
import app.sliding.SlidingLayoutCalculator;
import app.ui.util.PathUtils;
import window.layout.OpenType;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public final class IconsGroupLeafOpenings extends HighlightView {
    private final boolean highlightBackground = true;
    private final int activeColor = -15658735;
    private Float foregroundBorder;

    @Override // app.selection.HighlightView
    public int getACTIVE_SELECTION_COLOR() {
        return this.activeColor;
    }

    @Override // app.selection.HighlightView
    public boolean getIS_BACKGROUND_ELSE_FOREGROUND_HIGHLIGHT() {
        return this.highlightBackground;
    }

    @Override // app.selection.HighlightView
    public Float getFOREGROUND_BORDER_K() {
        return this.foregroundBorder;
    }

    private final PaintStyles paintSet;

    private final OpenMarkPainter openingDrawer;

    private final SlidingLayoutCalculator segmentCalculator;

    private final TransitionMapper typeMapper;

    private float viewWidth;

    private float viewHeight;

    /**
     * Distance from the view edge to the leaf frame: padding plus gap.
     */
    private float contentInset;

    /**
     * One fourteenth of the smaller side; the outer frame and the mark's leaf outline sit this far
     * from the edge.
     */
    private float paddingSize;

    /**
     * One tenth of the smaller side; each French leaf stops this far from the centre, and sliding
     * layouts use it as sash space.
     */
    private float gapSize;

    private PointF bottomLeftCorner;

    private PointF midLeft;

    private PointF topLeft;

    private PointF topMid;

    private PointF topRight;

    private PointF midRight;

    private PointF bottomRight;

    private PointF bottomMid;

    private PointF innerLeftMid;

    private PointF innerRightMid;

    private PointF topLeftQuarter;

    private PointF topRightQuarter;

    /**
     * Inner edges of the two French leaves, a gap either side of the centre, matching the
     * rectangles drawDoubleLeaf draws.
     */
    private PointF bottomLeftMid;

    private PointF bottomRightMid;

    private PointF topRightMid;

    /**
     * Corners and centre points of the padding rectangle, handed to the mark painter as leaf
     * outlines.
     */
    private PointF innerTopLeft;

    private PointF innerBottomRight;

    private PointF innerTopMid;

    private PointF innerBottomMid;

    /**
     * Single leaf panel at the content inset, filled gray and outlined dark; used for kinds other
     * than French, sliding and NONE.
     */
    private final void drawFrame(Canvas canvas) {
        float left = contentInset;
        float top = contentInset;
        float right = (getWidth()-contentInset);
        float bottom = (getHeight()-contentInset);
        RectF innerRect = new RectF(left, top, right, bottom);
        PathUtils.INSTANCE.drawRectLayers(
            canvas,
            innerRect,
            paintSet.getGrayPaint(),
            paintSet.getDarkStrokePaint());
    }

    /**
     * midX reduces to half the width because left equals contentInset. For a 140 by 140 view,
     * inset 24 and gap 14 give leaves from 24 to 56 and 84 to 116, and a divider at 70 that
     * overhangs the leaves by the gap, from 10 to 130.
     */
    private final void drawDoubleLeaf(Canvas canvas) {
        Paint fillPaint = paintSet.getGrayPaint();
        Paint strokePaint = paintSet.getDarkStrokePaint();
        float left = contentInset;
        float top = contentInset;
        float right = (getWidth()-contentInset);
        float bottom = (getHeight()-contentInset);
        float midX = (((getWidth()-contentInset-left)/2)+left );
        RectF leftRect = new RectF(left, top, (midX-gapSize), bottom);
        RectF rightRect = new RectF(midX+gapSize, top, right, bottom);
        PathUtils.INSTANCE.drawRectLayers(canvas, leftRect, fillPaint, strokePaint);
        PathUtils.INSTANCE.drawRectLayers(canvas, rightRect, fillPaint, strokePaint);
        canvas.drawLine(midX,(top-gapSize), midX, (bottom+gapSize), strokePaint);
    }

    /**
     * SlidingLayoutCalculator splits the padding rectangle into leaf modules with gapSize as sash
     * space; each module's first bounds are painted pale and its second gray, both with grey fill,
     * and the mark type comes from the module's direction character through TransitionMapper.
     */
    private final void drawSlidingOpenings(boolean vertical,
                                              Canvas canvas,
                                              OpenType openType) {
        float sashSpace = gapSize;
        FloatPoint innerTopLeft =new FloatPoint(paddingSize, paddingSize);
        FloatPoint innerBottomRight =new FloatPoint((getWidth()-paddingSize), (getHeight()-paddingSize));
        FloatRect innerFloatRect=new FloatRect(innerTopLeft, innerBottomRight);
        List<SlidingLayoutCalculator.SlidingLeafData> modules =
            segmentCalculator.computeLeafLayout(
                vertical,
                openType,
                innerFloatRect,
                sashSpace);
        for (SlidingLayoutCalculator.SlidingLeafData module : modules) {
            Context context = getContext();
            ScaleFactors scale =
                new ScaleFactors(context);
            FloatRect firstBounds = module.getFirstBounds();

            FloatRect secondBounds= module.getSecondBounds();
            firstBounds.drawRect(
                canvas,
                scale,
                paintSet.getPalePaint(),
                paintSet.getGreyFillPaint());
            secondBounds.drawRect(
                canvas,
                scale,
                paintSet.getGrayPaint(),
                paintSet.getGreyFillPaint());
            char hint = module.getOpenDirection();
            PageTransition markType =
                typeMapper.fromChar(hint);
            openingDrawer.drawOpenMark(
                canvas,
                firstBounds,
                secondBounds,
                markType,
                scale,
                true);
        }
    }

    /**
     * Frame edge at 0.51 of the content inset, which is always between the padding and the inset
     * since the gap is 1.4 times the padding; for inset 24 it sits at 12.24.
     */
    private final void drawInsetFrame(Canvas canvas) {
        float left = (contentInset*0.51f);
        float top = (contentInset*0.51f);
        float right = (getWidth()-contentInset*0.51f);
        float bottom = (getHeight()-contentInset*0.51f);
        RectF rect = new RectF(left, top, right, bottom);
        PathUtils.INSTANCE.drawRectLayers(
            canvas,
            rect,
            paintSet.getGrayPaint(),
            paintSet.getDarkStrokePaint());
    }

    /**
     * Only the four French types listed get marks; any other French type returns here, leaving the
     * leaves from drawDoubleLeaf unmarked. Each side pairs its half of the padding rectangle with
     * a glass rectangle equal to that side's leaf.
     */
    private final void drawFrenchOpenings(Canvas canvas,
                                             OpenType openType) {
        PageTransition typeLeft;
        CornerRectF leftLeaf=new CornerRectF(innerTopLeft,innerBottomMid);
        CornerRectF rightLeaf=new CornerRectF(innerTopMid,innerBottomRight);
        CornerRectF leftGlass=new CornerRectF(topLeft,bottomLeftMid);
        CornerRectF rightGlass=new CornerRectF(topRightMid,bottomRight);

        PageTransition typeRight;

        switch(openType){
            case OPEN_FRENCH_LC_RCF:
                typeLeft=PageTransition.TO_RIGHT;
                typeRight=PageTransition.TO_LEFT_N_FIX;
                break;
            case OPEN_FRENCH_LCF_RC:
                typeLeft=PageTransition.TO_RIGHT_N_FIX;
                typeRight=PageTransition.TO_LEFT;
                break;
            case OPEN_FRENCH_LCF_RT:
                typeLeft=PageTransition.TO_RIGHT_N_FIX;
                typeRight=PageTransition.TO_TOP_LEFT;
                break;
            case OPEN_FRENCH_LT_RCF:
                typeLeft=PageTransition.TO_TOP_RIGHT;
                typeRight=PageTransition.TO_LEFT_N_FIX;
                break;
            default:
                return;
        }
        openingDrawer.drawOpenMarkShape(canvas,leftLeaf,leftGlass,typeLeft);
        openingDrawer.drawOpenMarkShape(canvas,rightLeaf,rightGlass,typeRight);
    }

    /**
     * Outline is the padding rectangle and glass the content-inset rectangle; the transition comes
     * straight from the open type, not from a direction character.
     */
    private final void drawOpening(Canvas canvas,
                                      OpenType openType) {
        CornerRectF leaf=new CornerRectF(innerTopLeft,innerBottomRight);
        CornerRectF glass=new CornerRectF(topLeft,bottomRight);
        PageTransition hint =
            typeMapper.fromOpenKey(openType);
        openingDrawer.drawOpenMarkShape(
            canvas,
            leaf,
            glass,
            hint);
    }

    /**
     * Both sizes come from the smaller side, so they do not grow with the longer one; for 140 by
     * 140, padding is 10, gap 14 and inset 24.
     */
    private final void updateGeometry() {
        float px;
        float py;
        viewWidth = getWidth();
        viewHeight = getHeight();
        paddingSize = (Float.min(viewWidth, viewHeight) / 14);
        gapSize = (Float.min(viewWidth, viewHeight) / 10);
        contentInset = (paddingSize+gapSize);
        bottomLeftCorner.set(contentInset, viewHeight-contentInset);
        midLeft.set(contentInset, (viewHeight /2));
        topLeft.set(contentInset, contentInset);
        topMid.set((viewWidth /2), contentInset);
        topRight.set(viewWidth-contentInset, contentInset);
        midRight.set((viewWidth-contentInset), (viewHeight /2));
        bottomRight.set(viewWidth-contentInset, viewHeight-contentInset);
        bottomMid.set((viewWidth /2), (viewHeight-contentInset));
        innerTopLeft.set(paddingSize, paddingSize);
        innerBottomRight.set((viewWidth-paddingSize), (viewHeight-paddingSize));
        innerTopMid.set((viewWidth /2),paddingSize);
        innerBottomMid.set((viewWidth /2), (viewHeight-paddingSize));
        px = (viewWidth / 2);
        py = ((viewHeight / 2));

        innerLeftMid.set(px-gapSize, py);
        innerRightMid.set(px+gapSize, py);
        topLeftQuarter.set((viewWidth / 4) + paddingSize / 2, contentInset);
        topRightQuarter.set(((viewWidth / 4) * 3) - (paddingSize / 2), contentInset);
        bottomLeftMid.set(px-gapSize, (viewHeight-contentInset));
        bottomRightMid.set(px+gapSize, (viewHeight-contentInset));
        topRightMid.set(px+gapSize, contentInset);
    }

    public IconsGroupLeafOpenings(Context context, AttributeSet attrs) {
        super(context, attrs);
        bottomLeftCorner = new PointF();
        midLeft = new PointF();
        topLeft = new PointF();
        topMid = new PointF();
        topRight = new PointF();
        midRight = new PointF();
        bottomRight = new PointF();
        bottomMid = new PointF();
        innerLeftMid = new PointF();
        innerRightMid = new PointF();
        topLeftQuarter = new PointF();
        topRightQuarter = new PointF();
        bottomLeftMid = new PointF();
        bottomRightMid = new PointF();
        topRightMid = new PointF();
        innerTopLeft = new PointF();
        innerBottomRight = new PointF();
        innerTopMid = new PointF();
        innerBottomMid = new PointF();
        // The context is cast to AppCompatActivity, so inflating with any other context throws
        // ClassCastException.
        openingDrawer =
            new OpenMarkPainter((AppCompatActivity) context);
        typeMapper = new TransitionMapper();
        segmentCalculator = SlidingLayoutCalculator.instance;
        paintSet = new PaintStyles(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            return;
        }
        // Must come first: every helper below reads the sizes and points refreshed here.
        updateGeometry();
        RectF frame = new RectF(paddingSize, paddingSize, getWidth()-paddingSize, getHeight()-paddingSize);
        PathUtils.INSTANCE.drawRectLayers(
            canvas,
            frame,
            paintSet.getPalePaint(),
            paintSet.getGreyFillPaint());
        // The open type is the one bound to this view's id, OPEN_NONE if there is none
        OpenType currentOpenType;
        // The first open type whose resource id equals this view's id wins.
        OpenType[] openTypes = OpenType.values();
        int length=openTypes.length;
        OpenType openType=null;
        for(int i=0;i<length;i++){
            if (openTypes[i].getResId() == getId()) {
                openType=openTypes[i];
                break;
            }
        }
        if(openType==null)
            currentOpenType=OpenType.OPEN_NONE;
        else currentOpenType=openType;
        // French and sliding kinds draw their own marks and return; NONE and the other kinds only
        // draw a frame here and fall through to drawOpening for the mark.
        switch (currentOpenType.getLeafKind()) {
            case FRENCH:
                drawDoubleLeaf(canvas);
                drawFrenchOpenings(canvas, currentOpenType);
                return;
            case SLIDING_MULTI:
                drawSlidingOpenings(false,canvas, currentOpenType);
                return;
            case SLIDING_MULTI_VERT:
                drawSlidingOpenings(true,canvas, currentOpenType);
                return;
            case NONE:
                drawInsetFrame(canvas);
                break;
            default:
                drawFrame(canvas);
                break;
        }
        drawOpening(canvas, currentOpenType);
    }
}
