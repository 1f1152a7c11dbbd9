/*
 * Holds the geometry and drawable parts of one window drawing and paints them on an Android
 * Canvas. The constructor builds four corner points from two x values and two y values, with the
 * origin at 0 and the far side taken from initialDimensions. It then adds a bottom and a left
 * dimension line, a frame overlay and a sash drawer inside that frame, and registers them in lists
 * that subclasses may clear and refill. draw fits the scale to the view, then hands the painting
 * of frames and leaves to the subclass in two passes before drawing dimensions. setDimensions
 * pushes new sizes into the registered values, and saveToFile writes the serialized window to the
 * file held by fileHolder.
 */
package window;

import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.calc.ResultCalculator2;
import app.dimension.DimensionLine;
import app.dimension.TileState;
import app.geometry5.FloatPoint;
import app.geometry5.FloatValue;
import app.geometry5.XValue;
import app.geometry5.YValue;
import app.dalmetra.WindowFactory;
import scaling.ScaleFactors;
import app.ui.overlay.FrameOverlay;
import app.util2.DimLineHelper;
import app.windows.WindowSerializer;
import app.window2.CalculationState;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import window.layout.WindowSashDrawer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseWindow {


	/**
	 * Scale shared by every draw call: it is fitted to the view in updateBounds, changed directly
	 * by setScale, and passed to dimension lines and subclasses through getDecorPainter.
	 */
	private ScaleFactors decorPainter;
	private final AppCompatActivity activity;
	private final CalculationState drawOrder;
	private final WindowSerializer windowHelper;
	private DimLineHelper leftDimSide;
	private DimLineHelper bottomDimSide;
	private DimLineHelper leftDimLine;
	private DimLineHelper topDimSide;
	private Function0 placement;
	private final List leafList;
	private final ResultCalculator2 layoutHelper;
	private float dimOffsetY;
	private DimLineHelper rightDimLine;
	private final TileState fileHolder;
	private XValue widthDim;
	private final List valueList;
	private final String simpleName;
	private float dimOffsetX;
	private FloatPoint bottomPos;
	private XValue widthValue;
	private WindowFactory.ShapeKind windowState;
	private YValue heightValue;
	/**
	 * Read as [width, height] by the constructor, so it needs at least two entries or construction
	 * fails with an index exception.
	 */
	private final float[] initialDimensions;
	private final List dimensionList;
	private FloatPoint originPos;
	private FloatPoint heightPos;
	private FloatPoint widthPos;
	private final List frameList;
	private final List dimLineList;
	private final String tag;
	private YValue heightDim;
	private WindowSashDrawer leaf;
	private FrameOverlay frame;
	private DimensionLine leftDim;
	private DimensionLine bottomDim;
	private DimLineHelper topDimLine;
	private DimLineHelper centerDimLine;

	public BaseWindow(AppCompatActivity act, CalculationState order, float[] initialDimensions) {
		Intrinsics.checkNotNullParameter(act, "act");
		Intrinsics.checkNotNullParameter(order, "order");
		Intrinsics.checkNotNullParameter(initialDimensions, "initialDimensions");
		activity = act;
		drawOrder = order;
		this.initialDimensions = initialDimensions;
		simpleName = getClass().getSimpleName();
		tag = "A";
		fileHolder = new TileState();
		layoutHelper = new ResultCalculator2(act, this);
		windowHelper = new WindowSerializer(act);
		windowState = WindowFactory.ShapeKind.A;
		valueList = new ArrayList();
		leafList = new ArrayList();
		dimensionList = new ArrayList();
		frameList = new ArrayList();
		dimLineList = new ArrayList();
		decorPainter = new ScaleFactors(act);
		leftDimSide = new DimLineHelper(activity, this);
		bottomDimSide = new DimLineHelper(activity, this);
		widthValue = new XValue(0.0F);
		heightValue = new YValue(0.0F);
		// The far values come from getInitialDimensions, which a subclass can override; such an
		// override runs while the subclass's own fields are still unset.
		widthDim = new XValue(getInitialDimensions()[0]);
		heightDim = new YValue(getInitialDimensions()[1]);
		// The four corners reuse two x and two y objects: origin (0,0), widthPos (width,0),
		// heightPos (0,height) and bottomPos (width,height). With initialDimensions {1200, 1400},
		// bottomPos starts at (1200,1400).
		originPos = new FloatPoint(widthValue, heightValue);
		widthPos = new FloatPoint(widthDim, heightValue);
		heightPos = new FloatPoint(widthValue, heightDim);
		bottomPos = new FloatPoint(widthDim, heightDim);
		// Both base dimension lines span originPos to bottomPos and also take those two points as
		// their reference range; only their side differs.
		bottomDim = new DimensionLine(
				act,
				this,
				originPos,
				bottomPos,
				DimensionLine.DimPosition.DIM_BOTTOM,
				2.0F,
				originPos,
				bottomPos,
				null,
				256,
				null);
		leftDim = new DimensionLine(
				act,
				this,
				originPos,
				bottomPos,
				DimensionLine.DimPosition.DIM_LEFT,
				2.0F,
				originPos,
				bottomPos,
				null,
				256,
				null);
		frame = new FrameOverlay(act, this, originPos, bottomPos);
		// The sash drawer is placed on the frame's inner corners, so the frame must exist before
		// it.
		leaf = new WindowSashDrawer(
				act,
				this,
				frame.getInnerLeftTop(),
				frame.getInnerRightBot(),
				null,
				null,
				48,
				null);
		if (bottomDim != null)
			bottomDim.markDirty();
		if (leftDim != null)
			leftDim.markDirty();
		// leftDimSide follows the bottom dimension with the x pair, and bottomDimSide follows the
		// left dimension with the y pair.
		leftDimSide.attach(bottomDim, widthValue, widthDim);
		bottomDimSide.attach(leftDim, heightValue, heightDim);
		// Registration order fixes what setDimensions writes: value list index 0 is widthDim and
		// index 1 is heightDim.
		addValues(widthDim, heightDim);
		addLeaves(leaf);
		addFrames(frame);
		addDimensionLines(bottomDim, leftDim);
	}

	/**
	 * Draws only the helpers that subclasses have set; a null position skips all of them.
	 */
	private void drawDimLines(Canvas canvas, FloatPoint pos) {
		if (pos == null)
			return;
		if (leftDimLine != null)
			leftDimLine.draw(canvas, pos);
		if (rightDimLine != null)
			rightDimLine.draw(canvas, pos);
		if (topDimSide != null)
			topDimSide.draw(canvas, pos);
		if (topDimLine != null)
			topDimLine.draw(canvas, pos);
		if (centerDimLine != null)
			centerDimLine.draw(canvas, pos);
	}

	protected float[] getInitialDimensions() {
		return initialDimensions;
	}

	public final Function0 getPlacement() {
		return placement;
	}

	public final CalculationState getDrawOrder() {
		return drawOrder;
	}

	protected final ScaleFactors getDecorPainter() {
		return decorPainter;
	}

	protected final FloatPoint getBottomPos() {
		return bottomPos;
	}

	public final String getWindowTitle() {
		return getTitle();
	}

	public final TileState getFileHolder() {
		return fileHolder;
	}

	public final WindowFactory.ShapeKind getWindowState() {
		return windowState;
	}

	protected final XValue getWidthDim() {
		return widthDim;
	}

	protected final YValue getHeightDim() {
		return heightDim;
	}

	/**
	 * Serializes the window first, then writes the text as UTF-8, replacing any previous content;
	 * with no file in fileHolder nothing is written.
	 */
	public final void saveToFile() {
		String serialized = windowHelper.serialize(this);
		File file = fileHolder.getFile();
		if (file != null) {
			FilesKt.writeText(file, serialized, Charsets.UTF_8);
		}
	}

	protected final void setWidthValue(XValue widthValue) {
		this.widthValue = widthValue;
	}

	protected final void setHeightValue(YValue heightValue) {
		this.heightValue = heightValue;
	}

	protected final void setLeftDimLine(DimLineHelper helper) {
		leftDimLine = helper;
	}

	protected final void setRightDimLine(DimLineHelper helper) {
		rightDimLine = helper;
	}

	protected final void setTopDimSide(DimLineHelper helper) {
		topDimSide = helper;
	}

	// Applies the given sizes to the registered values by position; missing entries are skipped.
	public final void setDimensions(float[] dimList) {
		Intrinsics.checkNotNullParameter(dimList, "dimList");
		Iterator iterator = valueList.iterator();
		int index = 0;
		while (iterator.hasNext()) {
			FloatValue value = (FloatValue) iterator.next();
			// getOrNull yields null past the end of dimList, so with {900} and two values only the
			// width becomes 900 and the height keeps its value; extra entries in dimList are
			// ignored.
			Float dimension = ArraysKt.getOrNull(dimList, index);
			if (dimension != null) {
				value.setValue(dimension.floatValue());
			}
			index++;
		}
	}

	protected final void setLeaf(WindowSashDrawer leaf) {
		this.leaf = leaf;
	}

	protected final void setFrame(FrameOverlay frame) {
		this.frame = frame;
	}

	public final void setPlacement(Function0 placement) {
		this.placement = placement;
	}

	public final void setWindowState(WindowFactory.ShapeKind windowState) {
		this.windowState = windowState;
	}

	protected final void setWidthDim(XValue widthDim) {
		this.widthDim = widthDim;
	}

	protected final void setHeightDim(YValue heightDim) {
		this.heightDim = heightDim;
	}

	/**
	 * The top and centre helpers are always refreshed as enabled, whatever the flag says; the
	 * others follow it.
	 */
	public final void refreshDimLines(boolean enabled) {
		if (leftDimSide != null)
			leftDimSide.refresh(activity, enabled);
		if (bottomDimSide != null)
			bottomDimSide.refresh(activity, enabled);
		if (leftDimLine != null)
			leftDimLine.refresh(activity, enabled);
		if (rightDimLine != null)
			rightDimLine.refresh(activity, enabled);
		if (topDimSide != null)
			topDimSide.refresh(activity, enabled);
		if (topDimLine != null)
			topDimLine.refresh(activity, true);
		if (centerDimLine != null)
			centerDimLine.refresh(activity, true);
	}

	public final void setScale(float scale) {
		decorPainter.setScale(scale);
	}

	/**
	 * These adders skip null entries; addValues below adds every element as given, nulls included.
	 */
	protected final void addDimensionLines(DimensionLine... dims) {
		for (DimensionLine dim : dims) {
			if (dim != null)
				dimensionList.add(dim);
		}
	}

	protected final void addValues(FloatValue... values) {
		CollectionsKt.addAll(valueList, values);
	}

	protected final void addLeaves(WindowSashDrawer... leaves) {
		for (WindowSashDrawer sash : leaves) {
			if (sash != null)
				leafList.add(sash);
		}
	}

	protected final void addFrames(FrameOverlay... frames) {
		for (FrameOverlay overlay : frames) {
			if (overlay != null)
				frameList.add(overlay);
		}
	}

	/**
	 * updateBounds runs first so every part is drawn with the scale fitted to the current corners.
	 * Canvas paints in call order, so the second frame pass lands on top of the first leaf pass,
	 * and dimensions end up on top of everything.
	 */
	public final void draw(Canvas canvas, View view, FloatPoint pos, boolean withDims, boolean withLeaves) {
		updateBounds(view);
		drawFrames(true, canvas, view, pos);
		drawLeaves(true, canvas, pos, withLeaves);
		drawFrames(false, canvas, view, pos);
		drawLeaves(false, canvas, pos, withLeaves);
		if (withDims) {
			drawDims(canvas, pos);
			drawDimLines(canvas, pos);
		}
	}

	/**
	 * Subclasses can extend this; both base lines are drawn with the end-moving mode.
	 */
	protected void drawDims(Canvas canvas, FloatPoint pos) {
		if (leftDim != null)
			leftDim.drawDimension(canvas, pos, decorPainter, DimensionLine.DimMoveMode.DIM_MOVE_END);
		if (bottomDim != null)
			bottomDim.drawDimension(canvas, pos, decorPainter, DimensionLine.DimMoveMode.DIM_MOVE_END);
	}

	public final void updateBounds(View view) {
		// span between the origin and the opposite corner
		dimOffsetX = bottomPos.getXCoord().getValue() - originPos.getXCoord().getValue();
		// Example: origin (0,0) and bottomPos (1200,1400) give offsets 1200 and 1400; a far corner
		// to the left of the origin gives a negative offset.
		dimOffsetY = bottomPos.getYCoord().getValue() - originPos.getYCoord().getValue();
		decorPainter.fitToView(view, originPos, bottomPos);
	}

	protected final FloatPoint getOriginPos() {
		return originPos;
	}

	public final AppCompatActivity getActivity() {
		return activity;
	}

	protected final XValue getWidthValue() {
		return widthValue;
	}

	protected final YValue getHeightValue() {
		return heightValue;
	}

	protected final FloatPoint getWidthPos() {
		return widthPos;
	}

	protected final FloatPoint getHeightPos() {
		return heightPos;
	}

	public final ResultCalculator2 getLayoutHelper() {
		return layoutHelper;
	}

	public final List getLeafList() {
		return leafList;
	}

	protected final DimLineHelper getLeftDimLine() {
		return leftDimLine;
	}

	protected final DimLineHelper getRightDimLine() {
		return rightDimLine;
	}

	public final DimensionLine getBottomDim() {
		return bottomDim;
	}

	public final DimensionLine getLeftDim() {
		return leftDim;
	}

	public final List getValueList() {
		return valueList;
	}

	public final List getDimensionList() {
		return dimensionList;
	}

	public final List getFrameList() {
		return frameList;
	}

	public final List getDimLineList() {
		return dimLineList;
	}

	public abstract String getTitle();

	/**
	 * Drawing hooks: draw calls drawFrames and drawLeaves with primary true and then false,
	 * passing withLeaves unchanged.
	 */
	protected abstract void drawLeaves(boolean primary, Canvas canvas, FloatPoint pos, boolean withLeaves);

	protected abstract void drawFrames(boolean primary, Canvas canvas, View view, FloatPoint pos);
}
