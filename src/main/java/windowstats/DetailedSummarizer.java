/*
 * Gathers per-window statistics by walking every sash drawer in a window's leaf list and folding
 * each one's geometry into a single DetailedTotals object. For each item it reads a running total,
 * builds a flat list of per-part values across all of the item's leaves (profiles, door profiles,
 * glass curves, sandwich ranges, bar units, imposts, shtapics), sums that list and writes old
 * total plus sum back. Several totals revisit the same leaf collections with different calculators
 * from SashAreaCalc, TransomAreaCalc and MarginAreaCalc. Counts taken from the item itself
 * (sliding kits, handlers, sliding guide) are added once per item, not per leaf.
 */
package windowstats;

import kotlin.collections.CollectionsKt;
import app.geometry4.MarginAreaCalc;
import app.geometry4.SashAreaCalc;
import app.geometry4.TransomAreaCalc;
import app.layout3.LayoutFrame;
import app.geometry3.ValritraDimensions;
import app.geometry.curve.Curve;
import app.obnonia.ObnoniaBarsUnit;
import app.leaf.geometry.LeafGeometry;
import window.layout.WindowSashDrawer;
import geometry.FloatPair;
import chartview.FloatRange;
import app.geometry.RectangleShape;
import window.BaseWindow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedSummarizer {

    /**
     * The result is built fresh on each call, so totals never carry over between windows. An empty
     * leaf list returns a DetailedTotals whose fields all keep their default of zero. Every pass
     * below runs over the same leaves iterable, so getLeaves must give one that can be iterated
     * many times.
     */
    public final DetailedTotals summarize(BaseWindow win) {
        Intrinsics.checkNotNullParameter(win, "win");
        DetailedTotals totals = new DetailedTotals();
        Iterator it = win.getLeafList().iterator();
        while (it.hasNext()) {
            // Each element of getLeafList must cast to WindowSashDrawer, or the cast throws
            // ClassCastException.
            window.layout.LeafGeometry item = ((WindowSashDrawer) it.next()).getGeometry();
            Iterable leaves = item.getLeaves();
            RectangleShape net = item.getSelsaTor();
            // hasNet is 1 or 0 so it can be added straight into the int shapeCount.
            int hasNet = item.isSelsaTorEnabled() ? 1 : 0;
            // weightSum and dotSum grow by item-level counts, once per drawer, however many leaves
            // it has.
            totals.setWeightSum(totals.getWeightSum() + item.getSlidingKitsPc());
            totals.setDotSum(totals.getDotSum() + item.getHandlersPc());
            // The running value is read before the list is built and is written back once as old
            // plus sum. For example, pointSum 2.5 with profile firsts 1.0 and 3.0 becomes 6.5.
            float pointSum = totals.getPointSum();
            ArrayList coordinates = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable profiles = leaf.getLeafProfiles();
                // collectionSizeOrDefault presizes to the source's size when it is a Collection,
                // else to 10. This only affects capacity, not the result.
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
                for (FloatPair vertex : (Iterable<FloatPair>) profiles) {
                    // Only the first component of each FloatPair is used; the second is ignored
                    // here.
                    values.add(vertex.getFirst());
                }
                CollectionsKt.addAll(coordinates, values);
            }
            // sumOfFloat of an empty list is 0, so a leaf with no profiles adds nothing.
            totals.setPointSum(pointSum + CollectionsKt.sumOfFloat(coordinates));
            float spanSum = totals.getSpanSum();
            // Same pattern as pointSum, but over door profiles, again taking only each pair's
            // first component.
            ArrayList firsts = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable doorProfiles = leaf.getLeafProfilesDoor();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(doorProfiles, 10));
                for (FloatPair pair : (Iterable<FloatPair>) doorProfiles) {
                    values.add(pair.getFirst());
                }
                CollectionsKt.addAll(firsts, values);
            }
            totals.setSpanSum(spanSum + CollectionsKt.sumOfFloat(firsts));
            float edgeSum = totals.getEdgeSum();
            ArrayList endPoints = new ArrayList<>();
            // edgeSum sums the perimeters and arcSum below the areas of the same glass curves.
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable glasses = leaf.getGlasses();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(glasses, 10));
                for (Curve curve : (Iterable<Curve>) glasses) {
                    values.add(curve.getPerimeter());
                }
                CollectionsKt.addAll(endPoints, values);
            }
            totals.setEdgeSum(edgeSum + CollectionsKt.sumOfFloat(endPoints));
            float arcSum = totals.getArcSum();
            ArrayList startPoints = new ArrayList<>();
            // getGlasses is called a second time per leaf, so it has to return the same curves
            // both times for edgeSum and arcSum to describe one set of glass.
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable glasses = leaf.getGlasses();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(glasses, 10));
                for (Curve curve : (Iterable<Curve>) glasses) {
                    values.add(curve.getArea());
                }
                CollectionsKt.addAll(startPoints, values);
            }
            totals.setArcSum(arcSum + CollectionsKt.sumOfFloat(startPoints));
            float lineSum = totals.getLineSum();
            ArrayList startValues = new ArrayList<>();
            // lineSum sums the areas and ringSum below the perimeters of the same sandwich ranges.
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable sandwiches = leaf.getSandwiches();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sandwiches, 10));
                for (FloatRange range : (Iterable<FloatRange>) sandwiches) {
                    values.add(range.getArea());
                }
                CollectionsKt.addAll(startValues, values);
            }
            totals.setLineSum(lineSum + CollectionsKt.sumOfFloat(startValues));
            float ringSum = totals.getRingSum();
            ArrayList endValues = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable sandwiches = leaf.getSandwiches();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sandwiches, 10));
                for (FloatRange range : (Iterable<FloatRange>) sandwiches) {
                    values.add(range.getPerimeter());
                }
                CollectionsKt.addAll(endValues, values);
            }
            totals.setRingSum(ringSum + CollectionsKt.sumOfFloat(endValues));
            float pathSum = totals.getPathSum();
            // pathSum adds getTotalBarLength of every bar unit across all leaves of the item.
            ArrayList barLengths = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable obnoniaBars = leaf.getObnoniaBarsGeom();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(obnoniaBars, 10));
                for (ObnoniaBarsUnit unit : (Iterable<ObnoniaBarsUnit>) obnoniaBars) {
                    values.add(unit.getTotalBarLength());
                }
                CollectionsKt.addAll(barLengths, values);
            }
            totals.setPathSum(pathSum + CollectionsKt.sumOfFloat(barLengths));
            // The net's area and perimeter are added for every item, enabled or not, while
            // shapeCount counts only enabled nets. net is dereferenced here unconditionally, so
            // getSelsaTor must not return null.
            totals.setFaceSum(totals.getFaceSum() + net.getArea());
            totals.setCellSum(totals.getCellSum() + net.getPerimeter());
            totals.setShapeCount(totals.getShapeCount() + hasNet);
            float extentSum = totals.getExtentSum();
            ArrayList lengths = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable imposts = leaf.getLeafImposts();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imposts, 10));
                // extentSum adds valritra lengths, while volumeSum below works from how many imposts
                // each leaf has.
                for (ValritraDimensions dims : (Iterable<ValritraDimensions>) imposts) {
                    values.add(dims.getLength());
                }
                CollectionsKt.addAll(lengths, values);
            }
            totals.setExtentSum(extentSum + CollectionsKt.sumOfFloat(lengths));
            float volumeSum = totals.getVolumeSum();
            // Holds one entry per leaf: the size of its valritra list, an int rather than a length.
            Collection valritraCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leaves, 10));
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                valritraCounts.add(leaf.getLeafImposts().size());
            }
            // The int sum widens to float on addition. For example, leaves with 3 and 0 imposts
            // add 3.0.
            totals.setVolumeSum(volumeSum + CollectionsKt.sumOfInt(valritraCounts));
            // fillSum is the sum of four per-item partial areas: imposts via SashAreaCalc.area,
            // profiles and door profiles via TransomAreaCalc.areaWithOffset, and shtapics via
            // MarginAreaCalc.marginArea. These four locals start at zero for each item and are not
            // running totals. For parts summing to 1.5, 2.0, 0.5 and 1.0, fillSum grows by 5.0.
            ArrayList sashAreas = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable imposts = leaf.getLeafImposts();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imposts, 10));
                for (ValritraDimensions dims : (Iterable<ValritraDimensions>) imposts) {
                    values.add(SashAreaCalc.instance.area(dims));
                }
                CollectionsKt.addAll(sashAreas, values);
            }
            float SashArea = CollectionsKt.sumOfFloat(sashAreas);
            ArrayList vertexAreas = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable profiles = leaf.getLeafProfiles();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
                for (FloatPair vertex : (Iterable<FloatPair>) profiles) {
                    values.add(TransomAreaCalc.instance.areaWithOffset(vertex));
                }
                CollectionsKt.addAll(vertexAreas, values);
            }
            float TransomVertexArea = CollectionsKt.sumOfFloat(vertexAreas);
            ArrayList pairAreas = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable doorProfiles = leaf.getLeafProfilesDoor();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(doorProfiles, 10));
                for (FloatPair pair : (Iterable<FloatPair>) doorProfiles) {
                    values.add(TransomAreaCalc.instance.areaWithOffset(pair));
                }
                CollectionsKt.addAll(pairAreas, values);
            }
            float TransomPairArea = CollectionsKt.sumOfFloat(pairAreas);
            ArrayList frameAreas = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable shtapics = leaf.getShtapics();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shtapics, 10));
                for (LayoutFrame frame : (Iterable<LayoutFrame>) shtapics) {
                    values.add(MarginAreaCalc.instance.marginArea(frame));
                }
                CollectionsKt.addAll(frameAreas, values);
            }
            float MarginFrameArea = CollectionsKt.sumOfFloat(frameAreas);
            totals.setFillSum(totals.getFillSum() + (SashArea + TransomVertexArea + TransomPairArea + MarginFrameArea));
            // strokeSum mirrors fillSum using areaWithDoubleMargin and areaWithAdjust, but it has
            // only three terms, with no shtapics part.
            ArrayList sashMargins = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable imposts = leaf.getLeafImposts();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imposts, 10));
                for (ValritraDimensions dims : (Iterable<ValritraDimensions>) imposts) {
                    values.add(SashAreaCalc.instance.areaWithDoubleMargin(dims));
                }
                CollectionsKt.addAll(sashMargins, values);
            }
            float SashSum = CollectionsKt.sumOfFloat(sashMargins);
            ArrayList vertexAdjusts = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable profiles = leaf.getLeafProfiles();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
                for (FloatPair vertex : (Iterable<FloatPair>) profiles) {
                    values.add(TransomAreaCalc.instance.areaWithAdjust(vertex));
                }
                CollectionsKt.addAll(vertexAdjusts, values);
            }
            float TransomAdjustVertexSum = CollectionsKt.sumOfFloat(vertexAdjusts);
            ArrayList pairAdjusts = new ArrayList<>();
            for (LeafGeometry leaf : (Iterable<LeafGeometry>) leaves) {
                Iterable doorProfiles = leaf.getLeafProfilesDoor();
                Collection values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(doorProfiles, 10));
                for (FloatPair pair : (Iterable<FloatPair>) doorProfiles) {
                    values.add(TransomAreaCalc.instance.areaWithAdjust(pair));
                }
                CollectionsKt.addAll(pairAdjusts, values);
            }
            float TransomAdjustPairSum = CollectionsKt.sumOfFloat(pairAdjusts);
            totals.setStrokeSum(totals.getStrokeSum() + (SashSum + TransomAdjustVertexSum + TransomAdjustPairSum));
            // Each item's getSlidingGuideM goes to exactly one of trimSum or capSum, chosen by
            // isDor. A guide of 2.0 on an item where isDor is true adds 2.0 to capSum and 0 to
            // trimSum.
            totals.setTrimSum(totals.getTrimSum() + (item.isDor() ? 0.0f : item.getSlidingGuideM()));
            totals.setCapSum(totals.getCapSum() + (item.isDor() ? item.getSlidingGuideM() : 0.0f));
        }
        return totals;
    }

    /**
     * Mutable accumulator filled by summarize. Each field starts at its Java default of zero and
     * grows only through get-then-set pairs there.
     */
    public static final class DetailedTotals {
        private float pointSum;
        private float spanSum;
        private float edgeSum;
        private float arcSum;
        private float lineSum;
        private float ringSum;
        private float faceSum;
        private float cellSum;
        /**
         * shapeCount is the only int counter; it counts items whose net is enabled.
         */
        private int shapeCount;
        private float extentSum;
        /**
         * volumeSum is a float even though it is filled from whole impost counts.
         */
        private float volumeSum;
        private float fillSum;
        private float strokeSum;
        private float trimSum;
        private float capSum;
        private float weightSum;
        private float dotSum;
        private float pathSum;

        public final float getCapSum() {
            return this.capSum;
        }

        public final float getSpanSum() {
            return this.spanSum;
        }

        public final float getArcSum() {
            return this.arcSum;
        }

        public final float getEdgeSum() {
            return this.edgeSum;
        }

        public final float getPathSum() {
            return this.pathSum;
        }

        public final float getDotSum() {
            return this.dotSum;
        }

        public final float getExtentSum() {
            return this.extentSum;
        }

        public final float getVolumeSum() {
            return this.volumeSum;
        }

        public final float getTrimSum() {
            return this.trimSum;
        }

        public final float getWeightSum() {
            return this.weightSum;
        }

        public final float getFillSum() {
            return this.fillSum;
        }

        public final float getStrokeSum() {
            return this.strokeSum;
        }

        public final float getPointSum() {
            return this.pointSum;
        }

        public final int getShapeCount() {
            return this.shapeCount;
        }

        public final float getCellSum() {
            return this.cellSum;
        }

        public final float getFaceSum() {
            return this.faceSum;
        }

        public final float getLineSum() {
            return this.lineSum;
        }

        public final float getRingSum() {
            return this.ringSum;
        }

        public final void setCapSum(float f) {
            this.capSum = f;
        }

        public final void setSpanSum(float f) {
            this.spanSum = f;
        }

        public final void setArcSum(float f) {
            this.arcSum = f;
        }

        public final void setEdgeSum(float f) {
            this.edgeSum = f;
        }

        public final void setPathSum(float f) {
            this.pathSum = f;
        }

        public final void setDotSum(float f) {
            this.dotSum = f;
        }

        public final void setExtentSum(float f) {
            this.extentSum = f;
        }

        public final void setVolumeSum(float f) {
            this.volumeSum = f;
        }

        public final void setTrimSum(float f) {
            this.trimSum = f;
        }

        public final void setWeightSum(float f) {
            this.weightSum = f;
        }

        public final void setFillSum(float f) {
            this.fillSum = f;
        }

        public final void setStrokeSum(float f) {
            this.strokeSum = f;
        }

        public final void setPointSum(float f) {
            this.pointSum = f;
        }

        public final void setShapeCount(int i) {
            this.shapeCount = i;
        }

        public final void setCellSum(float f) {
            this.cellSum = f;
        }

        public final void setFaceSum(float f) {
            this.faceSum = f;
        }

        public final void setLineSum(float f) {
            this.lineSum = f;
        }

        public final void setRingSum(float f) {
            this.ringSum = f;
        }
    }
}
