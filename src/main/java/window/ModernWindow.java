/*
 * Builds a window drawing from a WinBlock layout instead of the fixed single frame of the base
 * class. The constructor discards the base class's default frame, sash and list entries, and gets
 * the block either by parsing a serialized string or from the shape kind's template and size. It
 * then calls rebuildLayout, which derives frame overlays, impost overlays, sash drawers and
 * chained dimension lines from the block in that order. Afterwards the base corner points are set
 * from the block's bounds, so updateBounds follows the layout. The drawing overrides walk copies
 * of the rebuilt lists, and two static debug flags shared by all instances are set through
 * companion.
 */
package window;

import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dimension.DimensionLine;
import app.geometry5.FloatPoint;
import app.geometry5.XValue;
import app.geometry5.YValue;
import app.layout.Frame;
import app.layout.Valritra;
import app.layout.Rect2;
import app.layout.Sash;
import app.layout.WinBlock;
import app.layout2.BlockLayoutParser;
import app.layout2.PaintPalette;
import app.layout2.WinBlockParser;
import app.layout2.WinBlockTags;
import app.dalmetra.WindowFactory;
import app.overlay.ValritraOverlay;
import app.ui.overlay.FrameOverlay;
import app.util2.DimLineHelper;
import app.window.addon.WindowAddonLayout;
import app.window2.CalculationState;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import window.layout.WindowSashDrawer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ModernWindow extends BaseWindow {

	/**
	 * Shared by every instance; when set, drawLeaves also runs handleTouch on each impost overlay
	 * and onDraw on each sash drawer.
	 */
	private static boolean debugDraw;
	public static final ModernWindow.Companion companion;
	private static boolean debugLabels;
	private String title;
	private WinBlock layoutData;
	/**
	 * calcFactory parses serialized blocks and labelFactory builds blocks from a template; which
	 * one the constructor uses depends on the string's prefix.
	 */
	private final WinBlockParser calcFactory;
	private final BlockLayoutParser labelFactory;
	private final PaintPalette dimStyle;
	private final WindowAddonLayout addonLayout;
	private final String tagName;

	public static final void setDebugLabels(boolean enabled) {
		debugLabels = enabled;
	}

	public static final void setDebugDraw(boolean enabled) {
		debugDraw = enabled;
	}

	// One bottom dimension line per pair of neighbouring x positions.
	private static final void buildBottomDims(List list, window.ModernWindow window, FloatPoint origin, FloatPoint farCorner) {
		List sorted = CollectionsKt.sortedWith(list, new Comparator() {
			@Override
			public final int compare(Object first, Object second) {
				return ComparisonsKt.compareValues(((XValue) first).getValue(), ((XValue) second).getValue());
			}
		});
		if (sorted.size() < 3)
			return;
		List pairs = CollectionsKt.windowed(sorted, 2, 1, false);
		Iterator pairIterator = pairs.iterator();
		FloatPoint start;
		FloatPoint end;
		DimensionLine dim;
		while (pairIterator.hasNext()) {
			List pair = (List) pairIterator.next();
			start = new FloatPoint((XValue) pair.get(0), new YValue(0.0F, 1, null));
			end = new FloatPoint((XValue) pair.get(1), new YValue(0.0F, 1, null));
			dim = new DimensionLine(
					window.getActivity(),
					window,
					start,
					end,
					DimensionLine.DimPosition.DIM_BOTTOM,
					1.0F,
					origin,
					farCorner,
					null,
					256,
					null);
			window.getDimensionList().add(dim);
		}

		// Collects every DIM_BOTTOM line in the window's list. applyLayoutData empties that list
		// first, so these are the lines just added, and the three-value minimum guarantees that
		// first() finds one.
		Iterable allDims = window.getDimensionList();
		Collection matching = new ArrayList();
		Iterator iterator = allDims.iterator();
		while (iterator.hasNext()) {
			Object element = iterator.next();
			DimensionLine it = (DimensionLine) element;
			DimensionLine.DimPosition position = it.getPosition();
			if (position == DimensionLine.DimPosition.DIM_BOTTOM)
				matching.add(element);
		}

		List bottomDims = (List) matching;
		// The helper is stored as leftDimLine and attached to the first bottom line with all
		// sorted x values.
		window.setLeftDimLine(new DimLineHelper(window.getActivity(), window));
		DimLineHelper helper = window.getLeftDimLine();
		if (helper != null) {
			DimensionLine firstDim = (DimensionLine) CollectionsKt.first(bottomDims);
			XValue[] values = (XValue[]) sorted.toArray(new XValue[0]);
			helper.attach(firstDim, Arrays.copyOf(values, values.length));
		}
	}

	// One left dimension line per pair of neighbouring y positions.
	private static final void buildLeftDims(List list, window.ModernWindow window, FloatPoint origin, FloatPoint farCorner) {
		List sorted = CollectionsKt.sortedWith(list, new Comparator() {
			@Override
			public final int compare(Object first, Object second) {
				return ComparisonsKt.compareValues(((YValue) first).getValue(), ((YValue) second).getValue());
			}
		});
		if (sorted.size() < 3)
			return;
		List pairs = CollectionsKt.windowed(sorted, 2, 1, false);
		Iterator pairIterator = pairs.iterator();
		FloatPoint start;
		FloatPoint end;
		DimensionLine dim;
		while (pairIterator.hasNext()) {
			List pair = (List) pairIterator.next();
			start = new FloatPoint(new XValue(0.0F, 1, null), (YValue) pair.get(0));
			end = new FloatPoint(new XValue(0.0F, 1, null), (YValue) pair.get(1));
			dim = new DimensionLine(
					window.getActivity(),
					window,
					start,
					end,
					DimensionLine.DimPosition.DIM_LEFT,
					1.0F,
					origin,
					farCorner,
					null,
					256,
					null);
			window.getDimensionList().add(dim);
		}

		Iterable allDims = window.getDimensionList();
		Collection matching = new ArrayList();
		Iterator iterator = allDims.iterator();
		while (iterator.hasNext()) {
			Object element = iterator.next();
			DimensionLine it = (DimensionLine) element;
			DimensionLine.DimPosition position = it.getPosition();
			if (position == DimensionLine.DimPosition.DIM_LEFT) {

				matching.add(element);
			}
		}

		List leftDims = (List) matching;
		window.setRightDimLine(new DimLineHelper(window.getActivity(), window));

		DimLineHelper helper = window.getRightDimLine();
		if (helper != null) {

			DimensionLine firstDim = (DimensionLine) CollectionsKt.first(leftDims);

			YValue[] values = (YValue[]) sorted.toArray(new YValue[0]);
			helper.attach(firstDim, Arrays.copyOf(values, values.length));
		}
	}

	/**
	 * Clears before the null check, so a null layout leaves the window with no frame overlays; a
	 * non-null layout gets one overlay per frame spanning its rectangle.
	 */
	private final void buildFrames(WinBlock layout) {
		this.getFrameList().clear();
		if (layout == null)
			return;

		Iterable frames = layout.getFrames();
		if (frames != null) {
			Iterator frameIterator = frames.iterator();
			while (frameIterator.hasNext()) {
				Object element = frameIterator.next();
				Frame f = (Frame) element;
				FloatPoint topLeft = f.getRect().getLt();
				FloatPoint bottomRight = f.getRect().getRb();
				FrameOverlay frame = new FrameOverlay(this.getActivity(), this, topLeft, bottomRight);
				this.getFrameList().add(frame);
			}
		}

	}

	/**
	 * Unlike buildFrames, this returns before clearing, so a null layout keeps the old overlays.
	 * Otherwise each impost of every frame becomes one ValritraOverlay, which is given its impost
	 * through setValritra.
	 */
	private final void buildLabels(WinBlock layout) {
		if (layout == null)
			return;

		// drawFrames and drawLeaves cast every entry of this list to ValritraOverlay, so only those
		// may be added.
		this.getDimLineList().clear();
		Iterator frameIterator = layout.getFrames().iterator();

		while (frameIterator.hasNext()) {
			Frame frame = (Frame) frameIterator.next();
			Iterable imposts = CollectionsKt.toList(frame.getImposts());
			Collection overlays = new ArrayList(CollectionsKt.collectionSizeOrDefault(imposts, 10));
			Iterator valritraIterator = imposts.iterator();

			while (valritraIterator.hasNext()) {
				Valritra s = (Valritra) valritraIterator.next();
				ValritraOverlay overlay = new ValritraOverlay(
						this.getActivity(),
						this,
						s.getStart(),
						s.getEnd(),
						s.getDirection(),
						false,
						s.getStartOffset(),
						s.getEndOffset());
				overlay.setValritra(s);
				ValritraOverlay t = overlay;
				overlays.add(t);
			}

			List labels = (List) overlays;
			this.getDimLineList().addAll((Collection) labels);
		}

	}

	/**
	 * Rebuilds the sash list while keeping existing drawers: a sash equal (by equals) to a
	 * previous drawer's pending sash reuses that drawer, and any other sash gets a new one from
	 * createLeaf. The old list is copied before clearing so the search still sees it.
	 */
	private final void buildLeaves(WinBlock layout) {
		if (layout == null)
			return;

		Iterable previousLeaves = CollectionsKt.toList(this.getLeafList());
		this.getLeafList().clear();
		Iterator frameIterator = layout.getFrames().iterator();

		while (frameIterator.hasNext()) {
			Iterator sashIterator = CollectionsKt.toList(((Frame) frameIterator.next()).getOpens()).iterator();

			while (sashIterator.hasNext()) {
				Sash s = (Sash) sashIterator.next();
				Iterator searchIterator = previousLeaves.iterator();
				Object found;
				// Linear search for the first old drawer whose pending sash equals s; found is
				// null when none matches.
				while (true) {
					if (searchIterator.hasNext()) {
						found = searchIterator.next();
						if (!Intrinsics.areEqual(((WindowSashDrawer) found).getPending(), s))
							continue;
					} else {
						found = null;
					}
					break;
				}

				WindowSashDrawer existing = (WindowSashDrawer) found;
				WindowSashDrawer leaf;
				if (existing == null)
					leaf = createLeaf(this, s);
				else
					leaf = existing;

				this.getLeafList().add(leaf);
			}
		}

		// Runs after the sash list is complete, and only for a non-null layout.
		this.addonLayout.applyAddonLayout(this);
	}


	/**
	 * Replaces all dimension lines: the list and the three helpers are reset, then the bottom and
	 * left chains are built with the layout bounds as their reference range. topDimSide is reset
	 * here, but neither builder sets it.
	 */
	private final void applyLayoutData(WinBlock layout) {
		if (layout == null)
			return;

		List xValues = layout.getXValues();
		List yValues = layout.getYValues();
		this.getDimensionList().clear();
		this.setLeftDimLine((DimLineHelper) null);
		this.setRightDimLine((DimLineHelper) null);
		this.setTopDimSide((DimLineHelper) null);
		FloatPoint origin = layout.getBounds().getLt();
		FloatPoint farCorner = layout.getBounds().getRb();
		buildBottomDims(xValues, this, origin, farCorner);
		buildLeftDims(yValues, this, origin, farCorner);
	}


	@Override
	public String getTitle() {
		return this.title;
	}

	public final WinBlock getLayoutData() {
		return this.layoutData;
	}

	/**
	 * With two or more lines, every line after the first is drawn with the end mode and the first
	 * with the start mode; with fewer, only the lines drawn by super appear. The base leftDim and
	 * bottomDim fields are kept when the constructor clears the list, so super still draws them.
	 */
	@Override
	protected void drawDims(Canvas canvas, FloatPoint pos) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		if (this.getDimensionList().size() >= 2) {
			Iterator dimIterator = CollectionsKt.drop(CollectionsKt.toList(this.getDimensionList()), 1).iterator();

			while (dimIterator.hasNext()) {
				DimensionLine dim = (DimensionLine) dimIterator.next();
				dim.drawDimension(canvas, pos, this.getDecorPainter(), DimensionLine.DimMoveMode.DIM_MOVE_END);
			}

			((DimensionLine) CollectionsKt.first(CollectionsKt.toList(this.getDimensionList())))
					.drawDimension(canvas, pos, this.getDecorPainter(), DimensionLine.DimMoveMode.DIM_MOVE_START);
		}

		super.drawDims(canvas, pos);
	}

	@Override
	protected void drawLeaves(boolean primary, Canvas canvas, FloatPoint pos, boolean withLeaves) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		// Iterates a copy of the list, so changes to the leaf list during drawing don't disturb
		// this loop.
		Iterator leafIterator = CollectionsKt.toList(this.getLeafList()).iterator();

		while (leafIterator.hasNext()) {
			WindowSashDrawer leaf = (WindowSashDrawer) leafIterator.next();
			leaf.drawForSliding(primary, canvas, pos, this.getDecorPainter(), withLeaves);
		}

		if (debugDraw) {
			Iterator overlayIterator = CollectionsKt.toList(this.getDimLineList()).iterator();

			while (overlayIterator.hasNext()) {
				ValritraOverlay overlay = (ValritraOverlay) overlayIterator.next();
				overlay.handleTouch(canvas, this.getDecorPainter(), pos);
			}

			Iterable leaves = CollectionsKt.toList(this.getLeafList());

			for (Object element : leaves) {
				WindowSashDrawer leaf1 = (WindowSashDrawer) element;


				leaf1.onDraw(canvas, this.getDecorPainter(), pos);
			}
		}

	}

	@Override
	protected void drawFrames(boolean primary, Canvas canvas, View view, FloatPoint pos) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		Intrinsics.checkNotNullParameter(view, "view");
		Iterator frameIterator = CollectionsKt.toList(this.getFrameList()).iterator();

		while (frameIterator.hasNext()) {
			FrameOverlay frame = (FrameOverlay) frameIterator.next();
			frame.draw(primary, canvas, this.getDecorPainter());
		}

		// Impost overlays are drawn after all frames in each pass, with the last flag always
		// false.
		Iterable overlays = CollectionsKt.toList(this.getDimLineList());

		for (Object element : overlays) {
			ValritraOverlay overlay = (ValritraOverlay) element;

			overlay.draw(primary, canvas, this.getDecorPainter(), false);
		}
	}

	/**
	 * Sorts the block's values first, then rebuilds frames, impost overlays, sash drawers and
	 * dimension lines; a null block clears only the frames and leaves the rest untouched.
	 */
	public final void rebuildLayout() {
		WinBlock block = this.layoutData;
		if (block != null) {
			block.sortValues();
		}

		this.buildFrames(this.layoutData);
		this.buildLabels(this.layoutData);
		this.buildLeaves(this.layoutData);
		this.applyLayoutData(this.layoutData);
	}

	/**
	 * super runs first and builds the default geometry from the shape kind's width and height; the
	 * clearing below removes the default frame, sash and list entries so that only layout-derived
	 * parts are added.
	 */
	public ModernWindow(AppCompatActivity act, String winModernString, WindowFactory.ShapeKind winType, CalculationState order) {
		super(
				act,
				order,
				new float[]{winType.getWidth(), winType.getHeight()});
		Intrinsics.checkNotNullParameter(act, "act");
		Intrinsics.checkNotNullParameter(winModernString, "winModernString");
		Intrinsics.checkNotNullParameter(winType, "winType");
		Intrinsics.checkNotNullParameter(order, "order");
		this.title = winType.name();
		this.tagName = ModernWindow.class.getSimpleName();
		this.dimStyle = PaintPalette.INSTANCE;
		this.labelFactory = BlockLayoutParser.INSTANCE;
		this.calcFactory = WinBlockParser.instance;
		this.addonLayout = WindowAddonLayout.instance;
		this.getFrameList().clear();
		this.getDimLineList().clear();
		this.getLeafList().clear();
		this.setFrame((FrameOverlay) null);
		this.setLeaf((WindowSashDrawer) null);
		// Emptying the value list leaves setDimensions nothing to write for this window.
		this.getValueList().clear();
		this.getDimensionList().clear();

		WinBlock block;
		// A string starting with the block key followed by '{' (case-sensitive) is treated as a
		// serialized block; anything else falls back to the template.
		if (StringsKt.startsWith(winModernString, WinBlockTags.instance.getBlockKey() + "{", false)) {
			block = this.calcFactory.createWinBlockObFromFileString(winModernString);
		} else {
			String template = winType.getTemplate();
			block = this.labelFactory.createBlockLayout(new FloatPoint(0.0F, 0.0F),
					new FloatPoint(winType.getWidth(), winType.getHeight()),
					template);
		}

		this.layoutData = block;
		this.rebuildLayout();
		// After rebuilding, the base value fields take the bound's corner coordinates and the four
		// corner points are set from them, so updateBounds measures the layout's extent.
		WinBlock current = this.layoutData;
		if (current != null) {
			Rect2 bounds = current.getBounds();
			if (bounds != null) {
				this.setWidthValue(bounds.getLt().getXCoord());
				this.setHeightValue(bounds.getLt().getYCoord());
				this.setWidthDim(bounds.getRb().getXCoord());
				this.setHeightDim(bounds.getRb().getYCoord());
				this.getOriginPos().setCoords(this.getWidthValue(), this.getHeightValue());
				this.getWidthPos().setCoords(this.getWidthDim(), this.getHeightValue());
				this.getHeightPos().setCoords(this.getWidthValue(), this.getHeightDim());
				this.getBottomPos().setCoords(this.getWidthDim(), this.getHeightDim());
			}
		}

	}

	/**
	 * Records the sash as pending so a later buildLeaves can match it and reuse this drawer.
	 */
	private static final WindowSashDrawer createLeaf(window.ModernWindow win, Sash s) {
		FloatPoint topLeft = s.getRect().getLt();
		FloatPoint bottomRight = s.getRect().getRb();
		WindowSashDrawer leaf = new WindowSashDrawer(
				win.getActivity(),
				win,
				topLeft,
				bottomRight,
				s.getStartOffset(),
				s.getEndOffset());
		leaf.setPending(s);
		return leaf;
	}

	static {
		ModernWindow.Companion instance = new ModernWindow.Companion((DefaultConstructorMarker) null);
		companion = instance;
	}

	/**
	 * Forwards to the static setters, so a flag set here applies to every ModernWindow.
	 */
	public static final class Companion {
		private Companion() {
		}

		public final void setDebugLabels(boolean enabled) {
			ModernWindow.setDebugLabels(enabled);
		}

		public final void setDebugDraw(boolean enabled) {
			ModernWindow.setDebugDraw(enabled);
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
