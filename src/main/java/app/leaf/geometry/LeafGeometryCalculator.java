/*
 * Turns one leaf's state and its opening rect into a window.layout.LeafGeometry. It first derives
 * the open, sliding and active flags and converts sizes to metres. It then builds two rects from
 * the opening: a base rect for the leaf size and profiles, and an opening rect that depends on the
 * selected state. It sets the flags on an all-defaults result and asks the helper builders for the
 * profile, glass, sandwich, bar, impost and shtapic lists. Finally it copies these lists into one
 * LeafGeometry, which becomes the result's single leaf.
 */
package app.leaf.geometry;

import profiles.DoorProfileCalculator;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import app.dimension.InstanceHolder;
import app.geometry5.FloatRect;
import app.obnonia.ObnoniaBarsLayout;
import app.layout3.LayoutBuilder;
import app.opening.OpeningCalculator;
import app.window.layout.ValritraPartBuilder;
import app.window.layout.LeafValritraBuilder;
import window.layout.LeafValritraType;
import window.layout.LeafState;
import window.layout.OpenType;
import grid.LayoutFloats;

import java.util.List;

public final class LeafGeometryCalculator {

    private final ValritraPartBuilder profileCalc;
    private final LeafValritraBuilder shtapicCalc;
    private final LayoutBuilder valritraCalc;
    private final DoorProfileCalculator profileDoorCalc;
    private final InstanceHolder openingFactor;
    private final OpeningCalculator glassCalc;
    private final ObnoniaBarsLayout obnoniaBarCalc;

    public LeafGeometryCalculator() {
        this.profileCalc = new ValritraPartBuilder();
        this.shtapicCalc = new LeafValritraBuilder();
        this.valritraCalc = new LayoutBuilder();
        this.profileDoorCalc = new DoorProfileCalculator();
        this.openingFactor = InstanceHolder.INSTANCE;
        this.glassCalc = OpeningCalculator.INSTANCE;
        this.obnoniaBarCalc = new ObnoniaBarsLayout();
    }

    public final window.layout.LeafGeometry calculateLeafGeometry(LeafState leafProp, FloatRect realOpeningF) {
        Intrinsics.checkNotNullParameter(leafProp, "leafProp");
        Intrinsics.checkNotNullParameter(realOpeningF, "realOpeningF");
        OpenType openType = leafProp.getOpenState();
        OpenType openFixed = OpenType.OPEN_FIXED;
        // Gives 0 for OPEN_FIXED and 1 for every other state; the value is passed to
        // setHandlersPc.
        int notFixed = openType == openFixed ? 0 : 1;
        OpenType sashOpen = leafProp.getOpenState();
        boolean selected = leafProp.isSelected();
        LeafValritraType valritraType = leafProp.getValritraType();
        int slidingFlag = 0;
        // Only the two sliding states set the flag. It then switches on the guide length and gives
        // a kit count of 1.
        if (sashOpen == OpenType.OPEN_SLIDING_LEFT || sashOpen == OpenType.OPEN_SLIDING_RIGHT) {
            slidingFlag = 1;
        }
        boolean selsaTorEnabled = leafProp.isActive();
        float openingWidth = realOpeningF.getWidth();
        // Dividing by 1000 turns the rect sizes into the values the M-suffixed setters take; for
        // example 1200 becomes 1.2.
        float mmPerM = 1000;
        float openingWidthM = openingWidth / mmPerM;
        float openingHeightM = realOpeningF.getHeight() / mmPerM;
        FloatRect baseRect = this.glassCalc.withBaseOffset(realOpeningF, this.openingFactor);
        // The base rect sizes the profiles and the leaf. The door-dependent opening rect sizes the
        // glass, sandwiches, obnonia bars and imposts.
        FloatRect openingRect = this.glassCalc.withOpeningOffset(realOpeningF, this.openingFactor, selected);
        float baseWidthM = baseRect.getWidth() / mmPerM;
        float baseHeightM = baseRect.getHeight() / mmPerM;
        // Mask 511 sets all nine default bits, so every constructor argument passed here is
        // replaced by its default before the setters below fill in the fields.
        window.layout.LeafGeometry geometry = new window.layout.LeafGeometry(null, null, false, false, false, null, 0.0F, 0, 0, 511, null);
        geometry.setWinOpen(sashOpen);
        geometry.setDor(selected);
        geometry.setNoLeaf(false);
        geometry.setSelsaTorEnabled(selsaTorEnabled);
        geometry.setHandlersPc(notFixed);
        // For a sliding leaf the guide length equals the base width; otherwise it is 0.
        geometry.setSlidingGuideM(slidingFlag != 0 ? baseWidthM : 0.0F);
        geometry.setSlidingKitsPc(slidingFlag);
        if (selsaTorEnabled) {
            LayoutFloats sizes = geometry.getSelsaTor();
            // 13 / 1000 * 2 = 0.026 is added to both opening sizes; an opening 1000 wide thus
            // contributes 1.026.
            float frameOffset = 13.0F / mmPerM * 2;
            sizes.setHeight(openingWidthM + frameOffset);
            geometry.getSelsaTor().setWidth(openingHeightM + frameOffset);
        }
        // Profiles use the base rect. The glass, sandwich, bar and impost lists below all use the
        // opening rect, which changes with the selected flag.
        Pair profileDoorLists = this.profileDoorCalc.calculate(leafProp, baseRect);
        List profiles = (List) profileDoorLists.getFirst();
        List profilesDoor = (List) profileDoorLists.getSecond();
        Pair shtapicLists = this.shtapicCalc.build(leafProp, openingRect);
        List glasses = (List) shtapicLists.getFirst();
        List sandwiches = (List) shtapicLists.getSecond();
        List obnoniaBars = this.obnoniaBarCalc.buildLeafObnonia(leafProp, openingRect);
        List leafValritraParts = this.profileCalc.buildParts(valritraType, openingRect);
        // The shtapic layouts are built from the glass and sandwich lists, so this must run after
        // the build call that produces them.
        List shtapics = this.valritraCalc.buildLayouts(glasses, sandwiches);
        // Mask 511 gives zero sizes and seven new empty lists, so the addAll calls below fill
        // fresh lists owned by this leaf.
        LeafGeometry leafGeometry = new LeafGeometry(0.0F, 0.0F, null, null, null, null, null, null, null, 511, null);
        leafGeometry.setLeafWidthM(baseWidthM);
        leafGeometry.setLeafHeightM(baseHeightM);
        leafGeometry.getGlasses().addAll(glasses);
        leafGeometry.getSandwiches().addAll(sandwiches);
        leafGeometry.getLeafImposts().addAll(leafValritraParts);
        leafGeometry.getShtapics().addAll(shtapics);
        leafGeometry.getLeafProfiles().addAll(profiles);
        leafGeometry.getLeafProfilesDoor().addAll(profilesDoor);
        leafGeometry.getObnoniaBarsGeom().addAll(obnoniaBars);
        // The returned geometry always holds exactly one leaf, the one built here.
        geometry.getLeaves().add(leafGeometry);
        return geometry;
    }

}
