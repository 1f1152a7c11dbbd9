/*
 * Draws one sash inside its opening on an Android Canvas and turns taps on the opening's markers
 * into actions. drawSash chooses a drawer and a layout builder from the leaf kind of the current
 * LeafState and stores the resulting LeafGeometry. When the tap falls inside the plain marker,
 * drawSash opens LeafPropDialog to replace the LeafState. onDraw draws four corner markers; on a
 * hit, finishMove splits the pending Sash through ValritraSplitter, rebuilds the ModernWindow
 * layout and runs the window's placement callback. A handled tap has its coordinates overwritten
 * with Float.MIN_VALUE, so later passes read that reset point instead of the original tap.
 */
package window.layout;

import app.ui.valritra.LeafPropDialog;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import app.dialog.ConfirmSheet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;
import app.geometry5.FloatValue;
import app.geometry5.Offset;

import app.layout.Sash;
import app.layout.WinBlock;

import app.dimension.InstanceHolder;
import app.dimension.MarkerPainter;
import app.dimension.PaintStyles;
import app.dimension.TileState;

import app.opening.OpeningCalculator;

import app.overlay.ValritraOverlay;

import app.window.opening.ValritraSplitter;

import app.window.sash.SashDimensionLayout;

import app.leaf.geometry.LeafGeometryCalculator;
import app.leaf.geometry.LeafRenderer;

import app.sliding.SlidingWindowBuilder;
import app.sliding.SlidingWindowRenderer;

import render.OpeningLayoutBuilder;
import render.WindowRenderer;

import app.melneria.LeafDrawer;
import app.melneria.LeafLayoutBuilder;

import app.render.CornerRenderer;

import scaling.ScaleFactors;

import window.BaseWindow;
import window.ModernWindow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Рисует створку в проёме и обрабатывает нажатия по её разметке.
 */
public final class WindowSashDrawer {

    /**
     * The Sash that a corner tap splits. It is set from outside through setPending, and finishMove
     * clears it before splitting.
     */
    private Sash pendingOpening;

    private final AppCompatActivity activity;

    private final BaseWindow window;

    /**
     * Corner points of the opening, as given to the constructor. openings is built from them once,
     * and getOpeningInLT returns the first one.
     */
    private FloatPoint openingInLT;

    private FloatPoint openingInRB;

    /**
     * Offsets that drawSash applies to openings to get the rectangle the sash is drawn and laid
     * out in.
     */
    private Offset offsetLT;

    private Offset offsetRB;

    private final String className;

    private final OpeningCalculator layoutConfig;

    @NotNull
    private final LeafPropDialog leafSelector;

    private final ValritraSplitter cornerHelper;

    private FloatRect openings;

    private final InstanceHolder mosquitoSpec;

    private final PaintStyles leafPicker;

    private final CornerRenderer cornerPainter;

    private final MarkerPainter openingMeasurer;

    private final ConfirmSheet tagCache;

    private final SashDimensionLayout leftLeafDrawer;

    private final WindowRenderer rightLeafDrawer;

    private final LeafRenderer slidingDrawer;

    private final LeafDrawer frenchDrawer;

    private final SlidingWindowRenderer multiDrawer;

    /**
     * Current sash settings. Every draw reads their open state, and requestUpdate replaces the
     * whole object with the dialog's choice.
     */
    @NotNull
    private LeafState leafProp;

    /**
     * Result of the latest drawSash layout. Until the first draw it is the all-default
     * LeafGeometry built in the constructor.
     */
    private LeafGeometry geometry;

    private final OpeningLayoutBuilder leftLeafLayout;

    private final LeafGeometryCalculator rightLeafLayout;

    private final LeafLayoutBuilder frenchLayout;

    private final SlidingWindowBuilder multiLayout;

    /**
     * Resets the tap point first, so the tap is used up even when nothing gets split. A split then
     * needs a pending Sash, a ModernWindow and its layout data; if any of these is missing, the
     * method returns early. The pending field is cleared before splitEvenly so the same Sash
     * cannot be split twice. After that, the layout is rebuilt and the placement callback runs if
     * one is set.
     */
    private final void finishMove(ValritraOverlay.ValritraType splitType, int barsRequired, FloatPoint openInLT) {
        WinBlock layoutData;
        ModernWindow modernWindow;
        Sash pending;

        this.resetOpening(openInLT);
        if (this.pendingOpening == null) return;
        BaseWindow baseWindow = this.window;
        if (!(baseWindow instanceof ModernWindow)) modernWindow = null;
        else modernWindow = (ModernWindow) baseWindow;
        if (modernWindow == null) {
            return;
        }
        layoutData = modernWindow.getLayoutData();
        if (layoutData == null) {
            return;
        }
        pending = this.pendingOpening;
        Intrinsics.checkNotNull(pending);
        this.pendingOpening = null;
        this.cornerHelper.splitEvenly(layoutData, splitType, pending, barsRequired);
        ((ModernWindow) this.window).rebuildLayout();
        Function0 callback = this.window.getPlacement();
        if (callback == null) {
            return;
        }
        callback.invoke();
    }

