/*
 * Serialises a WinBlock into the sectioned string that WinBlockParser reads back. X and y values
 * are sorted and written once. Points become index pairs into those sorted lists, and frames,
 * sashes and valritras become index pairs into the sorted point list. Each frame then gets lists
 * of its sash and valritra numbers. Every index comes from a binarySearch, so each list is sorted
 * with the same comparator that is later used to search it. The sections are joined in a fixed
 * order and wrapped in the block key.
 */
package app.layout2;

import kotlin.collections.CollectionsKt;

import android.util.Log;

import app.geometry5.FloatPoint;
import app.geometry5.XValue;
import app.geometry5.YValue;
import app.layout.Frame;
import app.layout.Valritra;
import app.layout.Sash;
import app.layout.WinBlock;
import comparators.SortComparators;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

/**
 * Stateless singleton. It holds only constants and static references.
 */
public final class WinBlockWriter {
    @NotNull
    public static final WinBlockWriter instance = new WinBlockWriter();

    /**
     * This works only because instance is initialised on an earlier line; static fields are set in
     * textual order.
     */
    @NotNull
    private static final String logTag = WinBlockWriter.instance.getClass().getSimpleName();

    /**
     * The same comparators are used both to sort and to binary-search each list, which keeps the
     * search results valid.
     */
    @NotNull
    private static final SortComparators selectors = SortComparators.INSTANCE;

    @NotNull
    private static final WinBlockTags keys = WinBlockTags.instance;

    private WinBlockWriter() {
    }

