/*
 * Turns a text spec into a window layout. drawWindow creates a frame with one sash spanning lt to
 * rb and attaches both to the block. It then splits that sash by the weights before the first "_",
 * and splits entries of frame.getOpens() by the sections after it in the crossing orientation.
 * parseWeights reads strings of letters with optional weights, such as "a(2)b", into (letter,
 * weight) pairs. The top-level split always runs before the per-letter loop.
 */
package app.layout2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.geometry5.FloatPoint;
import app.layout.Frame;
import app.layout.Sash;
import app.layout.WinBlock;
import app.overlay.ValritraOverlay;
import app.window.opening.ValritraSplitter;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WindowBlockDrawer {

    public static final WindowBlockDrawer INSTANCE = new WindowBlockDrawer();

    private static final ValritraSplitter blockDrawer = ValritraSplitter.instance;

    private WindowBlockDrawer() {
    }

    /**
     * For "a(2)b(1.5)c" the regex leaves "abc". Each letter's weight is the text between the first
     * "<letter>(" in the input and the next ")", so the result is [(a,2.0),(b,1.5),(c,1.0)]. A
     * letter with no "(" gets the default "1", and a weight that is not a number also becomes 1.0.
     * Because only the first match is used, "a(2)a(3)" gives two pairs with weight 2.0.
     */
    private List<Pair> parseWeights(String str) {
        // drop every parenthesised part, leaving one letter per entry
        CharSequence letters = new Regex("\\((.+?)\\)").replace(str, "");
        ArrayList arrayList = new ArrayList(letters.length());

        for (int i = 0; i < letters.length(); i++) {
            char charAt = letters.charAt(i);
            Float floatOrNull = StringsKt.toFloatOrNull(
                    StringsKt.substringBefore(
                            StringsKt.substringAfter( str, charAt + "(", "" ), ")", "1" )
                    );
            float floatValue = floatOrNull != null ? floatOrNull.floatValue() : 1.0f;
            arrayList.add(new Pair(charAt, floatValue));
        }

        return arrayList;
    }

    /**
     * Anything other than VER, null included, becomes VER.
     */
    private ValritraOverlay.ValritraType flipOrientation(ValritraOverlay.ValritraType valritraType) {
        return valritraType == ValritraOverlay.ValritraType.VER ? ValritraOverlay.ValritraType.HOR : ValritraOverlay.ValritraType.VER;
    }

    /**
     * The match is case-sensitive and may fall anywhere in s, so "xhor" gives HOR and "HOR" gives
     * VER.
     */
    public final ValritraOverlay.ValritraType orientationOf(String s) {
        return StringsKt.contains(s, "hor", false) ? ValritraOverlay.ValritraType.HOR : ValritraOverlay.ValritraType.VER;
    }

    public final void drawWindow(WinBlock winBlockOb, FloatPoint lt, FloatPoint rb, String winFrameS) {
        Frame frame = new Frame(winBlockOb, lt, rb);
        Sash sash = new Sash(frame, lt, rb);
        // The sash is linked into the frame's imposts here, before the first valritra is read for
        // the top-level split.
        app.layout.Frame.helper.addOpens(frame.getOpens(), CollectionsKt.listOf(sash));
        app.layout.WinBlock.helper.addFrames(winBlockOb.getFrames(), CollectionsKt.listOf(frame));
        // The orientation is taken from the full spec, before its prefix is stripped.
        ValritraOverlay.ValritraType orientation = orientationOf(winFrameS);
        String s = winFrameS;
        // Each of "hor", "ver" and "wer" is removed once, in that order, and only if the string
        // starts with it; "vera(2)b_bc(3)d" becomes "a(2)b_bc(3)d".
        String cleaned = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(s, "hor"), "ver"), "wer");

        // The weights come from the part before the first "_", or from the whole string if there
        // is no "_".
        List<Pair> vs = parseWeights( StringsKt.substringBefore(cleaned, "_", cleaned) );
        Collection arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault(vs, 10 ) );
        for (Pair weightedChar : vs) {
            arrayList.add( ((Number) weightedChar.getSecond()).floatValue() );
        }
        float[] floats = CollectionsKt.toFloatArray(arrayList);
        Collection letterList = new ArrayList( CollectionsKt.collectionSizeOrDefault( vs, 10 ) );
        for (Pair letterPair : vs) {
            letterList.add((Character) letterPair.getFirst());
        }
        // The letters are joined with no separator and no limit, so position i holds the letter of
        // the weight at floats[i].
        CharSequence joinToString = CollectionsKt.joinToString(letterList, "", "", "", -1, "...", null);

        // first() throws on an empty list; the sash added above keeps the list from being empty.
        app.layout.Sash firstSash = (app.layout.Sash) CollectionsKt.first(frame.getOpens());

        blockDrawer.splitByProportions( winBlockOb, orientation, firstSash, Arrays.copyOf( floats, floats.length ));

        // With no "_", substringAfter returns "" and split gives [""], which no letter matches, so
        // only the top-level split happens.
        Iterable split = StringsKt.split(StringsKt.substringAfter(cleaned, "_", ""), new String[]{"_"}, false, 0);
        ValritraOverlay.ValritraType flipOrientation = flipOrientation(orientation);

        int i = 0;
        int index = 0;

        // A letter's position picks the valritra it refines. A letter with no matching section, or a
        // position with no valritra, is skipped.
        while (i < joinToString.length()) {
            // Example: for "vera(2)b_bc(3)d" the letters are "ab". 'a' at 0 finds no section. 'b'
            // at 1 finds "bc(3)d", parses "c(3)d" to [3,1], and splits getOpens()[1] as HOR.
            char charAt = joinToString.charAt(i);

            int nextIndex = index + 1;
            Iterator it = split.iterator();

            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object candidate = it.next();
                // The first section whose first char equals the letter wins (case-sensitive), and
                // later sections with the same letter are never used.
                if (StringsKt.startsWith((String) candidate, charAt, false)) {
                    next = candidate;
                    break;
                }
            }

            String part = (String) next;
            if (part != null) {
                // This drops the matching letter, so the rest parses as its own letter-and-weight
                // list.
                String substring = part.substring(1);
                List<Pair> pairs = INSTANCE.parseWeights(substring);
                Collection partWeights = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                for (Pair partPair : pairs) {
                    partWeights.add(((Number) partPair.getSecond()).floatValue());
                }
                float[] partFloats = CollectionsKt.toFloatArray(partWeights);


                Sash valritra = (Sash) CollectionsKt.getOrNull(frame.getOpens(), index);

                if (valritra != null) {
                    ValritraSplitter.instance.splitByProportions(winBlockOb, flipOrientation, valritra, Arrays.copyOf(partFloats, partFloats.length));
                }
            }
            i++;
            index = nextIndex;
        }
    }
}
