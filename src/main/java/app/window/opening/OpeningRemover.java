package app.window.opening;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.geometry5.FloatPoint;
import app.layout.Frame;
import app.layout.Valritra;
import app.layout.Sash;
import app.layout.WinBlock;

import comparators.SortComparators;

import java.util.ArrayList;
import java.util.List;

public final class OpeningRemover {

    public static final  OpeningRemover instance = new OpeningRemover();
    private static final String TAG = instance.getClass().getSimpleName();
    private static final SortComparators grid = SortComparators.INSTANCE;

    private OpeningRemover() {
    }

    /**
     * Merges the two sashes of the valritra's frame that hold all valritra points into one sash, and
     * drops the valritra. A null valritra does nothing.
     */
    public final void removeMatchingPair(WinBlock winBlockOb, Valritra valritra) {
        Intrinsics.checkNotNullParameter(winBlockOb, "winBlockOb");
        if (valritra == null) {
            return;
        }
        Frame selectedFrame = valritra.getFrame();
        List<FloatPoint> points = valritra.getPoints();

        // Only sashes of the valritra's own frame are searched, unlike OpeningPairMatcher, which
        // searches every frame.
        Iterable<Sash> sashes = CollectionsKt.toList(selectedFrame.getOpens());
        List<Sash> cons = new ArrayList<>();
        for (Sash e : sashes) {
            if (e.getRect().getCorners().containsAll(points)) {
                cons.add(e);
            }
        }
        // Any count other than two leaves the frame unchanged.
        if (cons.size() == 2) {
            // Both halves leave the frame before the merged sash is added.
            selectedFrame.getOpens().removeAll(cons);
            selectedFrame.getImposts().remove(valritra);

            // the merged sash spans from the first to the last of the sorted corners
            List<FloatPoint> corners = new ArrayList<>();
            for (Sash e : cons) {
                CollectionsKt.addAll(corners, e.getRect().getCorners());
            }
            List<FloatPoint> selPoints =
                CollectionsKt.sortedWith(corners, grid.getByDimensions());
            List<FloatPoint> list = CollectionsKt.toList(selPoints);
            FloatPoint first = CollectionsKt.first(list);
            FloatPoint last = CollectionsKt.last(list);

            Intrinsics.checkNotNull(first);
            FloatPoint ptLT = winBlockOb.findPoint(first);
            Intrinsics.checkNotNull(last);
            FloatPoint ptRB = winBlockOb.findPoint(last);

            Sash sash = new Sash(selectedFrame, ptLT, ptRB);
            List<Sash> elements = CollectionsKt.listOf(sash);
            Frame.helper.addOpens(selectedFrame.getOpens(), elements);
            // The block values are rebuilt and re-sorted after the frame's contents change.
            winBlockOb.rebuildValues();
            winBlockOb.sortValues();
        }
    }
}
