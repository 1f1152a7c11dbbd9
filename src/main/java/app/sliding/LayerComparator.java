/*
 * Orders SlidingLeafData by ascending layer number; both arguments are cast, so any other element
 * type throws, and equal layers compare as 0.
 */
package app.sliding;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class LayerComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((SlidingLayoutCalculator.SlidingLeafData) t).getLayer(), ((SlidingLayoutCalculator.SlidingLeafData) t2).getLayer());
    }
}
