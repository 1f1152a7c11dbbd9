/*
 * Converts between a text form of materials and MaterialList objects holding value-and-count
 * amounts, and writes a Project back to that text form. parseMaterials splits a whole string into
 * entries and hands each one to parseMaterial. parseMaterial uses splitExtension to separate the
 * name from the ex{...}ex body, then extractSection to pull the vl and pc lists out of that body.
 * serialize emits the same layout, so its output parses back into matching amounts.
 */
package app.material;

import app.estimate.MaterialList;
import app.estimate.Project;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Parses and serializes material entries.
 * Entries are separated by " :: "; each entry is a name optionally followed by
 * "ex{vl[v1;v2]vl pc[c1;c2]pc}ex" carrying values and counts.
 */
public final class MaterialTextCodec {

    public static final MaterialTextCodec instance = new MaterialTextCodec();

    private MaterialTextCodec() {
    }

    /** Parse a materials string such as:
     *  "Материал A ex{vl[10;20]vl pc[2;3]pc}ex :: Материал B"
     *  into a list of MaterialList objects with values and counts. */
    public final List<MaterialList> parseMaterials(String input) {
        List<MaterialList> res = new ArrayList<MaterialList>();
        // Null or empty input yields an empty list rather than a list with one entry.
        if (input == null || input.length() == 0) {
            return res;
        }
        String str = StringsKt.trim(input).toString();
        List<String> parts = StringsKt.split(str, new String[] { " :: " }, false, 0);
        List<String> items = new ArrayList<String>();
        for (String item : parts) {
            items.add(StringsKt.trim(item).toString());
        }
        // parseMaterial returns null for an empty part, so the list can hold nulls. For example,
        // "A ::  :: B" splits into A, an empty part and B.
        for (String it : items) {
            res.add(instance.parseMaterial(it));
        }
        return res;
    }

    /**
     * Both markers must appear. An entry with only one of them is taken whole as a plain name.
     */
    private final boolean hasExtensionMarkers(String str) {
        return StringsKt.contains(str, "ex{", false) && StringsKt.contains(str, "}ex", false);
    }

    /** Parse one serialized material entry into its name and amounts; null for an empty entry. */
    private final MaterialList parseMaterial(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        String trimmed = StringsKt.trim(str).toString();
        if (!hasExtensionMarkers(trimmed)) {
            return new MaterialList(trimmed);
        }
        Pair nameAndBody = splitExtension(trimmed);
        String name = (String) nameAndBody.getFirst();
        String body = (String) nameAndBody.getSecond();

        // vl[...]vl
        String valuesStr = extractSection(body, "vl", '[', ']');
        List<String> valueParts = StringsKt.split(valuesStr, new String[] { ";" }, false, 0);
        List<Float> values = new ArrayList<Float>();
        for (String v : valueParts) {
            Float f = StringsKt.toFloatOrNull(v);
            // An unparseable or empty value becomes 0.0, so a missing vl section still yields one
            // value.
            values.add(Float.valueOf(f != null ? f.floatValue() : 0.0f));
        }

        // pc[...]pc
        String countsStr = extractSection(body, "pc", '[', ']');
        List<String> countParts = StringsKt.split(countsStr, new String[] { ";" }, false, 0);
        List<Integer> counts = new ArrayList<Integer>();
        for (String c : countParts) {
            Integer count = StringsKt.toIntOrNull(c);
            // Unparseable counts default to 1, so a missing pc section gives a single count of 1.
            counts.add(Integer.valueOf(count != null ? count.intValue() : 1));
        }

        // When the two lists differ in length, the amounts are dropped and only the name is kept,
        // as with vl[10;20]vl and pc[2]pc. For "A ex{vl[10;20]vl pc[2;3]pc}ex" the zip gives the
        // amounts (10.0, 2) and (20.0, 3).
        if (values.size() <= 0 || values.size() != counts.size()) {
            return new MaterialList(name);
        }
        List<Pair<Float, Integer>> pairs = CollectionsKt.zip(values, counts);
        List<MaterialList.Amount> amounts = new ArrayList<MaterialList.Amount>(
                CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Pair pair : pairs) {
            amounts.add(new MaterialList.Amount(((Number) pair.getFirst()).floatValue(),
                    ((Number) pair.getSecond()).intValue()));
        }
        MaterialList result = new MaterialList(name);
        result.setItems(amounts);
        return result;
    }

