/*
 * Writes dimensions into the axis values of a WinBlock. applyDims takes a flat list whose first
 * two entries are the parent width and height and whose remaining entries are inner dimensions. It
 * sets the outer x and y values to 0 and to those sizes, then calls parseDimsOrder to pair each
 * inner value with a three-character setting from the order string. Settings keyed 'B' or 'T'
 * write to the inner x values and all others write to the inner y values, each at the axis index
 * given by the setting's third character. The holder classes carry these pairings between the two
 * methods.
 */
package app.layout2;

import app.geometry5.XValue;
import app.geometry5.YValue;
import app.layout.WinBlock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class DimLayoutApplier {
    public static final DimLayoutApplier INSTANCE = new DimLayoutApplier();
    /**
     * The simple name of this class.
     */
    private static final String TAG = INSTANCE.getClass().getSimpleName();

    private DimLayoutApplier() {
    }

    /**
     * Settings are sorted by their second character, and value i takes the i-th sorted setting, so
     * values must arrive in that order; more values than settings throws. For example, "T10B01L00"
     * with values 100, 50, 70 sorts to B, L, T, the tie at 0 keeping string order. That gives
     * B=100 on axis 1, L=50 on axis 0 and T=70 on axis 0. Three distinct sides set the flag.
     */
    private final DimResultsHolder parseDimsOrder(List<Float> list, String dimsOrder) {
        ArrayList<DimHolder> arrayList;
        boolean z;
        if (StringsKt.isBlank(dimsOrder)) {
            return new DimResultsHolder(CollectionsKt.emptyList(), false);
        }
        // every dimension is described by three characters: side key, position in the old record, axis position
        Iterable<String> splitStart = StringsKt.chunked(dimsOrder, 3);
        // Each chunk needs three characters with digits in the second and third places, because
        // digitToInt throws on anything else; a string whose length is not a multiple of three
        // leaves a short last chunk that charAt cannot read.
        Collection<DimSettingsHolder> settingsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(splitStart, 10));
        Iterator<String> orderIterator = splitStart.iterator();
        while (orderIterator.hasNext()) {
            String orderS = orderIterator.next();
            settingsList.add(new DimSettingsHolder(orderS.charAt(0), CharsKt.digitToInt(orderS.charAt(1)), CharsKt.digitToInt(orderS.charAt(2))));
        }
        // The sort is stable, so settings sharing a digit keep their order from the string.
        List<DimSettingsHolder> dimsOrderList = CollectionsKt.sortedWith(settingsList, new Comparator<DimSettingsHolder>() {
            @Override
            public int compare(DimSettingsHolder first, DimSettingsHolder second) {
                return ComparisonsKt.compareValues(first.getPositionNumInOldRecordCopy(), second.getPositionNumInOldRecordCopy());
            }
        });
        if (list.isEmpty() || StringsKt.isBlank(dimsOrder)) {
            return new DimResultsHolder(CollectionsKt.emptyList(), false);
        } else {
            Collection<DimHolder> dimHolders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<Float> dimIterator = list.iterator();
            int i = 0;
            while (true) {
                if (!dimIterator.hasNext()) {
                    break;
                }
                Object next = dimIterator.next();
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                float floatValue = ((Number) next).floatValue();
                DimSettingsHolder dimSettingsHolder = dimsOrderList.get(i);
                char dimSideKey = dimSettingsHolder.getDimSideKey();
                int positionNumInOldRecord = dimSettingsHolder.getPositionNumInOldRecord();
                int initialAxisPosition = dimSettingsHolder.getInitialAxisPosition();
                // Only 'B' and 'T' count as horizontal; every other side key is treated as
                // vertical.
                dimHolders.add(new DimHolder(floatValue, dimSideKey, positionNumInOldRecord, initialAxisPosition, dimSideKey == 'B' || dimSideKey == 'T'));
                i++;
            }
            // LinkedHashMap keeps side keys in first-seen order, so the flattened result below
            // lists whole sides in that order, with the sorted order kept inside each side.
            Map<Character, List<DimHolder>> dimsBySide = new LinkedHashMap<>();
            for (DimHolder dimHolder : dimHolders) {
                Character sideKey = Character.valueOf(dimHolder.getDimSideKey());
                List<DimHolder> group = dimsBySide.get(sideKey);
                if (group == null) {
                    group = new ArrayList<>();
                    dimsBySide.put(sideKey, group);
                }
                group.add(dimHolder);
            }
            List<Pair<Character, List<DimHolder>>> groups = MapsKt.toList(dimsBySide);
            ArrayList<DimHolder> groupedDims = new ArrayList<>();
            Iterator<Pair<Character, List<DimHolder>>> groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                CollectionsKt.addAll(groupedDims, groupIterator.next().component2());
            }
            Collection<Character> sideKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
            Iterator<Pair<Character, List<DimHolder>>> keyIterator = groups.iterator();
            while (keyIterator.hasNext()) {
                sideKeys.add(keyIterator.next().component1());
            }
            // more than two different sides means there are additional dimensions
            boolean booleanValue = sideKeys.size() > 2;
            arrayList = groupedDims;
            z = booleanValue;
        }
        return new DimResultsHolder(arrayList, z);
    }

    /**
     * With fewer than two values the method returns before touching the block. Otherwise winBlock
     * must be non-null and each axis list needs at least two values for the inner slices below; an
     * axis index beyond an inner list throws. Values are written as given, not added. For example,
     * x values 0, 120, 300 with parent width 500 and one 'T' dimension of 150 on axis 0 become 0,
     * 150, 500.
     */
    public final void applyDims(WinBlock winBlock, List<Float> dimsOldCompat, String dimsOrder) {
        Intrinsics.checkNotNullParameter(dimsOldCompat, "dimsOldCompat");
        Intrinsics.checkNotNullParameter(dimsOrder, "dimsOrder");
        if (dimsOldCompat.size() < 2) {
            return;
        }
        // The first two entries are the parent size; only the rest are paired with the order
        // string.
        List<Float> preDims = CollectionsKt.take(dimsOldCompat, 2);
        List<Float> newDims = CollectionsKt.takeLast(dimsOldCompat, dimsOldCompat.size() - 2);
        float parentW = CollectionsKt.first((List<? extends Float>) preDims).floatValue();
        float parentH = CollectionsKt.last((List<? extends Float>) preDims).floatValue();
        Intrinsics.checkNotNull(winBlock);
        // Outer borders are set in place on the value objects the block holds, before any inner
        // value is written.
        List xList = winBlock.getXValues();
        List yList = winBlock.getYValues();
        ((XValue) CollectionsKt.first(xList)).setValue(0.0f);
        ((YValue) CollectionsKt.first(yList)).setValue(0.0f);
        ((XValue) CollectionsKt.last(xList)).setValue(parentW);
        ((YValue) CollectionsKt.last(yList)).setValue(parentH);
        DimResultsHolder dimResultsHolder = parseDimsOrder(newDims, dimsOrder);
        // the axis values between the outer borders
        List xInnerList = CollectionsKt.takeLast(CollectionsKt.take(xList, xList.size() - 1), xList.size() - 2);
        List yInnerList = CollectionsKt.takeLast(CollectionsKt.take(yList, yList.size() - 1), yList.size() - 2);
        // The first pass collects horizontal dimensions and the nested second pass collects
        // vertical ones. Both loops end only through the return, after every value has been
        // written.
        Iterable<DimHolder> horSource = dimResultsHolder.getDims();
        Collection<DimHolder> horDestination = new ArrayList<>();
        Iterator<DimHolder> horIterator = horSource.iterator();
        while (true) {
            if (horIterator.hasNext()) {
                DimHolder horCandidate = horIterator.next();
                if (horCandidate.isDimHor()) {
                    horDestination.add(horCandidate);
                }
            } else {
                List<DimHolder> dimsHor = (List<DimHolder>) horDestination;
                Iterable<DimHolder> verSource = dimResultsHolder.getDims();
                Collection<DimHolder> verDestination = new ArrayList<>();
                Iterator<DimHolder> verIterator = verSource.iterator();
                while (true) {
                    if (verIterator.hasNext()) {
                        DimHolder verCandidate = verIterator.next();
                        if (!verCandidate.isDimHor()) {
                            verDestination.add(verCandidate);
                        }
                    } else {
                        List<DimHolder> dimsVer = (List<DimHolder>) verDestination;
                        // Each horizontal value replaces an inner x value by axis index. If two
                        // dimensions name the same index, the later one in grouped order wins.
                        Iterator<DimHolder> dimsHorIterator = dimsHor.iterator();
                        while (dimsHorIterator.hasNext()) {
                            DimHolder horDim = dimsHorIterator.next();
                            int targetXIndex = horDim.getInitialAxisPosition();
                            float dimF = horDim.getDimF();
                            ((XValue) xInnerList.get(targetXIndex)).setValue(dimF);
                        }
                        // Vertical values are applied the same way to the inner y values.
                        Iterator<DimHolder> dimsVerIterator = dimsVer.iterator();
                        while (dimsVerIterator.hasNext()) {
                            DimHolder verDim = dimsVerIterator.next();
                            int targetYIndex = verDim.getInitialAxisPosition();
                            float dimF2 = verDim.getDimF();
                            ((YValue) yInnerList.get(targetYIndex)).setValue(dimF2);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * One three-character chunk of the order string: the side key, a digit giving the value's
     * place in the incoming list, and a digit giving the inner axis index to write.
     * getPositionNumInOldRecordCopy returns the same field as getPositionNumInOldRecord and serves
     * as the sort key.
     */
    static final class DimSettingsHolder {
        private final char dimSideKey;
        private final int initialAxisPosition;
        private final int positionNumInOldRecord;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DimSettingsHolder)) {
                return false;
            }
            DimSettingsHolder dimSettingsHolder = (DimSettingsHolder) other;
            return this.dimSideKey == dimSettingsHolder.dimSideKey && this.positionNumInOldRecord == dimSettingsHolder.positionNumInOldRecord && this.initialAxisPosition == dimSettingsHolder.initialAxisPosition;
        }

        @Override
        public int hashCode() {
            return (((Character.hashCode(this.dimSideKey) * 31) + Integer.hashCode(this.positionNumInOldRecord)) * 31) + Integer.hashCode(this.initialAxisPosition);
        }

        @Override
        public String toString() {
            return "DimSettingsHolder(dimSideKey=" + this.dimSideKey + ", positionNumInOldRecord=" + this.positionNumInOldRecord + ", initialAxisPosition=" + this.initialAxisPosition + ")";
        }

        public DimSettingsHolder(char dimSideKey, int positionNumInOldRecord, int initialAxisPosition) {
            this.dimSideKey = dimSideKey;
            this.positionNumInOldRecord = positionNumInOldRecord;
            this.initialAxisPosition = initialAxisPosition;
        }

        public final char getDimSideKey() {
            return this.dimSideKey;
        }

        public final int getPositionNumInOldRecord() {
            return this.positionNumInOldRecord;
        }

        public final int getInitialAxisPosition() {
            return this.initialAxisPosition;
        }

        public final int getPositionNumInOldRecordCopy() {
            return this.positionNumInOldRecord;
        }
    }

    /**
     * A value joined to its setting. isDimHor is fixed at construction from the side key, so
     * applyDims splits the holders by this flag alone.
     */
    private static final class DimHolder {
        private final float dimF;
        private final char dimSideKey;
        private final int initialAxisPosition;
        private final boolean isDimHor;
        private final int positionNumInOldRecord;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DimHolder)) {
                return false;
            }
            DimHolder dimHolder = (DimHolder) other;
            return Float.compare(this.dimF, dimHolder.dimF) == 0 && this.dimSideKey == dimHolder.dimSideKey && this.positionNumInOldRecord == dimHolder.positionNumInOldRecord && this.initialAxisPosition == dimHolder.initialAxisPosition && this.isDimHor == dimHolder.isDimHor;
        }

        @Override
        public int hashCode() {
            return (((((((Float.hashCode(this.dimF) * 31) + Character.hashCode(this.dimSideKey)) * 31) + Integer.hashCode(this.positionNumInOldRecord)) * 31) + Integer.hashCode(this.initialAxisPosition)) * 31) + Boolean.hashCode(this.isDimHor);
        }

        @Override
        public String toString() {
            return "DimHolder(dimF=" + this.dimF + ", dimSideKey=" + this.dimSideKey + ", positionNumInOldRecord=" + this.positionNumInOldRecord + ", initialAxisPosition=" + this.initialAxisPosition + ", isDimHor=" + this.isDimHor + ")";
        }

        public DimHolder(float dimF, char dimSideKey, int positionNumInOldRecord, int initialAxisPosition, boolean isDimHor) {
            this.dimF = dimF;
            this.dimSideKey = dimSideKey;
            this.positionNumInOldRecord = positionNumInOldRecord;
            this.initialAxisPosition = initialAxisPosition;
            this.isDimHor = isDimHor;
        }

        public final float getDimF() {
            return this.dimF;
        }

        public final char getDimSideKey() {
            return this.dimSideKey;
        }

        public final int getInitialAxisPosition() {
            return this.initialAxisPosition;
        }

        public final boolean isDimHor() {
            return this.isDimHor;
        }
    }

    /**
     * The grouped holders plus a flag that is true when more than two side keys occur. Both
     * early-return results carry an empty list and false.
     */
    static final class DimResultsHolder {
        private final List<DimHolder> dims;
        private final boolean isHasAdditionalDimensions;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DimResultsHolder)) {
                return false;
            }
            DimResultsHolder dimResultsHolder = (DimResultsHolder) other;
            return Intrinsics.areEqual(this.dims, dimResultsHolder.dims) && this.isHasAdditionalDimensions == dimResultsHolder.isHasAdditionalDimensions;
        }

        @Override
        public int hashCode() {
            return (this.dims.hashCode() * 31) + Boolean.hashCode(this.isHasAdditionalDimensions);
        }

        @Override
        public String toString() {
            return "DimResultsHolder(dims=" + this.dims + ", isHasAdditionalDimensions=" + this.isHasAdditionalDimensions + ")";
        }

        public DimResultsHolder(List<DimHolder> dims, boolean isHasAdditionalDimensions) {
            Intrinsics.checkNotNullParameter(dims, "dims");
            this.dims = dims;
            this.isHasAdditionalDimensions = isHasAdditionalDimensions;
        }

        public final List<DimHolder> getDims() {
            return this.dims;
        }
    }
}
