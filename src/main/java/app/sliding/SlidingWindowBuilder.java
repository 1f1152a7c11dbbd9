/*
 * Builds the estimate geometry for a multi-leaf sliding opening. buildLayout accepts only the two
 * multi-leaf sliding kinds and takes leaf rectangles from the shared SlidingLayoutCalculator, with
 * a frame gap chosen by isSelected. It walks those rectangles in layer order, counting kits and
 * handles on the top-level geometry and running one builder per part type for each leaf. Lengths
 * handed to the geometry are drawing values divided by 1000. Every throwable raised inside
 * buildLayout, the null checks included, is rethrown unchanged through sneakyThrow.
 */
package app.sliding;

import kotlin.jvm.internal.Intrinsics;

import app.dimension.InstanceHolder;

import app.geometry5.FloatRect;

import app.obnonia.ObnoniaBarsLayout;

import app.layout3.LayoutBuilder;


import kotlin.Pair;

import profiles.DoorProfileCalculator;

import app.window.layout.ValritraPartBuilder;
import app.window.layout.LeafValritraBuilder;

import window.layout.LeafValritraType;
import window.layout.LeafGeometry;
import window.layout.LeafKind;
import window.layout.LeafState;
import window.layout.OpenType;

import java.util.List;

/**
 * Turns a multi-leaf sliding opening into a LeafGeometry holding one part per leaf, with profile,
 * glass, valritra and obnonia lists.
 */
public final class SlidingWindowBuilder {
    private final ValritraPartBuilder angleCalc;
    private final DoorProfileCalculator groupCalc;
    private final LeafValritraBuilder pivotCalc;
    private final LayoutBuilder spacingCalc;
    private final InstanceHolder handleStyle;
    private final ObnoniaBarsLayout offsetCalc;
    private final SlidingLayoutCalculator slidingLayout;

    public SlidingWindowBuilder() {
        this.angleCalc = new ValritraPartBuilder();
        this.pivotCalc = new LeafValritraBuilder();
        this.handleStyle = InstanceHolder.INSTANCE;
        this.slidingLayout = SlidingLayoutCalculator.instance;
        this.spacingCalc = new LayoutBuilder();
        this.groupCalc = new DoorProfileCalculator();
        this.offsetCalc = new ObnoniaBarsLayout();
    }

    /**
     * leafProp must be a SLIDING_MULTI or SLIDING_MULTI_VERT leaf; any other kind ends in the
     * exception below. The result holds the leaves in the order computeLeafLayout returns them,
     * which is sorted by layer.
     */
    public final LeafGeometry buildLayout(LeafState leafProp, FloatRect realOpeningF) {
        try {
            Intrinsics.checkNotNullParameter(leafProp, "leafProp");
            Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
            // Only z2 is passed on as the vertical flag, so SLIDING_MULTI leaves are laid out
            // along the width and SLIDING_MULTI_VERT leaves along the height.
            boolean z = leafProp.getOpenState().getLeafKind() == LeafKind.SLIDING_MULTI;
            boolean z2 = leafProp.getOpenState().getLeafKind() == LeafKind.SLIDING_MULTI_VERT;
            if (z2 || z) {
                OpenType openState = leafProp.getOpenState();
                LeafValritraType valritraType = leafProp.getValritraType();
                // Frame gap for computeLeafLayout: 94 when the leaf is selected, 62 otherwise; the
                // renderer picks the same pair of values.
                float f = leafProp.isSelected() ? 94.0f : 62.0f;
                float w = realOpeningF.getWidth();
                float f2 = 1000;
                List<SlidingLayoutCalculator.SlidingLeafData> computeLeafLayout = this.slidingLayout.computeLeafLayout(z2, openState, realOpeningF, f);
                LeafGeometry leafGeometry = new LeafGeometry(null, null, false, false, false, null, 0.0f, 0, 0, 511, null);
                leafGeometry.setWinOpen(leafProp.getOpenState());
                leafGeometry.setDor(leafProp.isSelected());
                leafGeometry.setNoLeaf(false);
                leafGeometry.setSelsaTorEnabled(leafProp.isActive());
                // The guide length is the opening width divided by 1000, so a width of 1500 gives
                // 1.5.
                leafGeometry.setSlidingGuideM(w / f2);
                for (SlidingLayoutCalculator.SlidingLeafData slidingLeafData : computeLeafLayout) {
                    // innerEdge is set only for leaves opening X, so the kit count is the number
                    // of leaves with any other direction.
                    if (!slidingLeafData.isInnerEdge()) {
                        leafGeometry.setSlidingKitsPc(leafGeometry.getSlidingKitsPc() + 1);
                    }
                    // isInnerSide is the flag assignHandles sets when a leaf gets a handle
                    // other than HANDLE_X, so this counts handled leaves.
                    if (slidingLeafData.isInnerSide()) {
                        leafGeometry.setHandlersPc(leafGeometry.getHandlersPc() + 1);
                    }
                    // h holds the outer width and w2 the outer height, each divided by 1000; they
                    // go to setLeafWidthM and setLeafHeightM respectively.
                    float h = slidingLeafData.getFirstBounds().getWidth() / f2;
                    float w2 = slidingLeafData.getFirstBounds().getHeight() / f2;
                    FloatRect firstBounds = slidingLeafData.getFirstBounds();
                    FloatRect secondBounds = slidingLeafData.getSecondBounds();
                    // Glass, sandwich, imposts, obnonia bars and beads are built on the inner
                    // (second) bounds; leaf profiles use the outer (first) bounds.
                    Pair build = this.pivotCalc.build(leafProp, secondBounds);
                    List glasses = (List) build.getFirst();
                    List sandwiches = (List) build.getSecond();
                    List buildParts = this.angleCalc.buildParts(valritraType, secondBounds);
                    List buildLayouts = this.spacingCalc.buildLayouts(glasses, sandwiches);
                    Pair build2 = this.groupCalc.calculate(leafProp, firstBounds);
                    List leafProfiles = (List) build2.getFirst();
                    List leafProfilesDoor = (List) build2.getSecond();
                    List buildLeafObnonia = this.offsetCalc.buildLeafObnonia(leafProp, secondBounds);
                    app.leaf.geometry.LeafGeometry leafGeometry2 = new app.leaf.geometry.LeafGeometry(0.0f, 0.0f, null, null, null, null, null, null, null, 511, null);
                    leafGeometry2.setLeafWidthM(h);
                    leafGeometry2.setLeafHeightM(w2);
                    leafGeometry2.getGlasses().addAll(glasses);
                    leafGeometry2.getSandwiches().addAll(sandwiches);
                    leafGeometry2.getLeafImposts().addAll(buildParts);
                    leafGeometry2.getObnoniaBarsGeom().addAll(buildLeafObnonia);
                    leafGeometry2.getShtapics().addAll(buildLayouts);
                    leafGeometry2.getLeafProfiles().addAll(leafProfiles);
                    leafGeometry2.getLeafProfilesDoor().addAll(leafProfilesDoor);
                    leafGeometry.getLeaves().add(leafGeometry2);
                }
                return leafGeometry;
            }
            // This is raised inside the try, so it reaches the caller through the catch and
            // sneakyThrow as this same Exception.
            throw new Exception("wrong leafProp.openKey.opensGroup");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
