/*
 * Turns a list of projects into one flat list of sizes, with each size repeated once per piece.
 * For each project, sizesForMaterial builds (size, count) sections, either from the project's
 * material list or, when that list is missing or empty, from the shared common sizes with a count
 * of 1 each. expandSizes then writes out each section's size count times and joins the results in
 * project order. Every element passed to expandSizes is cast to Project, so an element of any
 * other type throws ClassCastException.
 */
package app.calc;

import kotlin.collections.CollectionsKt;

import app.estimate.MaterialList;
import app.estimate.Project;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MaterialSizes {

    private final String tag;

    public MaterialSizes() {
        super();
        this.tag = MaterialSizes.class.getSimpleName();
    }

    public final List<Float> expandSizes(@NotNull final List<Float> commonSizesM, @NotNull final List<?> materials) {
        // One section list per project, kept in the same order as materials; the initial capacity
        // falls back to 10 only when materials is not a Collection.
        final List<List<Section>> vv = new ArrayList<List<Section>>(CollectionsKt.collectionSizeOrDefault(materials, 10));
        final Iterator<?> materialIterator = materials.iterator();

        while (materialIterator.hasNext()) {
            Object element = materialIterator.next();
            vv.add(this.sizesForMaterial(commonSizesM, (Project) element));
        }

        ArrayList net = new ArrayList();
        final Iterator<List<Section>> subIterator = vv.iterator();

        // Flattens the sections; for example, the sections (2.0, 3) and (1.5, 1) give [2.0, 2.0,
        // 2.0, 1.5].
        while (subIterator.hasNext()) {
           List<Section> sub = (List<Section>) subIterator.next();
            ArrayList out = new ArrayList();
            Iterable sections = (Iterable) sub ;
            Iterator sectionIterator = sections.iterator();

            while (sectionIterator.hasNext()) {
                Section element = (Section) sectionIterator.next();
                int size = element.getCount();
                // A count of 0 adds nothing, while a negative count makes this ArrayList
                // constructor throw IllegalArgumentException.
                Collection<Float> ass = new ArrayList<Float>(size);

                for (int n = 0; n < size; ++n) {
                    ass.add((Float) element.getSize());
                }
                CollectionsKt.addAll((List) out, (List<Float>) ass);
            }
            CollectionsKt.addAll((List) net, (List<Float>) out);
        }
        return net;
    }

    public final List<Section> sizesForMaterial(@NotNull final List<Float> commonSizesM, @NotNull final Project material) {
        final MaterialList sizeCalc = material.getMaterials();
        // Items from the project's own material list take precedence, and the common sizes are
        // used only when that list is null or has no items.
        if (sizeCalc != null && sizeCalc.hasItems()) {
            Iterable items = sizeCalc.getItems();
            ArrayList freq = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (Object item : items) {

                MaterialList.Amount amount = (MaterialList.Amount)item;

                // The item value is divided by 1000, so a value of 2000 gives a size of 2; the
                // item's own count is kept.
                float size = amount.getValue() / 1000;
                int count = amount.getCount();
                freq.add(new MaterialSizes.Section(size, count));
            }
            return freq;
        }
        // Fallback: each common size becomes one section with count 1, in list order.
        List<Float> netReal = commonSizesM;
        ArrayList net = new ArrayList(CollectionsKt.collectionSizeOrDefault(netReal, 10));
        Iterator arr = netReal.iterator();
        while (arr.hasNext()) {
            float a = ((Number) arr.next()).floatValue();
            net.add(new MaterialSizes.Section(a, 1));
        }

        return (List) net;
    }

    /**
     * Pairs a size with how many times it occurs; expandSizes reads it back through the two
     * getters.
     */
    public static final class Section {
        private float size;
        private int count;

        public Section(float size, int count) {
            this.size = size;
            this.count = count;
        }

        public final int getCount() {
            return this.count;
        }

        public final float getSize() {
            return this.size;
        }
    }

}
