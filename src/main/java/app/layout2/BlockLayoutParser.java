/*
 * Turns a window block description into a WinBlock. A string starting with "block_" is parsed by
 * parseBlockString into one BlockKeyHolder per 'o' or 'Q' key, holding a width weight, a height
 * share and a frame formula. createBlockLayout then cuts the given rectangle into slices from left
 * to right by those weights and registers each slice's corners in the block's x and y value lists.
 * It passes each slice, with its formula, to the WindowBlockDrawer instance. Any other string is
 * drawn over the whole rectangle in one call.
 */
package app.layout2;

import app.geometry5.FloatPoint;
import app.geometry5.XValue;
import app.geometry5.YValue;
import app.layout.WinBlock;
import app.util2.NumberFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class BlockLayoutParser {
    public static final BlockLayoutParser INSTANCE = new BlockLayoutParser();
    /**
     * The drawer that receives every rectangle produced here: the whole block in the fallback
     * case, and each slice otherwise.
     */
    private static final WindowBlockDrawer dimsApplier = WindowBlockDrawer.INSTANCE;

    private BlockLayoutParser() {
    }

    // "a:b" gives a / (a + b), a plain number is taken as it is, anything unreadable counts as 1
    private static final float parseRatio(String ratioS) {
        // Only the first two parts count, and a part that is not a number becomes 1. For example,
        // "1:3" gives 1 / (3 + 1) = 0.25, "2:3:5" gives 2 / (3 + 2) = 0.4, and "x:3" gives 0.25.
        // Because the string contains a colon, the split yields at least two parts, so both get
        // calls are in range.
        if (StringsKt.contains(ratioS, ":", false)) {
            List<String> ratioParts = StringsKt.split(ratioS, new String[]{":"}, false, 0);
            ArrayList<Float> ratioValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ratioParts, 10));
            Iterator<String> partIterator = ratioParts.iterator();
            while (partIterator.hasNext()) {
                String s = partIterator.next();
                Float f = StringsKt.toFloatOrNull(s);
                ratioValues.add(Float.valueOf(f != null ? f.floatValue() : 1.0f));
            }
            List<Float> s2 = ratioValues;
            return ((Number) s2.get(0)).floatValue() / (((Number) s2.get(1)).floatValue() + ((Number) s2.get(0)).floatValue());
        }
        Float f2 = StringsKt.toFloatOrNull(ratioS);
        return f2 != null ? f2.floatValue() : 1.0f;
    }

    /**
     * Parses "block_<tag>_<formula>_..." into holders, one per 'o' or 'Q' in the tag, in tag
     * order. The text after each key, with its parentheses dropped, is read as "kX,ratio". For
     * example, "block_o(2,1:1)Q_hor_b" gives keys o and Q, weight pairs (2, 0.5) and (1, 1), and
     * formulas "hor" and "B". A string without the prefix gives an empty list.
     */
    private final List<BlockKeyHolder> parseBlockString(String marksS) {
        if (!StringsKt.startsWith(marksS, "block_", false)) {
            return CollectionsKt.emptyList();
        }
        // The text after the prefix. If no "_" follows the tag, the tag is the whole rest and no
        // formulas are found.
        String splitByEmtyLines = StringsKt.substringAfter(marksS, "block_", "");
        String tagS = StringsKt.substringBefore(splitByEmtyLines, "_", splitByEmtyLines);
        List<Character> bKeys = StringsKt.toList(new Regex("([^oQ])").replace(tagS, ""));
        // Each key becomes a separator. The first piece, which is whatever stands before the first
        // key, is dropped next, leaving one piece per key: "o(2,1:1)Q" gives "(2,1:1)" and "".
        List<String> splitVSigns = StringsKt.split(new Regex("(o|Q)").replace(tagS, "x"), new String[]{"x"}, false, 0);
        Iterable<String> signParts = CollectionsKt.takeLast(splitVSigns, splitVSigns.size() - 1);
        ArrayList<String> cleanedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(signParts, 10));
        for (String signPart : signParts) {
            cleanedParts.add(StringsKt.replace(StringsKt.replace(signPart, "(", "", false), ")", "", false));
        }
        ArrayList<List<String>> splitParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cleanedParts, 10));
        Iterator<String> cleanedIterator = cleanedParts.iterator();
        while (cleanedIterator.hasNext()) {
            splitParts.add(StringsKt.split(cleanedIterator.next(), new String[]{","}, false, 0));
        }
        ArrayList<Pair<String, String>> stringPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(splitParts, 10));
        // An empty piece still splits into one empty string, which fails toFloatOrNull below and
        // so becomes 1. The "1" defaults here only apply when an element is missing.
        for (List<String> values : splitParts) {
            String str = CollectionsKt.getOrNull(values, 0);
            if (str == null) {
                str = "1";
            }
            String m = CollectionsKt.getOrNull(values, 1);
            if (m == null) {
                m = "1";
            }
            stringPairs.add(TuplesKt.to(str, m));
        }
        ArrayList<Pair<Float, Float>> kPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringPairs, 10));
        Iterator<Pair<String, String>> pairIterator = stringPairs.iterator();
        while (pairIterator.hasNext()) {
            Pair<String, String> stringPair = pairIterator.next();
            Float f = StringsKt.toFloatOrNull(stringPair.component1());
            kPairs.add(TuplesKt.to(Float.valueOf(f != null ? f.floatValue() : 1.0f), Float.valueOf(parseRatio(stringPair.component2()))));
        }
        // Formulas are the "_"-separated parts after the tag, with blank parts dropped, so
        // "block_oQ__a_b" yields "a" and "b".
        Iterable<String> blockParts = StringsKt.split(StringsKt.substringAfter(splitByEmtyLines, "_", ""), new String[]{"_"}, false, 0);
        ArrayList<String> nonBlankParts = new ArrayList<>();
        Iterator<String> blockPartIterator = blockParts.iterator();
        while (true) {
            if (!blockPartIterator.hasNext()) {
                break;
            }
            String blockPart = blockPartIterator.next();
            if (!StringsKt.isBlank(blockPart)) {
                nonBlankParts.add(blockPart);
            }
        }
        List<String> blocks = nonBlankParts;
        List<String> oldBlocksInit = blocks;
        // If the formula count differs from the key count, all parsed formulas are discarded and
        // every key gets "A".
        if (bKeys.size() != oldBlocksInit.size()) {
            oldBlocksInit = new ArrayList<>(bKeys.size());
            int keysCount = bKeys.size();
            for (int i = 0; i < keysCount; i++) {
                oldBlocksInit.add("A");
            }
        }
        int blockIndex = 0;
        ArrayList<String> formattedBlocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldBlocksInit, 10));
        Iterator<String> oldBlockIterator = oldBlocksInit.iterator();
        while (oldBlockIterator.hasNext()) {
            String format = oldBlockIterator.next();
            int currentIndex = blockIndex;
            blockIndex++;
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // an orientation tag keeps its case, the rest of the formula is upper-cased
            String orientation = new Regex("hor|ver|wer").containsMatchIn(format) ? StringsKt.take(format, 3) : "";
            // All occurrences of the taken tag are cut from the formula, so "horab" becomes "hor"
            // plus "ab".
            String forR = StringsKt.replace(format, orientation, "", false);
            String upperCase = forR.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // Replacement runs left to right without overlap, so "aab" gives "AB" but "AAA" gives
            // "AA".
            String str2 = StringsKt.replace(upperCase, "AA", "A", false);
            formattedBlocks.add(orientation + str2);
        }
        List<String> oblocks = formattedBlocks;
        int index = 0;
        ArrayList<BlockKeyHolder> keyHolders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bKeys, 10));
        for (Character keyItem : bKeys) {
            int i2 = index;
            index++;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            char key = keyItem.charValue();
            // Weights are read by key position, which relies on kPairs holding one entry per key.
            Pair<Float, Float> pair = kPairs.get(i2);
            float kX = ((Number) pair.component1()).floatValue();
            float kY = ((Number) pair.component2()).floatValue();
            keyHolders.add(new BlockKeyHolder(key, kX, kY, oblocks.get(i2)));
        }
        return keyHolders;
    }

    /**
     * Slices share the full width in proportion to kX. With kX values 2 and 1 and a width of 300,
     * the slices span 0 to 200 and 200 to 300 from lt. Every slice starts at the top edge. An 'o'
     * slice reaches down only kY of the height, so kY 0.5 with a height of 400 ends 200 below the
     * top; any other key reaches rb.
     */
    public final WinBlock createBlockLayout(FloatPoint lt, FloatPoint rb, String winBlockS) {
        Intrinsics.checkNotNullParameter(lt, "lt");
        Intrinsics.checkNotNullParameter(rb, "rb");
        Intrinsics.checkNotNullParameter(winBlockS, "winBlockS");
        WinBlock winBlock = new WinBlock(lt, rb);
        // A string without the prefix is passed to the drawer as one formula for the whole
        // rectangle.
        if (!StringsKt.startsWith(winBlockS, "block_", false)) {
            dimsApplier.drawWindow(winBlock, lt, rb, winBlockS);
            return winBlock;
        }
        List<BlockKeyHolder> bks = parseBlockString(winBlockS);
        int bksNum = bks.size();
        float w = rb.getXCoord().getValue() - lt.getXCoord().getValue();
        float h = rb.getYCoord().getValue() - lt.getYCoord().getValue();
        // The total of all width weights, which divides every prefix sum below.
        float kWSum = 0.0f;
        for (BlockKeyHolder holder : bks) {
            kWSum += holder.getKXValue();
        }
        int index = 0;
        for (BlockKeyHolder blockKeyHolder : bks) {
            int i = index;
            index++;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            char c = blockKeyHolder.getKey();
            float kX = blockKeyHolder.getKX();
            float kYNow = blockKeyHolder.getKY();
            String str = blockKeyHolder.getFrameFormula();
            // x of the left border: share of the widths of all preceding blocks
            float kWSum2 = 0.0f;
            for (BlockKeyHolder holder : CollectionsKt.take(bks, i)) {
                kWSum2 += holder.getKXValue();
            }
            float startPointXPercent = (kWSum2 / kWSum) * w;
            float lP_x = lt.getXCoord().getValue() + startPointXPercent;
            float lP_y = lt.getYCoord().getValue();
            // x of the right border: share of the widths up to and including this block
            float kWSum3 = 0.0f;
            // index has already been incremented, so this prefix includes the current slice. As a
            // result, the right edge of slice i is computed from the same sum as the left edge of
            // slice i + 1.
            for (BlockKeyHolder holder : CollectionsKt.take(bks, index)) {
                kWSum3 += holder.getKXValue();
            }
            float endPointXPercent = (kWSum3 / kWSum) * w;
            float rP_x = lt.getXCoord().getValue() + endPointXPercent;
            float rP_y = c == 'o' ? lt.getYCoord().getValue() + (kYNow * h) : rb.getYCoord().getValue();
            XValue xValue = new XValue(NumberFormatter.INSTANCE.roundFloat(lP_x, 0));
            YValue yValue = new YValue(NumberFormatter.INSTANCE.roundFloat(lP_y, 0));
            XValue xValue2 = new XValue(NumberFormatter.INSTANCE.roundFloat(rP_x, 0));
            YValue yValue2 = new YValue(NumberFormatter.INSTANCE.roundFloat(rP_y, 0));
            WinBlock.WinBlockHelper winBlockHelper = WinBlock.helper;
            // addValue puts each coordinate into the block's x or y list, and the value it returns
            // is the one used for the corners.
            XValue leftX = (XValue) winBlockHelper.addValue(winBlock.getXValues(), xValue);
            YValue topY = (YValue) winBlockHelper.addValue(winBlock.getYValues(), yValue);
            XValue rightX = (XValue) winBlockHelper.addValue(winBlock.getXValues(), xValue2);
            YValue bottomY = (YValue) winBlockHelper.addValue(winBlock.getYValues(), yValue2);
            FloatPoint leftT = new FloatPoint(leftX, topY);
            FloatPoint rightB = new FloatPoint(rightX, bottomY);
            // Corners are resolved through the block's findPoint before the slice and its formula
            // go to the drawer.
            FloatPoint leftTSnapped = winBlock.findPoint(leftT);
            FloatPoint rightBSnapped = winBlock.findPoint(rightB);
            dimsApplier.drawWindow(winBlock, leftTSnapped, rightBSnapped, str);
        }
        return winBlock;
    }

    /**
     * One parsed slice: its key, its width weight kX, a height share kY that only an 'o' key uses,
     * and the formula passed to the drawer. Equality compares all four fields, with floats
     * compared through Float.compare.
     */
    private static final class BlockKeyHolder {
        private final String frameFormula;
        private final char key;
        private final float kX;
        private final float kY;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BlockKeyHolder)) {
                return false;
            }
            BlockKeyHolder blockKeyHolder = (BlockKeyHolder) other;
            return this.key == blockKeyHolder.key && Float.compare(this.kX, blockKeyHolder.kX) == 0 && Float.compare(this.kY, blockKeyHolder.kY) == 0 && Intrinsics.areEqual(this.frameFormula, blockKeyHolder.frameFormula);
        }

        @Override
        public int hashCode() {
            return (((((Character.hashCode(this.key) * 31) + Float.hashCode(this.kX)) * 31) + Float.hashCode(this.kY)) * 31) + this.frameFormula.hashCode();
        }

        @Override
        public String toString() {
            return "BlockKeyHolder(key=" + this.key + ", kX=" + this.kX + ", kY=" + this.kY + ", frameFormula=" + this.frameFormula + ")";
        }

        public BlockKeyHolder(char key, float kX, float kY, String frameFormula) {
            Intrinsics.checkNotNullParameter(frameFormula, "frameFormula");
            this.key = key;
            this.kX = kX;
            this.kY = kY;
            this.frameFormula = frameFormula;
        }

        public final char getKey() {
            return this.key;
        }

        public final float getKX() {
            return this.kX;
        }

        public final float getKY() {
            return this.kY;
        }

        public final String getFrameFormula() {
            return this.frameFormula;
        }

        /**
         * Returns kX, the same as getKX; the width sums read it through this getter.
         */
        public final float getKXValue() {
            return this.kX;
        }
    }
}
