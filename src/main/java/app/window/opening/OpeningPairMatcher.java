package app.window.opening;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.geometry5.FloatPoint;
import app.layout.Frame;
import app.layout.Valritra;
import app.layout.Sash;
import app.layout.WinBlock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OpeningPairMatcher {

    public static final OpeningPairMatcher instance = new OpeningPairMatcher();

    private OpeningPairMatcher() {
    }

    /**
     * True only when exactly two sashes, across all frames of the block, have every valritra point
     * among their rect corners. A null valritra gives false.
     */
    public final boolean hasPairContaining(WinBlock winBlockOb, Valritra valritra) {
        Intrinsics.checkNotNullParameter(winBlockOb, "winBlockOb");
        if (valritra == null) {
            return false;
        }
        List<FloatPoint> points = valritra.getPoints();
        Iterable frames = winBlockOb.getFrames();
        Collection sashLists =
            new ArrayList(CollectionsKt.collectionSizeOrDefault(frames, 10));
        for (Object frameElement : frames) {
            Frame it = (Frame) frameElement;
            sashLists.add(it.getOpens());
        }
        Iterable allSashes =
            CollectionsKt.flatten(sashLists);
        Collection matching = new ArrayList();
        for (Object sashElement : allSashes) {
            Sash it = (Sash) sashElement;
            // An valritra with no points matches every sash, since containsAll on an empty list is
            // true.
            if (it.getRect().getCorners().containsAll(points)) {
                matching.add(sashElement);
            }
        }
        List cons = (List) matching;
        if (cons.size() == 2) {
            return true;
        } else {
            return false;
        }
    }
}