    /**
     * Drawing happens only when the canvas is non-null, but the layout is built and stored in
     * geometry on every call, so a call with a null canvas still refreshes geometry. barLinks is
     * the tap point, and limitDim is passed unchanged to whichever drawer is chosen.
     */
    private final void drawSash(
            @Nullable Canvas canvasLeaf,
            FloatPoint barLinks,
            ScaleFactors dipMod,
            boolean limitDim) {
        LeafKind kind;
        OpenType stateOpen;
        LeafGeometry propState;
        boolean noAngles;
        Paint focusOff;
        FloatRect handleMoves;
        FloatValue coord;

        // noAngles is true whenever a tap point is given, and is only passed on to
        // drawPlainMarker.
        noAngles = barLinks != null;
        kind = this.leafProp.getOpenState().getLeafKind();
        stateOpen = this.leafProp.getOpenState();

        focusOff = new Paint();
        focusOff.setColor(TileState.helper.measureWidth(this.window, this.activity));
        // handleMoves is the opening rectangle adjusted by offsetLT and offsetRB. Every drawer,
        // layout builder and marker below works on it.
        handleMoves = this.openings.adjust(this.offsetLT, this.offsetRB);

        // All nine LeafKind values have a branch. For example, FRENCH draws with frenchDrawer and
        // also passes that same frenchDrawer to frenchLayout.buildLeaf. The default branch exists
        // only for a value outside these nine.
        switch (kind) {
            case NONE:
                if (canvasLeaf != null) {
                    this.rightLeafDrawer.draw(canvasLeaf, barLinks, this.leafProp, handleMoves, dipMod, limitDim);
                }
                propState = this.leftLeafLayout.buildLayout(this.leafProp, handleMoves);
                break;
            case NORMAL_FIXED:
            case NORMAL_OPEN_HOR:
            case NORMAL_OPEN_VER:
            case NORMAL_OPEN_BOTH:
            case SLIDING:
                if (canvasLeaf != null) {
                    this.slidingDrawer.draw(canvasLeaf, barLinks, this.leafProp, handleMoves, dipMod, limitDim, focusOff);
                }
                propState = this.rightLeafLayout.calculateLeafGeometry(this.leafProp, handleMoves);
                break;
            case FRENCH:
                if (canvasLeaf != null) {
                    this.frenchDrawer.draw(canvasLeaf, barLinks, this.leafProp, handleMoves, dipMod, limitDim, focusOff);
                }
                propState = this.frenchLayout.buildLeaf(this.leafProp, handleMoves, this.frenchDrawer);
                break;
            case SLIDING_MULTI:
            case SLIDING_MULTI_VERT:
                if (canvasLeaf != null) {
                    this.multiDrawer.drawLeaves(canvasLeaf, barLinks, this.leafProp, handleMoves, dipMod, limitDim, focusOff);
                }
                propState = this.multiLayout.buildLayout(this.leafProp, handleMoves);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.geometry = propState;
        // Corners are drawn only for a sash that opens, and OPEN_NONE skips them. The corner
        // rectangle is handleMoves passed through layoutConfig together with mosquitoSpec.
        if (stateOpen != OpenType.OPEN_NONE) {
            FloatRect cornerRect = this.layoutConfig.withBaseOffset(handleMoves, this.mosquitoSpec);
            if (canvasLeaf != null) {
                this.cornerPainter.drawCorners(canvasLeaf, cornerRect, dipMod, CornerRenderer.Style.CORNERED, 10.0F, 10.0F, 0.3F);
            }
        }

        // A missing tap point or missing coordinate becomes Float.MIN_VALUE, the same value
        // resetOpening writes. So a handled tap and no tap at all give the same point here.
        float cornX = barLinks == null || (coord = barLinks.getXCoord()) == null ? Float.MIN_VALUE : coord.getValue();
        float cornY = barLinks == null || (coord = barLinks.getYCoord()) == null ? Float.MIN_VALUE : coord.getValue();
        PointF posmiGroup = new PointF(cornX, cornY);

        // Only a tap inside the plain marker over handleMoves counts. The tap is reset before the
        // dialog opens, so the next draw reads the reset point instead.
        if (canvasLeaf != null) {
            RectF marker = this.openingMeasurer.drawPlainMarker(canvasLeaf, handleMoves.toScreenRect(dipMod), noAngles);
            if (marker != null && marker.contains(posmiGroup.x, posmiGroup.y)) {
                Log.d(this.className, "clickMarkOpening");
                this.resetOpening(barLinks);
                this.requestUpdate();
            }
        }
    }

    /**
     * Marks a tap as used by writing Float.MIN_VALUE into each coordinate that exists. A null
     * point or a null coordinate is skipped.
     */
    private final void resetOpening(FloatPoint opening) {

        FloatValue xCoord;
        FloatValue yCoord;

        if (opening != null) {
            xCoord = opening.getXCoord();
            if (xCoord != null) {
                xCoord.setValue(Float.MIN_VALUE);
            }
        }
        if (opening != null) {
            yCoord = opening.getYCoord();
            if (yCoord != null) {
                yCoord.setValue(Float.MIN_VALUE);
            }
        }
    }

    /**
     * Shows the leaf property dialog for the current leafProp. When the dialog calls back, its
     * result becomes the new leafProp and the placement callback runs if one is set. The lambda
     * returns Unit.INSTANCE because the dialog takes a Kotlin function.
     */
    private final void requestUpdate() {
        this.leafSelector.show(this.leafProp, chosen -> {
            LeafState leafProp = (LeafState) chosen;
            Function0 callback;
            Intrinsics.checkNotNullParameter(leafProp, "leafProp");
            this.leafProp = leafProp;
            callback = this.window.getPlacement();
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * @param opening    точка нажатия; если null, ничего не делаем
     * @param canvasLeaf      текущий canvas
     * @param dipMod     масштаб отрисовки
     */
    public final void onDraw(
            @NotNull Canvas canvasLeaf,
            @NotNull ScaleFactors dipMod,
            FloatPoint opening) {
        Intrinsics.checkNotNullParameter(canvasLeaf, "canvas");
        Intrinsics.checkNotNullParameter(dipMod, "scale");

        // Without a tap the method returns before drawing anything, so the four corner markers
        // appear only while a tap point is passed.
        if (opening == null) {
            return;
        }
        // openNone tells each marker painter whether the sash has no opening. These markers use
        // the unadjusted openings rectangle, not the offset one that drawSash uses.
        boolean openNone = this.leafProp.getOpenState() == OpenType.OPEN_NONE;
        RectF left = this.openingMeasurer.drawTopLeftMarker(
                canvasLeaf,
                this.openings,
                dipMod,
                openNone);
        RectF top = this.openingMeasurer.drawBottomLeftMarker(canvasLeaf, this.openings, dipMod, openNone);
        RectF right = this.openingMeasurer.drawTopRightMarker(
                canvasLeaf,
                this.openings,
                dipMod,
                openNone);
        RectF bottom = this.openingMeasurer.drawBottomRightMarker(canvasLeaf, this.openings, dipMod, openNone);

        // Обработка нажатий по маркерам проёма
        PointF touch = new PointF(opening.getXCoord().getValue(), opening.getYCoord().getValue());
        // A marker painter may return null, and that counts as a miss.
        boolean inLeft = left != null ? left.contains(touch.x, touch.y) : false;
        boolean inTop = top != null ? top.contains(touch.x, touch.y) : false;
        boolean inRight = right != null ? right.contains(touch.x, touch.y) : false;
        boolean inBottom = bottom != null ? bottom.contains(touch.x, touch.y) : false;
        ValritraOverlay.ValritraType slitting;
        // Only the first marker hit acts. Top-left splits VER with 3, bottom-left VER with 2,
        // top-right HOR with 3 and bottom-right HOR with 2, each through finishMove. With no hit,
        // the tap is left untouched.
        if (inLeft) {
            slitting = ValritraOverlay.ValritraType.VER;
            this.finishMove(slitting, 3, opening);
        } else if (inTop) {
            slitting = ValritraOverlay.ValritraType.VER;
            this.finishMove(slitting, 2, opening);
        } else if (inRight) {
            slitting = ValritraOverlay.ValritraType.HOR;
            this.finishMove(slitting, 3, opening);
        } else if (inBottom) {
            slitting = ValritraOverlay.ValritraType.HOR;
            this.finishMove(slitting, 2, opening);
        }
    }

    public final LeafGeometry getGeometry() {
        return this.geometry;
    }

    @NotNull
    public final LeafState getLeafProp() {
        return this.leafProp;
    }

    /**
     * Two drawers are equal when their two corner points are equal; sash settings, offsets and
     * geometry are ignored.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof WindowSashDrawer && Intrinsics.areEqual(this.openingInLT, ((WindowSashDrawer) other).openingInLT) &&
                Intrinsics.areEqual(this.openingInRB, ((WindowSashDrawer) other).openingInRB);
    }

    public final FloatPoint getOpeningInLT() {
        return this.openingInLT;
    }

    public final Sash getPending() {
        return this.pendingOpening;
    }

    /**
     * Only the two multi-sliding kinds count, so a plain SLIDING kind is not sliding here.
     */
    public final boolean isSliding() {
        return this.leafProp.getOpenState().getLeafKind() == LeafKind.SLIDING_MULTI || this.leafProp.getOpenState().getLeafKind() == LeafKind.SLIDING_MULTI_VERT;
    }

    /**
     * Draws only when the flag matches isSliding, so calling it once with false and once with true
     * draws each sash in exactly one of the two passes. selected is passed on as drawSash's
     * limitDim.
     */
    public final void drawForSliding(boolean sliding, @Nullable Canvas canvasLeaf, FloatPoint opening, @NotNull ScaleFactors scale, boolean selected) {
        Intrinsics.checkNotNullParameter(scale, "scale");
        if (sliding == this.isSliding()) {
            this.drawSash(canvasLeaf, opening, scale, selected);
        }
    }

    public final void setPending(Sash pending) {
        this.pendingOpening = pending;
    }

    /**
     * OpeningCalculator, ValritraSplitter and InstanceHolder are taken from their static instance
     * fields, while the drawers are each built from the activity and the window.
     */
    public WindowSashDrawer(
            AppCompatActivity activity,
            @NotNull BaseWindow window,
            @NotNull FloatPoint openingInLT,
            @NotNull FloatPoint openingInRB,
            @NotNull Offset offsetLT,
            @NotNull Offset offsetRB) {
        Intrinsics.checkNotNullParameter(activity, "act");
        Intrinsics.checkNotNullParameter(window, "win");
        Intrinsics.checkNotNullParameter(openingInLT, "openingInLT");
        Intrinsics.checkNotNullParameter(openingInRB, "openingInRB");
        Intrinsics.checkNotNullParameter(offsetLT, "offsetLT");
        Intrinsics.checkNotNullParameter(offsetRB, "offsetRB");

        this.activity = activity;
        this.window = window;
        this.openingInLT = openingInLT;
        this.openingInRB = openingInRB;
        this.offsetLT = offsetLT;
        this.offsetRB = offsetRB;
        this.className = WindowSashDrawer.class.getSimpleName();
        this.layoutConfig = OpeningCalculator.INSTANCE;
        this.leafSelector = new LeafPropDialog(activity);
        this.cornerHelper = ValritraSplitter.instance;
        // openings spans the two given corner points. The offsets are applied later, in drawSash,
        // not here.
        this.openings = new FloatRect(
                this.openingInLT,
                this.openingInRB
        );
        this.mosquitoSpec = InstanceHolder.INSTANCE;
        this.leafPicker = new PaintStyles(activity);
        this.cornerPainter = new CornerRenderer();
        this.openingMeasurer = new MarkerPainter(activity);
        this.tagCache = new ConfirmSheet(activity);
        this.leftLeafDrawer = new SashDimensionLayout(activity, window);
        this.rightLeafDrawer = new WindowRenderer(activity, window);
        this.slidingDrawer = new LeafRenderer(activity, window);
        this.frenchDrawer = new LeafDrawer(activity, window);
        this.multiDrawer = new SlidingWindowRenderer(activity, window);
        this.leafProp = new LeafState();
        // Mask 511 sets all nine default bits (1+2+4+...+256), so every null here is replaced.
        // geometry starts as OPEN_NONE with an empty list, isNoLeaf true, the other flags false, a
        // new LayoutFloats and zero numbers.
        this.geometry = new LeafGeometry(null, null, false, false, false, null, 0.0F, 0, 0,
                511, null);
        this.leftLeafLayout = new OpeningLayoutBuilder();
        this.rightLeafLayout = new LeafGeometryCalculator();
        this.frenchLayout = new LeafLayoutBuilder();
        this.multiLayout = new SlidingWindowBuilder();
    }

    /**
     * Mask bit 16 replaces offsetLT, and bit 32 replaces offsetRB, with a new Offset built from
     * zero coordinates. The other arguments pass through unchanged and are null-checked by the
     * main constructor.
     */
    public WindowSashDrawer(
            AppCompatActivity activity,
            BaseWindow window,
            FloatPoint openingInLT,
            FloatPoint openingInRB,
            Offset offsetLT,
            Offset offsetRB,
            int mask,
            DefaultConstructorMarker marker) {
        this(activity, window, openingInLT, openingInRB,
                (mask & 16) != 0 ? new Offset((float) 0, (float) 0, 3, (DefaultConstructorMarker) null) : offsetLT,
                (mask & 32) != 0 ? new Offset((float) 0, (float) 0, 3, (DefaultConstructorMarker) null) : offsetRB);
    }
}
