/*
 * Turns a sliding opening type into per-leaf rectangles and handle sides. computeLeafLayout reads
 * the enum name and splits everything after OPEN_SLIDE_ into one token per leaf. createLeafData
 * parses each token, marks how each leaf relates to its neighbours, then runs layoutLeaves for
 * bounds and assignHandles for handles, in that order, since both read the neighbour flags.
 * Neighbour flags and bounds follow token order, and only the returned list is re-sorted by layer.
 * The boolean z passed through every step selects stacking along the height when true and along
 * the width when false.
 */
package app.sliding;

import kotlin.jvm.internal.Intrinsics;

import app.geometry5.FloatPoint;
import app.geometry5.FloatRect;

import kotlin.collections.CollectionsKt;

import app.resize.HandleType;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import window.layout.OpenType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SlidingLayoutCalculator {
    /**
     * The calculator has no fields, so the builder and the renderer share this one instance; every
     * call creates fresh SlidingLeafData objects.
     */
    public static final SlidingLayoutCalculator instance = new SlidingLayoutCalculator();

    /**
     * Per-leaf state: layer and open direction come from the token and are fixed, while weight,
     * neighbour flags, both rectangles and the handle are mutable and filled in by the calculator
     * during createLeafData.
     */
    public static final class SlidingLeafData {
        /**
         * secondBounds is the inner rectangle computed by layoutLeaves; firstBounds is derived
         * from it by expand with the frame gap.
         */
        private FloatRect firstBounds;
        /**
         * Field names are crossed: hasNext stores the previous-same-layer flag and hasPrev the
         * next-same-layer flag, so go through setPrevSameLayer/isPrevSameLayer and
         * setNextSameLayer/isNextSameLayer rather than the raw fields.
         */
        private boolean hasNext;
        private boolean hasPrev;
        private HandleType handle;
        private boolean higherLayer;
        private boolean innerEdge;
        private boolean innerSide;
        private final int layer;
        private final char openDirection;
        private boolean outerEdge;
        private boolean prevDiff;
        private FloatRect secondBounds;
        private boolean singleBar;
        private boolean vertical;
        private float weight;
        private boolean nextDiff;

        /**
         * A new leaf has weight 1 and handle HANDLE_X, which assignHandles treats as having no
         * handle when it sets innerSide.
         */
        public SlidingLeafData(int layer, char openDirection) {
            this.layer = layer;
            this.openDirection = openDirection;
            this.firstBounds = new FloatRect(new FloatPoint(), new FloatPoint());
            this.secondBounds = new FloatRect(new FloatPoint(), new FloatPoint());
            this.weight = 1.0f;
            this.handle = HandleType.HANDLE_X;
        }

        public final void setPrevDiff(boolean z) {
            this.prevDiff = z;
        }

        public final void setHigherLayer(boolean z) {
            this.higherLayer = z;
        }

        public final void setVertical(boolean z) {
            this.vertical = z;
        }

        public final FloatRect getSecondBounds() {
            return this.secondBounds;
        }

        public final HandleType getHandle() {
            return this.handle;
        }

        public final int getLayer() {
            return this.layer;
        }

        public final boolean isNextSameLayer() {
            return this.hasPrev;
        }

        public final boolean isPrevSameLayer() {
            return this.hasNext;
        }

        public final FloatRect getFirstBounds() {
            return this.firstBounds;
        }

        public final float getWeight() {
            return this.weight;
        }

        public final char getOpenDirection() {
            return this.openDirection;
        }

        public final boolean isNextDiff() {
            return this.nextDiff;
        }

        public final boolean isPrevDiff() {
            return this.prevDiff;
        }

        public final boolean isSingleBar() {
            return this.singleBar;
        }

        public final boolean isInnerEdge() {
            return this.innerEdge;
        }

        public final boolean isInnerSide() {
            return this.innerSide;
        }

        public final boolean isHigherLayer() {
            return this.higherLayer;
        }

        public final boolean isVertical() {
            return this.vertical;
        }

        public final void setSingleBar(boolean z) {
            this.singleBar = z;
        }

        public final void setInnerEdge(boolean z) {
            this.innerEdge = z;
        }

        public final void setSecondBounds(FloatRect floatRect) {
            Intrinsics.checkNotNullParameter(floatRect, "<set-?>");
            this.secondBounds = floatRect;
        }

        public final void setHandle(HandleType handleType) {
            Intrinsics.checkNotNullParameter(handleType, "<set-?>");
            this.handle = handleType;
        }

        public final void setInnerSide(boolean z) {
            this.innerSide = z;
        }

        public final void setOuterEdge(boolean z) {
            this.outerEdge = z;
        }

        public final void setNextSameLayer(boolean z) {
            this.hasPrev = z;
        }

        public final void setPrevSameLayer(boolean z) {
            this.hasNext = z;
        }

        public final void setFirstBounds(FloatRect floatRect) {
            Intrinsics.checkNotNullParameter(floatRect, "<set-?>");
            this.firstBounds = floatRect;
        }

        public final void setWeight(float f) {
            this.weight = f;
        }

        public final void setNextDiff(boolean z) {
            this.nextDiff = z;
        }

        /**
         * Equality and hashCode use only layer and open direction, so two leaves with the same
         * token letters compare equal even when their weights, flags or bounds differ.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SlidingLeafData)) {
                return false;
            }
            SlidingLeafData slidingLeafData = (SlidingLeafData) obj;
            if (this.layer != slidingLeafData.layer) {
                return false;
            }
            return this.openDirection == slidingLeafData.openDirection;
        }

        @Override
        public int hashCode() {
            return (Integer.hashCode(this.layer) * 31) + Character.hashCode(this.openDirection);
        }

        @Override
        public String toString() {
            return "SlidingLeafData(layer=" + this.layer + ", openDirection=" + this.openDirection + ")";
        }
    }

    private SlidingLayoutCalculator() {
    }

    /**
     * Places every leaf along the stacking axis. Frame gaps of size f are reserved, the rest is
     * shared in proportion to weight, and each leaf gets secondBounds and then firstBounds. The
     * neighbour flags must already be set, because the gap counts come from isPrevSameLayer and
     * isPrevDiff.
     */
    private final void layoutLeaves(boolean z, ArrayList arrayList, FloatRect floatRect, float f) {
        ArrayList prevSameLeaves = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((SlidingLeafData) next).isPrevSameLayer()) {
                prevSameLeaves.add(next);
            }
        }
        int size = prevSameLeaves.size();
        ArrayList prevDiffLeaves = new ArrayList();
        Iterator itDiff = arrayList.iterator();
        while (itDiff.hasNext()) {
            Object next = itDiff.next();
            if (((SlidingLeafData) next).isPrevDiff()) {
                prevDiffLeaves.add(next);
            }
        }
        // Frame space: two per same-layer neighbour, one per layer change, two for the outer edges.
        float f2 = (prevDiffLeaves.size() + (size * 2) + 2) * f;
        // Length left for the leaves after the gaps. Example: width 1000, f 50, tokens 1R and 2L;
        // the second leaf follows a layer change, so the gaps are (1 + 0 + 2) * 50 = 150 and 850
        // remains. With weights 1 and 1, each unit of weight then gets 425. If the weights sum to
        // 0, the division gives an infinite or NaN length.
        float h = (z ? floatRect.getHeight() : floatRect.getWidth()) - f2;
        Collection weights = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator itWeights = arrayList.iterator();
        while (itWeights.hasNext()) {
            weights.add(Float.valueOf(((SlidingLeafData) itWeights.next()).getWeight()));
        }
        // Length given to one unit of leaf weight.
        float unitLength = h / CollectionsKt.sumOfFloat(weights);
        Iterator it2 = arrayList.iterator();
        int i = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SlidingLeafData slidingLeafData = (SlidingLeafData) next;
            List leavesSublist = arrayList.subList(0, i2);
            Intrinsics.checkNotNullExpressionValue(leavesSublist, "subList(...)");
            ArrayList prevSameInSublist = new ArrayList();
            for (Object leaf : leavesSublist) {
                if (((SlidingLeafData) leaf).isPrevSameLayer()) {
                    prevSameInSublist.add(leaf);
                }
            }
            int prevSameLayerCount = prevSameInSublist.size();
            ArrayList prevDiffInSublist = new ArrayList();
            for (Object leaf : leavesSublist) {
                if (((SlidingLeafData) leaf).isPrevDiff()) {
                    prevDiffInSublist.add(leaf);
                }
            }
            int countPrevDiffLayers = prevDiffInSublist.size();
            List precedingLeaves = arrayList.subList(0, i);
            Intrinsics.checkNotNullExpressionValue(precedingLeaves, "subList(...)");
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(precedingLeaves, 10));
            Iterator it3 = precedingLeaves.iterator();
            while (it3.hasNext()) {
                arrayList3.add(Float.valueOf(((SlidingLeafData) it3.next()).getWeight() * unitLength));
            }
            float sum = CollectionsKt.sumOfFloat(arrayList3);
            float weight = slidingLeafData.getWeight() * unitLength;
            float top = z ? floatRect.getTop() : floatRect.getLeft();
            // The start offset counts the gaps up to and including this leaf: one outer gap, two
            // per same-layer join and one per layer change, plus all earlier leaf lengths.
            // Continuing the 1R 2L example from the axis start: leaf 0 starts at 1 * 50 = 50 and
            // ends at 475. Leaf 1 starts at (1 + 1) * 50 + 425 = 525 and ends at 950, leaving the
            // last 50 as the far outer gap.
            float left = top + ((((prevSameLayerCount * 2) + 1) + countPrevDiffLayers) * f) + sum;
            float right = left + weight;
            float top2;
            float bottom;
            // For vertical stacking, the computed span becomes top and bottom and the cross span
            // is the full width inset by f on each side; otherwise the span stays horizontal and
            // the height is inset by f.
            if (z) {
                float crossStart = floatRect.getLeft() + f;
                float crossEnd = floatRect.getRight() - f;
                top2 = left;
                left = crossStart;
                bottom = right;
                right = crossEnd;
            } else {
                top2 = floatRect.getTop() + f;
                bottom = floatRect.getBottom() - f;
            }
            slidingLeafData.setSecondBounds(new FloatRect(new FloatPoint(left, top2), new FloatPoint(right, bottom)));
            // firstBounds is taken from secondBounds, so this call must come after
            // setSecondBounds.
            applyScale(slidingLeafData, f);
            i = i2;
        }
    }

    private final void applyScale(SlidingLeafData slidingLeafData, float f) {
        slidingLeafData.setFirstBounds(slidingLeafData.getSecondBounds().expand(f));
    }

    /**
     * Picks each leaf's handle side. A first leaf opening R gets HANDLE_L (D gets HANDLE_T), and a
     * last leaf opening L gets HANDLE_R (U gets HANDLE_B); a single leaf is both first and last.
     * The loop then overrides these: a leaf whose previous neighbour shares its layer takes the
     * near-side handle unless it opens X, and a leaf whose next same-layer neighbour opens X takes
     * the far-side handle. first() and last() throw on an empty list.
     */
    private final void assignHandles(boolean z, ArrayList arrayList) {
        SlidingLeafData slidingLeafData = (SlidingLeafData) CollectionsKt.first((List) arrayList);
        if (slidingLeafData.getOpenDirection() == 'R') {
            slidingLeafData.setHandle(HandleType.HANDLE_L);
        }
        if (slidingLeafData.getOpenDirection() == 'D') {
            slidingLeafData.setHandle(HandleType.HANDLE_T);
        }
        SlidingLeafData slidingLeafData2 = (SlidingLeafData) CollectionsKt.last((List) arrayList);
        if (slidingLeafData2.getOpenDirection() == 'L') {
            slidingLeafData2.setHandle(HandleType.HANDLE_R);
        }
        if (slidingLeafData2.getOpenDirection() == 'U') {
            slidingLeafData2.setHandle(HandleType.HANDLE_B);
        }
        Iterator it = arrayList.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SlidingLeafData slidingLeafData3 = (SlidingLeafData) obj;
            // Example with horizontal tokens 1R and 1L: leaf 0 gets HANDLE_L as first and leaf 1
            // gets HANDLE_R as last. This rule then switches leaf 1 to HANDLE_L, because its
            // previous neighbour is in layer 1 too.
            if (slidingLeafData3.isPrevSameLayer() && slidingLeafData3.getOpenDirection() != 'X') {
                slidingLeafData3.setHandle(z ? HandleType.HANDLE_T : HandleType.HANDLE_L);
            }
            if (slidingLeafData3.isNextSameLayer()) {
                SlidingLeafData next = (SlidingLeafData) CollectionsKt.getOrNull(arrayList, i3);
                if (next != null && next.getOpenDirection() == 'X') {
                    slidingLeafData3.setHandle(z ? HandleType.HANDLE_B : HandleType.HANDLE_R);
                }
            }
            // innerSide records whether any handle was assigned, and the builder counts handles
            // from it.
            slidingLeafData3.setInnerSide(slidingLeafData3.getHandle() != HandleType.HANDLE_X);
            i2 = i3;
        }
    }

    // Each token holds the layer digit, the open direction and an optional weight with 'd' as decimal point.
    private final List createLeafData(boolean z, List list, FloatRect floatRect, float f) {
        ArrayList arrayList = new ArrayList();

        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String str = (String) next;
            // Token example "1R2d5": layer 1, direction R, weight 2.5. A first character that is
            // not a digit makes digitToInt throw, and a token shorter than two characters makes
            // charAt throw.
            int digitOf = CharsKt.digitToInt(str.charAt(0));
            char charAt = str.charAt(1);
            String substring = str.substring(2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            // A missing or unparsable weight part, such as the empty rest of "2L", falls back to
            // 1.
            Float floatOrNull = StringsKt.toFloatOrNull(StringsKt.replace(substring, "d", ".", false));
            float weight = floatOrNull != null ? floatOrNull.floatValue() : 1.0f;
            SlidingLeafData slidingLeafData = new SlidingLeafData(digitOf, charAt);
            slidingLeafData.setWeight(weight);
            arrayList.add(slidingLeafData);
            i = i2;
        }

        Iterator it2 = arrayList.iterator();
        int i3 = 0;
        while (it2.hasNext()) {
            Object next2 = it2.next();
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SlidingLeafData slidingLeafData2 = (SlidingLeafData) next2;
            // i3 is stepped back to read the previous leaf, where getOrNull gives null before
            // index 0, and is restored to i4 at the end of the pass; i4 reads the next leaf, which
            // is null past the end.
            i3--;
            Object obj = (SlidingLeafData) CollectionsKt.getOrNull(arrayList, i3);
            Integer valueOf = obj != null ? ((SlidingLeafData) obj).getLayer() : null;
            Object obj2 = (SlidingLeafData) CollectionsKt.getOrNull(arrayList, i4);
            Integer valueOf2 = obj2 != null ? ((SlidingLeafData) obj2).getLayer() : null;
            slidingLeafData2.setVertical(z);
            slidingLeafData2.setPrevSameLayer(valueOf != null && valueOf.intValue() == slidingLeafData2.getLayer());
            slidingLeafData2.setNextSameLayer(valueOf2 != null && valueOf2.intValue() == slidingLeafData2.getLayer());
            slidingLeafData2.setPrevDiff(valueOf != null && valueOf.intValue() != slidingLeafData2.getLayer());
            slidingLeafData2.setNextDiff(valueOf2 != null && valueOf2.intValue() != slidingLeafData2.getLayer());
            // singleBar is true only for the first leaf in token order and outerEdge only for the
            // last, since only they lack a previous or next neighbour. higherLayer means the
            // previous leaf has a larger layer number, and innerEdge marks leaves that open X.
            slidingLeafData2.setSingleBar(!slidingLeafData2.isPrevSameLayer() && !slidingLeafData2.isPrevDiff());
            slidingLeafData2.setOuterEdge((slidingLeafData2.isNextSameLayer() || slidingLeafData2.isNextDiff()) ? false : true);
            slidingLeafData2.setHigherLayer(valueOf != null && valueOf.intValue() > slidingLeafData2.getLayer());
            slidingLeafData2.setInnerEdge(slidingLeafData2.getOpenDirection() == 'X');
            i3 = i4;
        }
        // Layout and handles run before the caller sorts, so gaps and handle sides follow token
        // order, not layer order.
        layoutLeaves(z, arrayList, floatRect, f);
        assignHandles(z, arrayList);
        return arrayList;
    }

    /**
     * Returns an empty list for any open type whose name lacks the OPEN_SLIDE_ prefix; otherwise
     * it returns one leaf per token, with bounds computed inside openingBounds using frame gap f.
     */
    public final List computeLeafLayout(boolean z, OpenType winOpen, FloatRect openingBounds, float f) {
        Intrinsics.checkNotNullParameter(winOpen, "winOpen");
        Intrinsics.checkNotNullParameter(openingBounds, "openingBounds");
        String name = winOpen.name();
        if (!StringsKt.startsWith(name, "OPEN_SLIDE_", false)) {
            return CollectionsKt.emptyList();
        }
        // Splitting on "_" gives one token per leaf, so a suffix of 1R_2L yields 1R and 2L; an
        // empty suffix yields one empty token, which fails in createLeafData.
        List list = StringsKt.split(StringsKt.removePrefix(name, (CharSequence) "OPEN_SLIDE_"), new String[]{"_"}, false, 0);
        // sortedWith is stable, so leaves in the same layer keep their token order after sorting
        // by layer.
        List sortedWith = CollectionsKt.sortedWith(createLeafData(z, list, openingBounds, f), new LayerComparator());
        return sortedWith;
    }
}
