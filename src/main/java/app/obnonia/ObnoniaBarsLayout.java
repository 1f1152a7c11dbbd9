/*
 * Splits a leaf's glass bound into panes by its valritra type and distances, and builds bar lists
 * for each pane from that pane's bar counts. Each pane becomes one ObnoniaBarsUnit; horizontal
 * bars take the pane's width as length and vertical bars its height. Pane sizes come from
 * barOffset, which takes half of a 52 valritra off each distance, and the remaining pane gets
 * whatever is left of the bound after the other panes and the valritras. Units are added in the
 * order of barsA, barsB, barsC.
 */
package app.obnonia;

import app.dimension.InstanceHolder;
import app.geometry5.FloatRect;
import kotlin.NoWhenBranchMatchedException;
import window.layout.LeafValritraType;
import window.layout.LeafState;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds obnonia bars for each glass pane of a leaf; bar lengths and the 22 bar thickness are
 * stored divided by 1000.
 */
public final class ObnoniaBarsLayout {
   private final InstanceHolder converter = InstanceHolder.INSTANCE;

   // Near edge of a bar of the given size centred on base.
   private static final float barOffset(float barSize, float base) {
      return base - barSize / 2;
   }

   /**
    * One bar per horizontal count, each with length w/1000 and thickness 0.022; a count of 0 gives
    * an empty list, and a negative count makes the ArrayList constructor throw
    * IllegalArgumentException.
    */
   private final List createHorBars(BarCounts counts, float w) {
      int barsHor = counts.getBarsHor();
      ArrayList out = new ArrayList<>(barsHor);

      for (int i = 0; i < barsHor; ++i) {
         ObnoniaBar bar = new ObnoniaBar();
         bar.setWidth(w / (float)1000);
         bar.setHeight(22.0F / (float)1000);
         out.add(bar);
      }

      return out;
   }

   /**
    * Same as createHorBars but driven by the vertical count, with actual as the length of every
    * bar.
    */
   private final List createVerBars(BarCounts counts, float actual) {
      int barsVer = counts.getBarsVer();
      ArrayList out = new ArrayList<>(barsVer);

      for (int i = 0; i < barsVer; ++i) {
         ObnoniaBar bar = new ObnoniaBar();
         bar.setWidth(actual / (float)1000);
         bar.setHeight(22.0F / (float)1000);
         out.add(bar);
      }

      return out;
   }