    @NotNull
    public final String createStringForSave(@Nullable WinBlock winBlock) {
        Log.i(logTag, "createStringForSave().");
        // A null block gives this literal text instead of an exception.
        if (winBlock == null) {
            return "parsing error";
        }

        Iterable<XValue> xValues = winBlock.getXValues();
        Collection<Float> xValueNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(xValues, 10));
        for (XValue xValue : xValues) {
            xValueNumbers.add(xValue.getValue());
        }
        // Sorting is required for the binarySearch calls below. For example, with xvs [0, 50, 100]
        // and yvs [0, 100], a point at (50, 100) is written as "1:1".
        List<Float> xvs = CollectionsKt.toMutableList(CollectionsKt.sorted(xValueNumbers));
        Iterable<YValue> yValues = winBlock.getYValues();
        Collection<Float> yValueNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(yValues, 10));
        for (YValue yValue : yValues) {
            yValueNumbers.add(yValue.getValue());
        }
        List<Float> yvs = CollectionsKt.toMutableList(CollectionsKt.sorted(yValueNumbers));
        String vxString = CollectionsKt.joinToString(xvs, " ", keys.getVsxKey() + "{", "}" + keys.getVsxKey(), -1, "...", null);
        String vyString = CollectionsKt.joinToString(yvs, " ", keys.getVsyKey() + "{", "}" + keys.getVsyKey(), -1, "...", null);

        // Every point is written as the indexes of its x and y values.
        List<FloatPoint> sortedCoordinates = winBlock.getSortedCoordinates();
        Collection<String> coordinateIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedCoordinates, 10));
        for (FloatPoint coord : sortedCoordinates) {
            // binarySearch returns a negative insertion result for a value not in the list, and
            // that number would be written as it stands.
            int vx = CollectionsKt.binarySearch(xvs, coord.getXCoord().getValue(), 0, xvs.size());
            int vy = CollectionsKt.binarySearch(yvs, coord.getYCoord().getValue(), 0, yvs.size());
            coordinateIndexes.add(vx + keys.getPairSeparator() + vy);
        }
        String coordsString = CollectionsKt.joinToString(coordinateIndexes, " ", keys.getPnsKey() + "{", "}" + keys.getPnsKey(), -1, "...", null);

        // This cost-value order fixes each frame's position. The frs, opsfrs and impsfrs sections
        // all iterate over sortedFrames, so entry k in each of them refers to the same frame,
        // which is how the parser pairs them.
        List<Frame> sortedFrames = CollectionsKt.toMutableList(CollectionsKt.sortedWith(winBlock.getFrames(), selectors.getByCostValue()));
        Collection<String> frameIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedFrames, 10));
        for (Frame f : sortedFrames) {
            // Frame corners are looked up with byDimensions, so sortedCoordinates must be ordered
            // consistently with that comparator for the indexes to be correct.
            int start = CollectionsKt.binarySearch(sortedCoordinates, f.getRect().getLt(), selectors.getByDimensions(), 0, sortedCoordinates.size());
            int end = CollectionsKt.binarySearch(sortedCoordinates, f.getRect().getRb(), selectors.getByDimensions(), 0, sortedCoordinates.size());
            frameIndexes.add(start + keys.getPairSeparator() + end);
        }
        String frameString = CollectionsKt.joinToString(frameIndexes, " ", keys.getFrsKey() + "{", "}" + keys.getFrsKey(), -1, "...", null);

        ArrayList<Sash> allSashes = new ArrayList<>();
        for (Frame f2 : winBlock.getFrames()) {
            CollectionsKt.addAll(allSashes, f2.getOpens());
        }
        // Sashes from all frames are pooled and sorted by byEntryCost. A sash's position in this
        // list is the number written in opsfrs.
        List<Sash> sortedSashes = CollectionsKt.toMutableList(CollectionsKt.sortedWith(allSashes, selectors.getByEntryCost()));
        Collection<String> sashIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedSashes, 10));
        for (Sash sash : sortedSashes) {
            int start2 = CollectionsKt.binarySearch(sortedCoordinates, sash.getRect().getLt(), selectors.getByDimensions(), 0, sortedCoordinates.size());
            int end2 = CollectionsKt.binarySearch(sortedCoordinates, sash.getRect().getRb(), selectors.getByDimensions(), 0, sortedCoordinates.size());
            sashIndexes.add(start2 + keys.getPairSeparator() + end2);
        }
        String sashesString = CollectionsKt.joinToString(sashIndexes, " ", keys.getOpsKey() + "{", "}" + keys.getOpsKey(), -1, "...", null);

        ArrayList<Valritra> allImposts = new ArrayList<>();
        for (Frame f3 : winBlock.getFrames()) {
            CollectionsKt.addAll(allImposts, f3.getImposts());
        }
        // Collects the imposts of all frames, sorted by bySortValue. An valritra's position here is
        // its number in imps and impsfrs.
        List<Valritra> sortedImposts = CollectionsKt.toMutableList(CollectionsKt.sortedWith(allImposts, selectors.getBySortValue()));
        Collection<String> valritraIndexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedImposts, 10));
        for (Valritra imp : sortedImposts) {
            int start3 = CollectionsKt.binarySearch(sortedCoordinates, imp.getStart(), selectors.getByDimensions(), 0, sortedCoordinates.size());
            int end3 = CollectionsKt.binarySearch(sortedCoordinates, imp.getEnd(), selectors.getByDimensions(), 0, sortedCoordinates.size());
            valritraIndexes.add(start3 + keys.getPairSeparator() + end3);
        }
        String valritraString = CollectionsKt.joinToString(valritraIndexes, " ", keys.getImpsKey() + "{", "}" + keys.getImpsKey(), -1, "...", null);

        Collection<String> frameSashNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedFrames, 10));
        for (Frame f4 : sortedFrames) {
            Iterable<Sash> frameSashes = f4.getOpens();
            Collection<Integer> sashNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frameSashes, 10));
            for (Sash sash2 : frameSashes) {
                sashNumbers.add(CollectionsKt.binarySearch(sortedSashes, sash2, selectors.getByEntryCost(), 0, sortedSashes.size()));
            }
            // Each frame's sash numbers are sorted and joined with "|". For example, [2, 0]
            // becomes "0|2", and a frame without sashes gives "".
            frameSashNumbers.add(CollectionsKt.joinToString(CollectionsKt.sorted(sashNumbers), String.valueOf(keys.getListSeparator()), "", "", -1, "...", null));
        }
        String opfrsString = CollectionsKt.joinToString(frameSashNumbers, " ", keys.getOpsFrsKey() + "{", "}" + keys.getOpsFrsKey(), -1, "...", null);

        Collection<String> frameValritraNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedFrames, 10));
        for (Frame f5 : sortedFrames) {
            Iterable<Valritra> frameImposts = f5.getImposts();
            Collection<Integer> valritraNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frameImposts, 10));
            for (Valritra imp2 : frameImposts) {
                // The frame's own valritras are located in the pooled list with the same
                // bySortValue comparator used to sort it.
                valritraNumbers.add(CollectionsKt.binarySearch(sortedImposts, imp2, selectors.getBySortValue(), 0, sortedImposts.size()));
            }
            String opAsS = CollectionsKt.joinToString(CollectionsKt.sorted(valritraNumbers), String.valueOf(keys.getListSeparator()), "", "", -1, "...", null);
            // A frame without imposts is written as -1.
            if (StringsKt.isBlank(opAsS)) {
                // This keeps every frame's impsfrs entry non-empty, so the space-separated entries
                // still line up one per frame.
                opAsS = "-1";
            }
            frameValritraNumbers.add(opAsS);
        }
        String impfrsString = CollectionsKt.joinToString(frameValritraNumbers, " ", keys.getImpsFrsKey() + "{", "}" + keys.getImpsFrsKey(), -1, "...", null);
        // The parser finds the first "frs{", so the frames section has to stay ahead of opsfrs and
        // impsfrs in this order.
        String allBlock = vxString + " " + vyString + " " + coordsString + " " + frameString + " " + sashesString + " " + valritraString + " " + opfrsString + " " + impfrsString;
        // The parser never strips this outer key; it searches only for the inner sections.
        String allBlock2 = keys.getBlockKey() + "{" + allBlock + "}" + keys.getBlockKey();
        Log.i(logTag, "allBlock: " + allBlock2);
        return allBlock2;
    }
}
