/*
 * Sums the results of a window's dimension lines. Each ValritraOverlay's result contributes its
 * length and two SashAreaCalc areas to a Totals holder, and the holder's count is the number of
 * lines.
 */
package windowstats;

import app.geometry4.SashAreaCalc;
import app.geometry3.ValritraDimensions;
import app.overlay.ValritraOverlay;
import window.BaseWindow;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ValueSummarizer {

    /**
     * An empty dim line list gives count 0 and all sums 0. Each line adds its length to total,
     * SashAreaCalc.area to firstSum and areaWithDoubleMargin to secondSum.
     */
    public final Totals summarize(BaseWindow win) {
        Intrinsics.checkNotNullParameter(win, "win");
        Totals totals = new Totals();
        List dimLines = win.getDimLineList();
        // count is taken from the list size before the loop, so it counts every element, and each
        // element must cast to ValritraOverlay.
        totals.setCount(dimLines.size());
        Iterator it = dimLines.iterator();
        while (it.hasNext()) {
            ValritraDimensions dims = ((ValritraOverlay) it.next()).getResult();
            totals.setTotal(totals.getTotal() + dims.getLength());
            totals.setFirstSum(totals.getFirstSum() + SashAreaCalc.instance.area(dims));
            totals.setSecondSum(totals.getSecondSum() + SashAreaCalc.instance.areaWithDoubleMargin(dims));
        }
        return totals;
    }

    /**
     * Holder whose fields start at zero and are written only by summarize.
     */
    public static final class Totals {
        private int count;
        private float total;
        private float firstSum;
        private float secondSum;

        public final float getFirstSum() {
            return this.firstSum;
        }

        public final float getSecondSum() {
            return this.secondSum;
        }

        public final float getTotal() {
            return this.total;
        }

        public final int getCount() {
            return this.count;
        }

        public final void setFirstSum(float f) {
            this.firstSum = f;
        }

        public final void setSecondSum(float f) {
            this.secondSum = f;
        }

        public final void setTotal(float f) {
            this.total = f;
        }

        public final void setCount(int i) {
            this.count = i;
        }
    }
}
