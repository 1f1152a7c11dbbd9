package app.layout2;

import Y2.j_2;
import Z2.l_2;
import app.geometry5.FloatPoint;
import app.layout.Frame;
import app.layout.Sash;
import app.layout.WinBlock;
import app.overlay.ValritraOverlay;
import app.window.opening.ValritraSplitter;
import u3.g_2;
import u3.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a frame and sash for one window block, then splits it by weights read from a spec string.
 * Top-level letters split along the spec's orientation, and per-letter sections split across the
 * other axis.
 */
public final class WindowBlockDrawer {

    public static final WindowBlockDrawer INSTANCE = new WindowBlockDrawer();

    private static final ValritraSplitter blockDrawer = ValritraSplitter.instance;

    private WindowBlockDrawer() {
    }

    /**
     * Returns one (letter, weight) pair per letter left after removing parenthesised groups. A
     * letter whose number cannot be read gets weight 1.
     */
    private List<j_2> parseWeights(String str) {
        // drop every parenthesised part, leaving one letter per entry
        CharSequence letters = new g_2("\\((.+?)\\)").c(str, "");
        ArrayList arrayList = new ArrayList(letters.length());

        for (int i = 0; i < letters.length(); i++) {
            char charAt = letters.charAt(i);
            Float floatOrNull = i_2.j(
                    i_2.r0(
                            i_2.l0( str, charAt + "(", "" ), ")", "1" )
                    );
            float floatValue = floatOrNull != null ? floatOrNull.floatValue() : 1.0f;
            arrayList.add(new j_2(charAt, floatValue));
        }

        return arrayList;
    }

    /**
     * Only VER maps to HOR; every other value, including null, maps to VER.
     */
    private ValritraOverlay.ValritraType flipOrientation(ValritraOverlay.ValritraType valritraType) {
        return valritraType == ValritraOverlay.ValritraType.VER ? ValritraOverlay.ValritraType.HOR : ValritraOverlay.ValritraType.VER;
    }

    /**
     * A spec not matched for "hor" is treated as VER.
     */
    public final ValritraOverlay.ValritraType orientationOf(String s) {
        return i_2.u(s, "hor", false, 2, null) ? ValritraOverlay.ValritraType.HOR : ValritraOverlay.ValritraType.VER;
    }

    public final void drawWindow(WinBlock winBlockOb, FloatPoint lt, FloatPoint rb, String winFrameS) {
        Frame frame = new Frame(winBlockOb, lt, rb);
        Sash sash = new Sash(frame, lt, rb);
        // The sash is linked into the frame's imposts here, before the first valritra is read for
        // the top-level split.
        app.layout.Frame.helper.linkImposts(frame.getImposts(), l_2.b(sash));
        app.layout.WinBlock.helper.linkFrames(winBlockOb.getFrames(), l_2.b(frame));
        ValritraOverlay.ValritraType orientation = orientationOf(winFrameS);
        String s = winFrameS;
        // Orientation tags are removed so that only letters, weights and "_" separators are
        // parsed.
        String cleaned = i_2.Z(i_2.Z(i_2.Z(s, "hor"), "ver"), "wer");

        List<j_2> vs = parseWeights( i_2.s0( cleaned, "_", null, 2, null ) );
        // Weights and letters go into parallel lists, so floats[i] belongs to the i-th character
        // of joinToString.
        Collection arrayList = new ArrayList( l_2.p(vs, 10 ) );
        for (j_2 weightedChar : vs) {
            arrayList.add( ((Number) weightedChar.d()).floatValue() );
        }
        float[] floats = l_2.e0(arrayList);
        Collection letterList = new ArrayList( l_2.p( vs, 10 ) );
        for (j_2 letterPair : vs) {
            letterList.add((Character) letterPair.c());
        }
        CharSequence joinToString = l_2.L(
                letterList, "", "", "", 0, null, null, 56, null);

        app.layout.Sash firstSash = (app.layout.Sash) l_2.E(frame.getImposts());

        // The top-level split runs along the spec's own orientation.
        blockDrawer.splitByProportions( winBlockOb, orientation, firstSash, Arrays.copyOf( floats, floats.length ));

        Iterable split = i_2.f0(i_2.l0(cleaned, "_", ""), new String[]{"_"}, false, 0, 6, null);
        // Sub-splits run across the other axis.
        ValritraOverlay.ValritraType flipOrientation = flipOrientation(orientation);

        int i = 0;
        int index = 0;

        // A letter's position picks the valritra it refines. A letter with no matching section, or a
        // position with no valritra, is skipped.
        while (i < joinToString.length()) {
            char charAt = joinToString.charAt(i);

            int nextIndex = index + 1;
            Iterator it = split.iterator();

            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object candidate = it.next();
                // Only the first section starting with this letter is used; later sections with
                // the same letter are ignored.
                if (i_2.i0((String) candidate, charAt, false, 2, null)) {
                    next = candidate;
                    break;
                }
            }

            String part = (String) next;
            if (part != null) {
                // Drops the leading letter so that only the weights are parsed.
                String substring = part.substring(1);
                List<j_2> pairs = INSTANCE.parseWeights(substring);
                Collection partWeights = new ArrayList(l_2.p(pairs, 10));
                for (j_2 partPair : pairs) {
                    partWeights.add(((Number) partPair.d()).floatValue());
                }
                float[] partFloats = l_2.e0(partWeights);


                Sash valritra = (Sash) l_2.G(frame.getImposts(), index);

                if (valritra != null) {
                    ValritraSplitter.instance.splitByProportions(winBlockOb, flipOrientation, valritra, Arrays.copyOf(partFloats, partFloats.length));
                }
            }
            i++;
            index = nextIndex;
        }
    }
}
