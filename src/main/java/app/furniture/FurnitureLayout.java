/*
 * Supplies the window-furniture project. The constructor builds one WinFurnitureType, which
 * getItem returns, and four furniture components, which getComponents returns as one list fixed in
 * constructor order. sumWeightedLeaves scales each sash drawer's handle count by the fraction read
 * from the slideLeaf component and totals the results.
 */
package app.furniture;

import kotlin.jvm.internal.Intrinsics;

import app.estimate.Component;
import app.estimate.Project;

import app.furniture2.FurnitureHandleBalcony;
import app.furniture2.FurnitureHandleRegular;
import app.furniture2.FurnitureHandleWithLock;
import app.furniture2.FurnitureName;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import window.layout.WindowSashDrawer;

public final class FurnitureLayout extends Project {
    private final WinFurnitureType family;
    private final FurnitureName hingeLeaf;
    private final FurnitureHandleBalcony foldLeaf;
    private final List leaves;
    private final FurnitureHandleWithLock pivotLeaf;
    private final FurnitureHandleRegular slideLeaf;

    public FurnitureLayout() {
        this.family = new WinFurnitureType();
        this.hingeLeaf = new FurnitureName();
        this.slideLeaf = new FurnitureHandleRegular();
        this.pivotLeaf = new FurnitureHandleWithLock();
        this.foldLeaf = new FurnitureHandleBalcony();
        this.leaves = CollectionsKt.listOf(this.hingeLeaf, this.slideLeaf, this.pivotLeaf, this.foldLeaf);
    }

    @Override // app.estimate.Project
    public List getComponents() {
        return this.leaves;
    }

    public final float getSlideFraction() {
        Component.Companion companion = Component.companion;
        return companion.toFloatValue(this.slideLeaf);
    }

    /**
     * Each element must be a WindowSashDrawer or the cast throws, and an empty list gives 0. The
     * fraction is read again on every pass; for example, handle counts 2 and 3 with a fraction of
     * 0.5 give 1.0 + 1.5 = 2.5.
     */
    public final float sumWeightedLeaves(List leaves) {
        Intrinsics.checkNotNullParameter(leaves, "leaves");
        Iterator it = leaves.iterator();
        float sum = 0.0f;
        while (it.hasNext()) {
            WindowSashDrawer windowSashDrawer = (WindowSashDrawer) it.next();
            int handlersPc = windowSashDrawer.getGeometry().getHandlersPc();
            float slideFraction = getSlideFraction();
            sum += handlersPc * slideFraction;
        }
        return sum;
    }

    @Override // app.estimate.Project
    public WinFurnitureType getItem() {
        return this.family;
    }
}
