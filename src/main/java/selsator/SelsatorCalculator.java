/*
 * Turns summarized window totals into a single float for the selsator item. The constructor
 * creates seven component products once and keeps them in one list that getComponents returns. It
 * also builds the matching SelsatorType that getItem returns. computeWeight combines the height,
 * offset, gap, margin, border and corner values, read through the private getters each time it
 * runs.
 */
package selsator;

import app.estimate.Component;
import app.estimate.Project;
import app.mosquito.MosquitoCornersProduct;
import app.mosquito.MosquitoGridProduct;
import app.mosquito.MosquitoGumProduct;
import app.mosquito.MosquitoHandlesProduct;
import app.mosquito.MosquitoHoldersProduct;
import app.mosquito.MosquitoNameProduct;
import app.mosquito.MosquitoProfileProduct;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import windowstats.DetailedSummarizer;

public final class SelsatorCalculator extends Project {

	private final SelsatorType windowType;
	private final MosquitoNameProduct widthDim;
	private final MosquitoGridProduct heightDim;
	private final MosquitoProfileProduct offsetDim;
	private final MosquitoGumProduct gapDim;
	private final MosquitoCornersProduct marginDim;
	private final MosquitoHoldersProduct borderDim;
	private final MosquitoHandlesProduct cornerDim;
	/**
	 * Holds the products in the order width, height, offset, gap, margin, border, corner; it is
	 * built once in the constructor and the same list is returned on every getComponents call.
	 */
	private final List dimensions;


	/**
	 * Each of these getters converts its product with Component.companion.toFloatValue on every
	 * call instead of caching, so computeWeight uses whatever the products hold at that moment.
	 */
	private float getMarginDim() {
		return Component.companion.toFloatValue(marginDim);
	}

	private float getGapDim() {
		return Component.companion.toFloatValue(gapDim);
	}

	private float getCornerDim() {
		return Component.companion.toFloatValue(cornerDim);
	}

	private float getBorderDim() {
		return Component.companion.toFloatValue(borderDim);
	}

	private float getHeightDim() {
		return Component.companion.toFloatValue(heightDim);
	}

	private float getOffsetDim() {
		return Component.companion.toFloatValue(offsetDim);
	}

	public SelsatorCalculator() {
		windowType = new SelsatorType();
		widthDim = new MosquitoNameProduct();
		heightDim = new MosquitoGridProduct();
		offsetDim = new MosquitoProfileProduct();
		gapDim = new MosquitoGumProduct();
		marginDim = new MosquitoCornersProduct();
		borderDim = new MosquitoHoldersProduct();
		cornerDim = new MosquitoHandlesProduct();
		dimensions = CollectionsKt.listOf(new Component[]{widthDim, heightDim, offsetDim, gapDim, marginDim, borderDim, cornerDim});
	}

	@Override
	public List getComponents() {
		return dimensions;
	}

	/**
	 * Result = faceSum (net area) × heightDim + cellSum × (offsetDim + gapDim) + shapeCount × (4 ×
	 * marginDim + 4 × borderDim + 2 × cornerDim). Example: 2×3 + 1.5×2 + 2×(4×1 + 4×0.5 + 2×0.25)
	 * = 6 + 3 + 13 = 22.
	 */
	public final float computeWeight(DetailedSummarizer.DetailedTotals calcResultLeaves) {
		// A null totals object fails here with an exception before any value is read.
		Intrinsics.checkNotNullParameter(calcResultLeaves, "calcResultLeaves");
		float weight = calcResultLeaves.getFaceSum();
		float cell = calcResultLeaves.getCellSum();
		int shapes = calcResultLeaves.getShapeCount();
		float heightValue = getHeightDim();
		float offsetAndGap = getOffsetDim() + getGapDim();
		float margin = getMarginDim();
		float four = 4;
		// shapes is an int that is widened to float in the last product, so zero shapes drop the
		// whole per-shape term; with zero faces and zero cells the result is only that per-shape
		// term.
		return (weight * heightValue) + (cell * offsetAndGap) + ((margin * four + getBorderDim() * four + (getCornerDim() * 2)) * shapes);
	}

	@Override
	public SelsatorType getItem() {
		return windowType;
	}
}