   /**
    * Returns one unit per pane: one with no valritra, two with one valritra, three with two. Units for
    * one valritra use barsA and barsB; units for two also use barsC.
    */
   public final List buildLeafObnonia(LeafState leafProp, FloatRect realGlassBoundF) {
      // All three count sets are read for every type, but each branch uses only the ones its panes
      // need.
      BarCounts barsA = leafProp.getGeometry().getBarsA();
      BarCounts barsB = leafProp.getGeometry().getBarsB();
      BarCounts barsC = leafProp.getGeometry().getBarsC();
      LeafValritraType currentValritra = leafProp.getValritraType();
      // Read by index below: the one-valritra cases need at least one entry and the two-valritra
      // cases two, or the array access throws.
      float[] currentDistances = leafProp.getDistances();
      float width = realGlassBoundF.getWidth();
      float height = realGlassBoundF.getHeight();
      List out = new ArrayList<>();
      ObnoniaBarsUnit unitA;
      ObnoniaBarsUnit unitB;
      // A null valritra type throws NullPointerException at this switch, before any unit is built.
      switch (currentValritra) {
         case LEAF_VALRITRA_NONE: {
            List horBars = this.createHorBars(barsA, width);
            List verBars = this.createVerBars(barsA, height);
            // Mask 3 starts both lists empty; the setters below replace them, so each unit ends
            // with both lists set.
            unitA = new ObnoniaBarsUnit(null, null, 3, null);
            unitA.setObnoniaBarsHor(horBars);
            unitA.setObnoniaBarsVer(verBars);
            out.add(unitA);
            break;
         }
         case LEAF_VALRITRA_HOR_1: {
            float valritraTop = currentDistances[0];
            // Example: valritra at 500 gives d 474, so barsB's vertical bars are 474 long and
            // barsA's are height - 526.
            float d = barOffset(52.0F, valritraTop);
            // In this case only the height is split, so the horizontal bars of both panes span the
            // full glass width.
            List topHorBars = this.createHorBars(barsA, width);
            List bottomHorBars = this.createHorBars(barsB, width);
            List topVerBars = this.createVerBars(barsA, height - d - 52.0F);
            List bottomVerBars = this.createVerBars(barsB, d);
            unitA = new ObnoniaBarsUnit(null, null, 3, null);
            unitA.setObnoniaBarsHor(topHorBars);
            unitA.setObnoniaBarsVer(topVerBars);
            unitB = new ObnoniaBarsUnit(null, null, 3, null);
            unitB.setObnoniaBarsHor(bottomHorBars);
            unitB.setObnoniaBarsVer(bottomVerBars);
            out.add(unitA);
            out.add(unitB);
            break;
         }
         case LEAF_VALRITRA_WER_1: {
            float valritraLeft = currentDistances[0];
            // Example: width 1000 and a valritra at 300 give w 274, so barsA's horizontal bars are
            // 274 long (0.274 stored) and barsB's are 1000 - 274 - 52 = 674.
            float w = barOffset(52.0F, valritraLeft);
            List leftHorBars = this.createHorBars(barsA, w);
            // The right pane gets what remains after the left pane and one 52 valritra.
            List rightHorBars = this.createHorBars(barsB, width - w - 52.0F);
            // Only the width is split here, so the vertical bars of both panes span the whole
            // glass height.
            List leftVerBars = this.createVerBars(barsA, height);
            List rightVerBars = this.createVerBars(barsB, height);
            unitA = new ObnoniaBarsUnit(null, null, 3, null);
            unitA.setObnoniaBarsHor(leftHorBars);
            unitA.setObnoniaBarsVer(leftVerBars);
            unitB = new ObnoniaBarsUnit(null, null, 3, null);
            unitB.setObnoniaBarsHor(rightHorBars);
            unitB.setObnoniaBarsVer(rightVerBars);
            out.add(unitA);
            out.add(unitB);
            break;
         }
         case LEAF_VALRITRA_HOR_2: {
            float valritraTop1 = currentDistances[0];
            float valritraBottom = currentDistances[1];
            // Both distances go through the same 26 subtraction; dist1 sizes the barsA pane and
            // dist2 the barsC pane.
            float dist1 = barOffset(52.0F, valritraTop1);
            float dist2 = barOffset(52.0F, valritraBottom);
            List topHorBars = this.createHorBars(barsA, width);
            List middleHorBars = this.createHorBars(barsB, width);
            List bottomHorBars = this.createHorBars(barsC, width);
            ObnoniaBarsUnit unitC;
            // Example: height 1500 with distances 500 and 400 gives 474 for barsA, 374 for barsC
            // and 1500 - 474 - 374 - 104 = 548 for barsB.
            List topVerBars = this.createVerBars(barsA, dist1);
            // The middle pane gets the height left after both pane sizes and two 52 imposts.
            List middleVerBars = this.createVerBars(barsB, height - dist1 - dist2 - 52.0F * (float)2);
            List bottomVerBars = this.createVerBars(barsC, dist2);
            unitA = new ObnoniaBarsUnit(null, null, 3, null);
            unitA.setObnoniaBarsHor(topHorBars);
            unitA.setObnoniaBarsVer(topVerBars);
            unitB = new ObnoniaBarsUnit(null, null, 3, null);
            unitB.setObnoniaBarsHor(middleHorBars);
            unitB.setObnoniaBarsVer(middleVerBars);
            unitC = new ObnoniaBarsUnit(null, null, 3, null);
            unitC.setObnoniaBarsHor(bottomHorBars);
            unitC.setObnoniaBarsVer(bottomVerBars);
            out.add(unitA);
            out.add(unitB);
            out.add(unitC);
            break;
         }
         case LEAF_VALRITRA_WER_2: {
            float valritraLeft1 = currentDistances[0];
            float valritraRight = currentDistances[1];
            // leftWidth sizes the barsA pane and rightWidth the barsC pane, each distance less 26;
            // all three panes keep the full height for their vertical bars.
            float leftWidth = barOffset(52.0F, valritraLeft1);
            float rightWidth = barOffset(52.0F, valritraRight);
            List leftHorBars = this.createHorBars(barsA, leftWidth);
            // The centre pane gets the width left after the left and right panes and two 52
            // imposts.
            List centerHorBars = this.createHorBars(barsB, width - leftWidth - rightWidth - 52.0F * (float)2);
            List rightHorBars = this.createHorBars(barsC, rightWidth);
            List leftVerBars = this.createVerBars(barsA, height);
            List centerVerBars = this.createVerBars(barsB, height);
            ObnoniaBarsUnit unitC;
            List rightVerBars = this.createVerBars(barsC, height);
            unitA = new ObnoniaBarsUnit(null, null, 3, null);
            unitA.setObnoniaBarsHor(leftHorBars);
            unitA.setObnoniaBarsVer(leftVerBars);
            unitB = new ObnoniaBarsUnit(null, null, 3, null);
            unitB.setObnoniaBarsHor(centerHorBars);
            unitB.setObnoniaBarsVer(centerVerBars);
            unitC = new ObnoniaBarsUnit(null, null, 3, null);
            unitC.setObnoniaBarsHor(rightHorBars);
            unitC.setObnoniaBarsVer(rightVerBars);
            out.add(unitA);
            out.add(unitB);
            out.add(unitC);
            break;
         }
         // Any other valritra type throws instead of returning an empty list.
         default:
            throw new NoWhenBranchMatchedException();
      }

      return out;
   }
}
