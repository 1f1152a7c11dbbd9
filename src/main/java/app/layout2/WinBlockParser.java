/*
 * Rebuilds a WinBlock from the sectioned string that WinBlockWriter produces. Sections are read in
 * a fixed order because each one indexes into lists built earlier: the x and y values, then points
 * as "x:y" index pairs into those values, then frames as point-index pairs, then the per-frame
 * sash and valritra number lists, then sashes and valritras as point-index pairs. The values,
 * frames, sashes and valritras are attached to the block only after every list has been parsed.
 * Number tokens that fail to parse become 0, or -1 in the impsfrs section.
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
import app.overlay.ValritraOverlay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

/**
 * Stateless singleton reached through instance; the private constructor keeps it the only object.
 */
public final class WinBlockParser {
    @NotNull
    public static final WinBlockParser instance = new WinBlockParser();

    /**
     * This relies on instance being initialised on the line above, since static fields are set in
     * textual order; if the two were swapped, instance would still be null here and getClass would
     * throw.
     */
    @NotNull
    private static final String logTag = WinBlockParser.instance.getClass().getSimpleName();

    /**
     * Shared with WinBlockWriter, so both sides agree on section names and separators.
     */
    @NotNull
    private static final WinBlockTags keys = WinBlockTags.instance;

    private WinBlockParser() {
    }

    // Cuts the section wrapped in "key{" ... "}key" out of the saved string.
    private final String stripSection(String winFrameObS, String key) {
        // Both calls return "" when the delimiter is missing, so an absent section reads as blank.
        // Only the first "key{" counts. For example, "pns{0:0 2:1}pns" with key "pns" gives "0:0
        // 2:1". Because "frs{" also occurs inside "opsfrs{" and "impsfrs{", the frames section is
        // found correctly only because the writer places it before those two.
        String stripped = StringsKt.substringAfter(winFrameObS, key + "{", "");
        return StringsKt.substringBefore(stripped, "}" + key, "");
    }