    /**
     * Returns the text between key+open and close+key. For key vl in "vl[10;20]vl pc[2;3]pc" that
     * is "10;20". When the opening marker is absent it returns an empty string. Only the text
     * after the first opening marker is searched.
     */
    private final String extractSection(String str, String key, char open, char close) {
        String section;
        List<String> splitBefore = StringsKt.split(str, new String[] { key + open }, false, 0);
        String after = (String) CollectionsKt.getOrNull(splitBefore, 1);
        if (after == null) {
            section = null;
        } else {
            List<String> splitAfter = StringsKt.split(after, new String[] { "" + close + key }, false, 0);
            section = splitAfter != null ? (String) CollectionsKt.getOrNull(splitAfter, 0) : null;
        }
        String result = section;
        return result != null ? result : "";
    }

    /**
     * Returns two trimmed strings: the text before the first ex{ as the name, and the text between
     * that ex{ and the next }ex as the body. Either one is empty when its marker is absent.
     */
    private final Pair splitExtension(String str) {
        List<String> parts = StringsKt.split(str, new String[] { "ex{" }, false, 0);
        String first = (String) CollectionsKt.getOrNull(parts, 0);
        String name = first != null ? first : "";
        List<String> rest = StringsKt.split(str, new String[] { "ex{" }, false, 0);
        String second = (String) CollectionsKt.getOrNull(rest, 1);
        String ext = "";
        String stripped = second;
        if (stripped != null) {
            List<String> inner = StringsKt.split(stripped, new String[] { "}ex" }, false, 0);
            String innerFirst = inner != null ? (String) CollectionsKt.getOrNull(inner, 0) : null;
            if (innerFirst != null) {
                ext = innerFirst;
            }
        }
        return new Pair(StringsKt.trim(name).toString(), StringsKt.trim(ext).toString());
    }

    public final String serialize(Project project) {
        Collection collection;
        Intrinsics.checkNotNullParameter(project, "<this>");
        MaterialList matList = project.getMaterials();
        Object result = project.getPrimaryName();
        if (matList == null) {
            collection = null;
        } else {
            collection = matList.getItems();
        }
        // Amounts are appended only when the project has a material list with at least one item.
        // Otherwise the result is just the primary name.
        if (collection != null && (collection.isEmpty() ^ true)) {
            Intrinsics.checkNotNull(matList);
            List<MaterialList.Amount> amounts = matList.getItems();
            List<String> values = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(amounts, 10));
            for (MaterialList.Amount amount : amounts) {
                // Floats are written in Java's default form, such as 10.0, which toFloatOrNull
                // reads back.
                values.add(amount.getValue() + "");
            }
            String valuesString = CollectionsKt.joinToString(values, ";", "", "", -1, "...", null);
            List<MaterialList.Amount> amounts2 = matList.getItems();
            List<String> counts = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(amounts2, 10));
            for (MaterialList.Amount amount2 : amounts2) {
                counts.add(amount2.getCount() + "");
            }
            String countsString = CollectionsKt.joinToString(counts, ";", "", "", -1, "...", null);
            if (!(valuesString == null || StringsKt.isBlank(valuesString))
                    && !(countsString == null || StringsKt.isBlank(countsString))) {
                // The amounts (10.0, 2) and (20.0, 3) give "Name ex{vl[10.0;20.0]vl pc[2;3]pc}ex",
                // the layout parseMaterial expects.
                result = "" + ((Object) result) + " ex{vl[" + valuesString + "]vl pc[" + countsString + "]pc}ex";
            }
        }
        return (String) result;
    }
}
