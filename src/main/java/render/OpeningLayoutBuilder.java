/*
 * Turns one leaf's state and its opening rectangle into leaf geometry. The heightCalc builder
 * produces glasses and sandwiches first, shadowCalc derives shtapics from exactly those lists, and
 * the impost and obnonia bar builders work from the valritra type or leaf state plus the
 * rectangle; all five lists are then copied into a single leaf entry.
 */
package render;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.geometry5.FloatRect;
import app.obnonia.ObnoniaBarsLayout;
import app.layout3.LayoutBuilder;
import app.window.layout.ValritraPartBuilder;
import app.window.layout.LeafValritraBuilder;
import window.layout.LeafValritraType;
import window.layout.LeafGeometry;
import window.layout.LeafState;

import java.util.List;

public final class OpeningLayoutBuilder {
    
    private final ValritraPartBuilder widthCalc;
    private final LeafValritraBuilder heightCalc;
    private final LayoutBuilder shadowCalc;
    private final ObnoniaBarsLayout marginCalc;

    public OpeningLayoutBuilder() {
        this.widthCalc = new ValritraPartBuilder();
        this.heightCalc = new LeafValritraBuilder();
        this.shadowCalc = new LayoutBuilder();
        this.marginCalc = new ObnoniaBarsLayout();
    }

    /**
     * The result always holds exactly one leaf, filled from the rectangle and the leaf's valritra
     * type.
     */
    public final LeafGeometry buildLayout(LeafState leafProp, FloatRect realOpeningF) {
        Intrinsics.checkNotNullParameter(leafProp, "leafProp");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        LeafGeometry windowGeomData = new LeafGeometry(
                null, null, false, false, false, null,
                0.0f, 0, 0, 511, null);
        LeafValritraType windowType = leafProp.getValritraType();
        float realWidthMM = realOpeningF.getWidth();
        // Height is divided by 1000 before storing as metres, e.g. 1450 becomes 1.45.
        float realHeightM = realOpeningF.getHeight() / (float) 1000;
        Pair glassesAndSandwiches = this.heightCalc.build(leafProp, realOpeningF);
        List glasses = (List) glassesAndSandwiches.getFirst();
        List sandwiches = (List) glassesAndSandwiches.getSecond();
        List imposts = this.widthCalc.buildParts(windowType, realOpeningF);
        // Must run after heightCalc.build, since it takes the glass and sandwich lists that call
        // returns.
        List shtapics = this.shadowCalc.buildLayouts(glasses, sandwiches);
        List obnoniaGeoms = this.marginCalc.buildLeafObnonia(leafProp, realOpeningF);
        app.leaf.geometry.LeafGeometry calcLeafData =
                new app.leaf.geometry.LeafGeometry(0.0f, 0.0f, null,
                        null, null, null, null,
                        null, null, 511, null);
        // Width is converted here, height above; both end in metres, e.g. 900 becomes 0.9.
        calcLeafData.setLeafWidthM(realWidthMM / (float) 1000);
        calcLeafData.setLeafHeightM(realHeightM);
        calcLeafData.getGlasses().addAll(glasses);
        calcLeafData.getSandwiches().addAll(sandwiches);
        calcLeafData.getLeafImposts().addAll(imposts);
        calcLeafData.getShtapics().addAll(shtapics);
        calcLeafData.getObnoniaBarsGeom().addAll(obnoniaGeoms);
        windowGeomData.getLeaves().add(calcLeafData);
        return windowGeomData;
    }
}