    @NotNull
    public final WinBlock createWinBlockObFromFileString(@NotNull String winFrameObS) {
        Intrinsics.checkNotNullParameter(winFrameObS, "winFrameObS");
        String logTag2 = logTag;
        Log.i(logTag2, "createWinBlockObFromFileString().");
        Log.i(logTag2, "winFrameObS: \n" + winFrameObS);
        // The vsx and vsy sections are not checked for blankness. Splitting "" on a space yields
        // one empty token, so an empty section produces a single value of 0.
        Iterable<String> parts = StringsKt.split(stripSection(winFrameObS, keys.getVsxKey()), new String[]{" "}, false, 0);
        List<XValue> vxs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator<String> partsIterator = parts.iterator();
        while (true) {
            if (!partsIterator.hasNext()) {
                break;
            }
            String part = partsIterator.next();
            Float v = StringsKt.toFloatOrNull(part);
            // A token that is not a float, such as an empty one from a doubled space, is stored as
            // 0 rather than skipped, so later indexes still line up with token positions.
            vxs.add(new XValue(v != null ? v.floatValue() : 0.0f));
        }
        Iterable<String> parts2 = StringsKt.split(stripSection(winFrameObS, keys.getVsyKey()), new String[]{" "}, false, 0);
        List<YValue> vys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts2, 10));
        for (String part2 : parts2) {
            Float v2 = StringsKt.toFloatOrNull(part2);
            vys.add(new YValue(v2 != null ? v2.floatValue() : 0.0f));
        }

        // Points are stored as "xIndex:yIndex" pairs into the x and y value lists.
        String pnsString = stripSection(winFrameObS, keys.getPnsKey());
        List<FloatPoint> pns;
        // A blank pns section yields no points, and the first() call below then throws.
        if (StringsKt.isBlank(pnsString)) {
            pns = CollectionsKt.emptyList();
        } else {
            Iterable<String> pnParts = StringsKt.split(pnsString, new String[]{" "}, false, 0);
            List<FloatPoint> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pnParts, 10));
            for (String pnPart : pnParts) {
                Iterable<String> pair = StringsKt.split(pnPart, new String[]{keys.getPairSeparator()}, false, 0);
                List<Integer> indexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pair, 10));
                for (String index : pair) {
                    Integer parsed = StringsKt.toIntOrNull(index);
                    indexes.add(parsed != null ? parsed.intValue() : 0);
                }
                // Each pair must contain the separator: a token such as "3" splits into one
                // element, and get(1) throws IndexOutOfBoundsException. For example, "3:7" takes
                // vxs[3] and vys[7].
                int xIndex = indexes.get(0).intValue();
                int yIndex = indexes.get(1).intValue();
                XValue x = vxs.get(xIndex);
                YValue y = vys.get(yIndex);
                points.add(new FloatPoint(x, y));
            }
            pns = points;
        }
        // The first and last points in stored order become the block's start and end.
        // CollectionsKt.first throws NoSuchElementException on an empty list.
        FloatPoint blockStart = (FloatPoint) CollectionsKt.first(pns);
        FloatPoint blockEnd = (FloatPoint) CollectionsKt.last(pns);
        WinBlock block = new WinBlock(blockStart, blockEnd);

        // Frames are stored as "startPointIndex:endPointIndex" pairs.
        String frsString = stripSection(winFrameObS, keys.getFrsKey());
        List<Frame> frames;
        if (StringsKt.isBlank(frsString)) {
            frames = CollectionsKt.emptyList();
        } else {
            Iterable<String> frs = StringsKt.split(frsString, new String[]{" "}, false, 0);
            List<Frame> parsedFrames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frs, 10));
            for (String frPart : frs) {
                Iterable<String> pair = StringsKt.split(frPart, new String[]{keys.getPairSeparator()}, false, 0);
                List<Integer> indexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pair, 10));
                for (String index : pair) {
                    Integer parsed = StringsKt.toIntOrNull(index);
                    indexes.add(parsed != null ? parsed.intValue() : 0);
                }
                int startIndex = indexes.get(0).intValue();
                int endIndex = indexes.get(1).intValue();
                // Frame ends are indexes into pns. For example, "0:5" spans the first and sixth
                // stored points, and every frame gets this block as its owner.
                FloatPoint start = pns.get(startIndex);
                FloatPoint end = pns.get(endIndex);
                parsedFrames.add(new Frame(block, start, end));
            }
            frames = parsedFrames;
        }

        // Sash numbers of every frame.
        String opsFrsString = stripSection(winFrameObS, keys.getOpsFrsKey());
        List<List<Integer>> opsFrs;
        if (StringsKt.isBlank(opsFrsString)) {
            opsFrs = CollectionsKt.emptyList();
        } else {
            Iterable<String> opsFrsParts = StringsKt.split(opsFrsString, new String[]{" "}, false, 0);
            List<List<Integer>> parsedOpsFrs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(opsFrsParts, 10));
            for (String opsFrsPart : opsFrsParts) {
                // One space-separated entry per frame, in frame order, with the numbers inside an
                // entry split on "|". For example, "0|1 2" gives [[0, 1], [2]].
                Iterable<String> numbers = StringsKt.split(opsFrsPart, new String[]{keys.getListSeparator()}, false, 0);
                List<Integer> sashNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                for (String number : numbers) {
                    Integer parsed = StringsKt.toIntOrNull(number);
                    sashNumbers.add(parsed != null ? parsed.intValue() : 0);
                }
                parsedOpsFrs.add(sashNumbers);
            }
            opsFrs = parsedOpsFrs;
        }

        // Valritra numbers of every frame; a frame without imposts is stored as -1.
        String impsFrsString = stripSection(winFrameObS, keys.getImpsFrsKey());
        List<List<Integer>> impsFrs;
        if (StringsKt.isBlank(impsFrsString)) {
            impsFrs = CollectionsKt.emptyList();
        } else {
            Iterable<String> impsFrsParts = StringsKt.split(impsFrsString, new String[]{" "}, false, 0);
            List<List<Integer>> parsedImpsFrs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(impsFrsParts, 10));
            for (String impsFrsPart : impsFrsParts) {
                Iterable<String> numbers = StringsKt.split(impsFrsPart, new String[]{keys.getListSeparator()}, false, 0);
                List<Integer> valritraNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                Iterator<String> numbersIterator = numbers.iterator();
                while (true) {
                    // The value is reset to -1 on every pass, so any token that fails to parse is
                    // recorded as -1 rather than 0.
                    int valritraNumber = -1;
                    if (!numbersIterator.hasNext()) {
                        break;
                    }
                    Integer parsed = StringsKt.toIntOrNull(numbersIterator.next());
                    if (parsed != null) {
                        valritraNumber = parsed;
                    }
                    valritraNumbers.add(valritraNumber);
                }
                // Only a list that is exactly [-1] is emptied. A -1 mixed with other numbers is
                // kept as it is.
                if (Intrinsics.areEqual(valritraNumbers, CollectionsKt.listOf(-1))) {
                    valritraNumbers = CollectionsKt.emptyList();
                }
                parsedImpsFrs.add(valritraNumbers);
            }
            impsFrs = parsedImpsFrs;
        }
        Log.d(logTag, "impostsNumbersInFrames: " + CollectionsKt.joinToString(impsFrs, "\n", "\n", "", -1, "...", null));

        // Flattens opsFrs into one holder per listed number, tagged with the position of its
        // frame. For example, [[0, 1], [2]] gives (0,0), (0,1), (1,2). Below, the k-th sash in ops
        // takes the frame of the k-th holder, chosen by position rather than by the stored sash
        // number.
        List<OpeningNumHolder> basicOpens = new ArrayList<>();
        int frameNum = 0;
        for (List<Integer> frAr : opsFrs) {
            List<OpeningNumHolder> holders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frAr, 10));
            for (Integer openingNum : frAr) {
                holders.add(new OpeningNumHolder(frameNum, openingNum.intValue()));
            }
            // Appends this frame's holders in order, so holder positions follow frame order and
            // then list order.
            CollectionsKt.addAll(basicOpens, holders);
            frameNum++;
        }
        // The same flattening applies to imposts. Entry k gives the frame of the k-th valritra in
        // imps, again by position and not by the stored valritra number.
        List<ValritraNumHolder> bimpsFrs = new ArrayList<>();
        int frameNum2 = 0;
        for (List<Integer> frAr2 : impsFrs) {
            List<ValritraNumHolder> holders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frAr2, 10));
            for (Integer valritraNum : frAr2) {
                holders.add(new ValritraNumHolder(frameNum2, valritraNum.intValue()));
            }
            // Frames whose impsfrs entry was emptied add nothing here, so they shift no later
            // positions.
            CollectionsKt.addAll(bimpsFrs, holders);
            frameNum2++;
        }
        Log.d(logTag, "valritraNumsAndFrameNums: " + CollectionsKt.joinToString(bimpsFrs, "\n", "\n", "", -1, "...", null));

        String opsString = stripSection(winFrameObS, keys.getOpsKey());
        List<Sash> sashes;
        if (StringsKt.isBlank(opsString)) {
            sashes = CollectionsKt.emptyList();
        } else {
            Iterable<String> opsParts = StringsKt.split(opsString, new String[]{" "}, false, 0);
            List<Sash> parsedSashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(opsParts, 10));
            int sashNum = 0;
            for (String opsPart : opsParts) {
                Iterable<String> pair = StringsKt.split(opsPart, new String[]{keys.getPairSeparator()}, false, 0);
                List<Integer> indexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pair, 10));
                for (String index : pair) {
                    Integer parsed = StringsKt.toIntOrNull(index);
                    indexes.add(parsed != null ? parsed.intValue() : 0);
                }
                int startIndex = indexes.get(0).intValue();
                int endIndex = indexes.get(1).intValue();
                // If ops lists more sashes than the opsfrs lists contain in total, getOrNull
                // returns null and the sash falls back to frame 0.
                OpeningNumHolder holder = (OpeningNumHolder) CollectionsKt.getOrNull(basicOpens, sashNum);
                Frame frame = frames.get(holder != null ? holder.getFrameNum() : 0);
                FloatPoint start = pns.get(startIndex);
                FloatPoint end = pns.get(endIndex);
                parsedSashes.add(new Sash(frame, start, end));
                sashNum++;
            }
            sashes = parsedSashes;
        }

        String impsString = stripSection(winFrameObS, keys.getImpsKey());
        List<Valritra> imps;
        if (StringsKt.isBlank(impsString)) {
            imps = CollectionsKt.emptyList();
        } else {
            Iterable<String> impsParts = StringsKt.split(impsString, new String[]{" "}, false, 0);
            List<Valritra> parsedImps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(impsParts, 10));
            int valritraNum = 0;
            for (String impsPart : impsParts) {
                Iterable<String> pair = StringsKt.split(impsPart, new String[]{keys.getPairSeparator()}, false, 0);
                List<Integer> indexes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pair, 10));
                for (String index : pair) {
                    Integer parsed = StringsKt.toIntOrNull(index);
                    indexes.add(parsed != null ? parsed.intValue() : 0);
                }
                int startIndex = indexes.get(0).intValue();
                int endIndex = indexes.get(1).intValue();
                FloatPoint start = pns.get(startIndex);
                FloatPoint end = pns.get(endIndex);
                // An valritra whose ends share the same x is vertical.
                ValritraOverlay.ValritraType orientation = start.getXCoord().getValue() == end.getXCoord().getValue()
                        ? ValritraOverlay.ValritraType.VER
                        : ValritraOverlay.ValritraType.HOR;
                // Unlike sashes, there is no fallback here: bimpsFrs.get throws if imps holds more
                // entries than impsfrs lists in total.
                Frame frame = frames.get(bimpsFrs.get(valritraNum).getFrameNum());
                parsedImps.add(new Valritra(frame, start, end, orientation));
                valritraNum++;
            }
            imps = parsedImps;
        }

        // Block values and frames are attached only now, after every section has been parsed.
        WinBlock.WinBlockHelper companion = WinBlock.helper;
        companion.addValues(block.getXValues(), vxs);
        companion.addValues(block.getYValues(), vys);
        companion.addFrames(block.getFrames(), frames);
        int frameIndex = 0;
        for (Frame frame : frames) {
            // getOrNull leaves a frame without sashes when opsFrs has fewer entries than frames.
            List<Integer> sashNumbers = CollectionsKt.getOrNull(opsFrs, frameIndex);
            if (sashNumbers != null) {
                List<Sash> frameSashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sashNumbers, 10));
                for (Integer number : sashNumbers) {
                    // Here sash numbers are used as indexes into the parsed sashes list, so each
                    // number must be below sashes.size() or get throws.
                    frameSashes.add(sashes.get(number.intValue()));
                }
                Frame.helper.addOpens(frame.getOpens(), frameSashes);
            }
            List<Integer> valritraNumbers = CollectionsKt.getOrNull(impsFrs, frameIndex);
            if (valritraNumbers != null) {
                List<Valritra> frameImposts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valritraNumbers, 10));
                for (Integer number : valritraNumbers) {
                    // getOrNull turns an out-of-range valritra number into a null element, which
                    // is passed on in frameImposts rather than dropped.
                    frameImposts.add((Valritra) CollectionsKt.getOrNull(imps, number.intValue()));
                }
                Frame.helper.addImposts(frame.getImposts(), frameImposts);
            }
            // Frame positions here match the positions used when opsFrs and impsFrs were
            // flattened, so entry k of each list belongs to the k-th frame in frs.
            frameIndex++;
        }
        return block;
    }

    /**
     * Pairs a frame number with one valritra number from impsfrs. Equality and hash cover both
     * fields, and only frameNum is read back when imposts are assigned.
     */
    private static final class ValritraNumHolder {
        private final int frameNum;
        private final int valritraNum;

        public ValritraNumHolder(int frameNum, int valritraNum) {
            this.frameNum = frameNum;
            this.valritraNum = valritraNum;
        }

        public final int getFrameNum() {
            return this.frameNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ValritraNumHolder)) {
                return false;
            }
            ValritraNumHolder valritraNumHolder = (ValritraNumHolder) o;
            return this.frameNum == valritraNumHolder.frameNum && this.valritraNum == valritraNumHolder.valritraNum;
        }

        @Override
        public int hashCode() {
            // Standard 31-based combination of both fields. For example, frameNum 1 and
            // valritraNum 2 hash to 31 + 2 = 33.
            return (Integer.hashCode(this.frameNum) * 31) + Integer.hashCode(this.valritraNum);
        }

        @Override
        public String toString() {
            int i = this.frameNum;
            int i2 = this.valritraNum;
            return "ValritraNumHolder(frameNum=" + i + ", valritraNum=" + i2 + ")";
        }
    }

    /**
     * Pairs a frame position with one sash number from opsfrs. Only frameNum is read back, when
     * each parsed sash picks its frame. Equality and hash cover both fields.
     */
    private static final class OpeningNumHolder {
        private final int frameNum;
        private final int openingNum;

        public OpeningNumHolder(int frameNum, int openingNum) {
            this.frameNum = frameNum;
            this.openingNum = openingNum;
        }

        public final int getFrameNum() {
            return this.frameNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpeningNumHolder)) {
                return false;
            }
            OpeningNumHolder openingNumHolder = (OpeningNumHolder) o;
            return this.frameNum == openingNumHolder.frameNum && this.openingNum == openingNumHolder.openingNum;
        }

        @Override
        public int hashCode() {
            return (Integer.hashCode(this.frameNum) * 31) + Integer.hashCode(this.openingNum);
        }

        @Override
        public String toString() {
            int i = this.frameNum;
            int i2 = this.openingNum;
            return "OpeningNumHolder(frameNum=" + i + ", openingNum=" + i2 + ")";
        }
    }
}
