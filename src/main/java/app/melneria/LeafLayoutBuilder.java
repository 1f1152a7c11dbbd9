/*
 * Turns a two-half leaf, already drawn by LeafDrawer, into geometry data. buildLeaf scales the
 * base-offset opening rect by 1/1000 to get the overall size and records the open state and flags
 * on a window.layout.LeafGeometry. It then adds one app.leaf.geometry.LeafGeometry per half. Each
 * half's rect and guide come from the LeafDrawer, so its draw call must have run for this leaf.
 * The settings and offset calculator are the same singletons LeafDrawer uses, which keeps both
 * base rects in step.
 */
package app.melneria;

import profiles.DoorProfileCalculator;
import app.render.PlainRangeView;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.dimension.InstanceHolder;
import app.geometry5.FloatRect;
import app.obnonia.ObnoniaBarsLayout;
import app.layout3.LayoutBuilder;
import app.leaf.geometry.LeafGeometry;
import app.opening.OpeningCalculator;
import app.overlay.ValritraOverlay;
import app.window.sash.SashDimensionLayout;
import chartview.ChartRangeView;
import window.layout.LeafState;
import window.layout.OpenType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LeafLayoutBuilder {
    private final InstanceHolder settings = InstanceHolder.INSTANCE;
    private final OpeningCalculator defaults = OpeningCalculator.INSTANCE;
    private final LayoutBuilder pieceBuilder = new LayoutBuilder();
    private final DoorProfileCalculator frenchBuilder = new DoorProfileCalculator();
    private final ObnoniaBarsLayout fenceBuilder = new ObnoniaBarsLayout();

    /**
     * Assembles one leaf. It collects panels, viewports and valritra results from the guide, then
     * builds layouts, French profiles and obnonia bars, and copies every list into a fresh
     * LeafGeometry. Obnonia bars use the rect shrunk by frameLoses, while French profiles use the
     * unshrunk rect.
     */
    private static final LeafGeometry buildPiece(float widthM, float heightM, float frameLoses, LeafLayoutBuilder this$0, LeafState leafProp, SashDimensionLayout pieceDrawer, FloatRect rectButReal) {
        // Width and height are set right after construction rather than passed to the constructor.
        LeafGeometry leafGeometry = new LeafGeometry(0.0f, 0.0f, null, null, null, null, null, null, null, 511, null);
        leafGeometry.setLeafWidthM(widthM);
        leafGeometry.setLeafHeightM(heightM);

        Iterable $receiver$iv = pieceDrawer.getPlainLabels();
        // Presized from the label count, or 10 if the source is not a Collection; each viewport
        // keeps its label's position.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($receiver$iv, 10));
        Iterator it = $receiver$iv.iterator();
        while (it.hasNext()) {
            destination$iv$iv.add(((PlainRangeView) it.next()).getViewport());
        }
        List glassesLL = (List) destination$iv$iv;

        // Applies the same mapping to the dimension labels, giving the sandwich viewports in
        // getDimLabels order.
        Iterable $receiver$iv2 = pieceDrawer.getDimLabels();
        Collection destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($receiver$iv2, 10));
        Iterator it2 = $receiver$iv2.iterator();
        while (it2.hasNext()) {
            destination$iv$iv2.add(((ChartRangeView) it2.next()).getViewport());
        }
        List sandwichesLL = (List) destination$iv$iv2;

        // Each line contributes its overlay result, and these results are stored as leaf imposts.
        Iterable $receiver$iv3 = pieceDrawer.getLines();
        Collection destination$iv$iv3 = new ArrayList(CollectionsKt.collectionSizeOrDefault($receiver$iv3, 10));
        Iterator it3 = $receiver$iv3.iterator();
        while (it3.hasNext()) {
            destination$iv$iv3.add(((ValritraOverlay) it3.next()).getResult());
        }
        List leafImpostsLL = (List) destination$iv$iv3;
        // A negative expand shrinks the rect by the profile loss. This inner rect is used only for
        // obnonia bars.
        FloatRect rectF = rectButReal.expand(-frameLoses);
        // Layouts need both viewport lists, so glasses and sandwiches must be collected before
        // this call.
        List shtapicsLL = this$0.pieceBuilder.buildLayouts(glassesLL, sandwichesLL);
        // The pair carries the leaf profiles first and the door profiles second. Both are computed
        // from the unshrunk half rect.
        Pair frenchResults = this$0.frenchBuilder.calculate(leafProp, rectButReal);
        List leafProfilesLL = (List) frenchResults.getFirst();
        List leafProfilesDoorLL = (List) frenchResults.getSecond();
        List obnoniaASvgLL = this$0.fenceBuilder.buildLeafObnonia(leafProp, rectF);

        // Each list is appended in place through the getters. Because the geometry is created anew
        // per call, entries from other builds are not mixed in.
        leafGeometry.getGlasses().addAll(glassesLL);
        leafGeometry.getSandwiches().addAll(sandwichesLL);
        leafGeometry.getLeafImposts().addAll(leafImpostsLL);
        leafGeometry.getObnoniaBarsGeom().addAll(obnoniaASvgLL);
        leafGeometry.getShtapics().addAll(shtapicsLL);
        leafGeometry.getLeafProfiles().addAll(leafProfilesLL);
        leafGeometry.getLeafProfilesDoor().addAll(leafProfilesDoorLL);
        return leafGeometry;
    }

    public final window.layout.LeafGeometry buildLeaf(LeafState leafProp, FloatRect realOpeningF, LeafDrawer french) {
        Intrinsics.checkNotNullParameter(leafProp, "leafProp");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        Intrinsics.checkNotNullParameter(french, "french");
        // Evaluated only; the results are not used
        OpenType openType = leafProp.getOpenState();
        openType.ordinal();
        leafProp.isSelected();
        // Uses the same 94/62 loss as LeafDrawer.draw, passed on as frameLoses to shrink only the
        // rect used for obnonia bars.
        float profileLoses = leafProp.isSelected() ? 94.0f : 62.0f;
        FloatRect rectButReal = this.defaults.withBaseOffset(realOpeningF, this.settings);
        // Example: a base rect 1200 wide and 2000 high gives 1.2 and 2.0, and each half then gets
        // a width of 0.6.
        float leafWidthM = rectButReal.getWidth() / 1000;
        float leafHeightM = rectButReal.getHeight() / 1000;
        window.layout.LeafGeometry leafGeometry = new window.layout.LeafGeometry(null, null, false, false, false, null, 0.0f, 0, 0, 511, null);
        leafGeometry.setWinOpen(leafProp.getOpenState());
        // setDor gets the selected flag, the same flag that picks the larger profile loss.
        leafGeometry.setDor(leafProp.isSelected());
        leafGeometry.setNoLeaf(false);
        leafGeometry.setSelsaTorEnabled(leafProp.isActive());
        // setHandlersPc is given 1 here, whatever the open type.
        leafGeometry.setHandlersPc(1);
        SashDimensionLayout leftGuide = french.getLeftGuide();
        FloatRect leftRect = french.getLeftRect();
        // Each half gets exactly half the overall width, matching the center split in LeafDrawer.
        float f = leafWidthM / 2;
        LeafGeometry left = buildPiece(f, leafHeightM, profileLoses, this, leafProp, leftGuide, leftRect);
        LeafGeometry right = buildPiece(f, leafHeightM, profileLoses, this, leafProp, french.getRightGuide(), french.getRightRect());
        // The left half is added before the right, so index 0 holds the left half.
        leafGeometry.getLeaves().addAll(CollectionsKt.listOf(left, right));
        return leafGeometry;
    }
}
