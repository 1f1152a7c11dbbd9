/*
 * Summarizes a window's frames into a Summary object. It first makes two passes over the frame
 * list to get the smallest layout height and the total layout width, and it derives low and high
 * from those two values. A third pass adds each frame's layout area and perimeter. It also adds
 * two FrameAreaCalc sums over the layout items, and collects the center addon's visible size for
 * each frame whose size is not null. The frame list is iterated three times, so every element must
 * be a FrameOverlay on each pass.
 */
package windowstats;

import kotlin.collections.CollectionsKt;
import app.geometry4.FrameAreaCalc;
import app.geometry2.BoundSize;
import app.ui.overlay.FrameOverlay;
import geometry.model.LayoutItem;
import window.BaseWindow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WindowSummarizer {

    public final Summary summarize(BaseWindow win) {
        Intrinsics.checkNotNullParameter(win, "win");
        Summary summary = new Summary();
        List frames = win.getFrameList();
        // Heights are collected into their own list only so that minOrNull can pick the smallest.
        Collection heights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frames, 10));
        Iterator heightIterator = frames.iterator();
        while (heightIterator.hasNext()) {
            heights.add(((FrameOverlay) heightIterator.next()).getLayoutResult().getHeight());
        }
        // smallest frame height, 0 when there are no frames
        Float minHeight = CollectionsKt.minOrNull((Iterable<Float>) heights);
        // A null result falls back to 0, so low is 0 and high equals totalWidth in that case.
        float low = minHeight != null ? minHeight.floatValue() : 0.0f;
        Collection widths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frames, 10));
        Iterator widthIterator = frames.iterator();
        while (widthIterator.hasNext()) {
            widths.add(((FrameOverlay) widthIterator.next()).getLayoutResult().getWidth());
        }
        // sum of all frame widths
        float totalWidth = CollectionsKt.sumOfFloat(widths);
        // count is every frame, including those whose addon size is null below, so it can exceed
        // the size of values.
        summary.setCount(frames.size());
        summary.setLow(low);
        summary.setTotalWidth(totalWidth);
        // high depends on both earlier values and must stay after them. For totalWidth 10 and low 3
        // it is 10 + 3 * 2 = 16.
        summary.setHigh(totalWidth + (low * 2));
        for (FrameOverlay frame : (List<FrameOverlay>) frames) {
            LayoutItem layout = frame.getLayoutResult();
            // sumA and sumC take the layout's own area and perimeter, separate from the per-item
            // scores.
            summary.setSumA(summary.getSumA() + layout.getArea());
            summary.setSumC(summary.getSumC() + layout.getPerimeter());
            // scoreA and scoreB run over the same layout items, with FrameAreaCalc.area and
            // areaWithMargin respectively.
            float scoreA = summary.getScoreA();
            Iterable items = layout.getItems();
            Collection areas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (BoundSize item : (Iterable<BoundSize>) items) {
                areas.add(FrameAreaCalc.instance.area(item));
            }
            summary.setScoreA(scoreA + CollectionsKt.sumOfFloat(areas));
            float scoreB = summary.getScoreB();
            Iterable marginItems = layout.getItems();
            Collection marginAreas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(marginItems, 10));
            for (BoundSize item : (Iterable<BoundSize>) marginItems) {
                marginAreas.add(FrameAreaCalc.instance.areaWithMargin(item));
            }
            summary.setScoreB(scoreB + CollectionsKt.sumOfFloat(marginAreas));
            // visibleAddonSize is given this frame's layout width. A null result adds nothing, so
            // with three frames and one null, values ends with two entries.
            Number value = frame.getState().centerAddon().visibleAddonSize(layout.getWidth());
            if (value != null) {
                float value2 = value.floatValue();
                summary.getValues().add(Float.valueOf(value2));
            }
        }
        return summary;
    }

    /**
     * Mutable result of summarize. Number fields start at zero, and the values list starts empty.
     */
    public static final class Summary {
        private int count;
        private float sumA;
        private float sumC;
        private float totalWidth;
        private float low;
        private float high;
        private float scoreA;
        private float scoreB;
        /**
         * The list is created once and never replaced. getValues returns this same instance, and
         * summarize appends to it.
         */
        private final List values = new ArrayList<>();

        public final List getValues() {
            return this.values;
        }

        public final int getCount() {
            return this.count;
        }

        public final float getScoreA() {
            return this.scoreA;
        }

        public final float getScoreB() {
            return this.scoreB;
        }

        public final float getSumA() {
            return this.sumA;
        }

        public final float getLow() {
            return this.low;
        }

        public final float getSumC() {
            return this.sumC;
        }

        public final float getHigh() {
            return this.high;
        }

        public final float getTotalWidth() {
            return this.totalWidth;
        }

        public final void setCount(int i) {
            this.count = i;
        }

        public final void setScoreA(float f) {
            this.scoreA = f;
        }

        public final void setScoreB(float f) {
            this.scoreB = f;
        }

        public final void setSumA(float f) {
            this.sumA = f;
        }

        public final void setLow(float f) {
            this.low = f;
        }

        public final void setSumC(float f) {
            this.sumC = f;
        }

        public final void setHigh(float f) {
            this.high = f;
        }

        public final void setTotalWidth(float f) {
            this.totalWidth = f;
        }
    }
}
