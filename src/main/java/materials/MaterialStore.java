/*
 * Keeps an ordered list of material projects in which re-adding a material moves it to the end,
 * and filters that list by group code. A nested formatter joins project names or serialized keys
 * into one string separated by " :: ". getMats hands out a copy, so outside changes do not alter
 * the store.
 */
package materials;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.estimate.Project;
import app.material.MaterialTextCodec;

public final class MaterialStore {
    private final List mats;
    public static final MaterialNameFormatter companion = new MaterialNameFormatter(null);

    public final void addOrMove(Project mat) {
        Intrinsics.checkNotNullParameter(mat, "mat");
        // remove drops only the first element equal to mat, then add appends it; for example, [A,
        // B, C] with B gives [A, C, B].
        this.mats.remove(mat);
        this.mats.add(mat);
    }

    public final void addOrMoveAll(List mats) {
        Intrinsics.checkNotNullParameter(mats, "mats");
        // removeAll drops every element equal to any in mats, then addAll appends them in argument
        // order; duplicates inside the argument are kept.
        this.mats.removeAll(mats);
        this.mats.addAll(mats);
    }

    public final List filterByGroup(String groupKey) {
        Intrinsics.checkNotNullParameter(groupKey, "groupKey");
        Iterable allMats = this.mats;
        Collection matches = new ArrayList();

        Iterator iterator = allMats.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Project mat = (Project) element;
            // Compares item codes by equality and returns an empty list when nothing matches.
            if (Intrinsics.areEqual(mat.getItem().getCode(), groupKey)) {
                matches.add(element);
            }
        }

        return (List) matches;
    }

    public final List getMats() {
        return CollectionsKt.toList(this.mats);
    }

    public MaterialStore() {
        this.mats = new ArrayList();
    }

    public static final class MaterialNameFormatter {
        private MaterialNameFormatter() {
        }

        public final String joinMatNames(List listNames) {
            if (listNames != null) {
                Collection names = new ArrayList();
                Iterator iterator = listNames.iterator();

                while (iterator.hasNext()) {
                    String name = ((Project) iterator.next()).getPrimaryName();
                    // Null names are skipped, so [Oak, null, Pine] yields "Oak :: Pine".
                    if (name != null) {
                        names.add(name);
                    }
                }

                // A limit of -1 means no truncation, so the "..." marker never appears.
                String joined = CollectionsKt.joinToString(names, " :: ", "", "", -1, "...", null);
                if (joined != null) {
                    return joined;
                }
            }

            // A null list yields the empty string.
            return "";
        }

        public final String joinMatKeys(List matList) {
            if (matList != null) {
                Collection keys = new ArrayList();

                for (Project mat : (List<Project>) matList) {
                    // String.valueOf turns a null serialization into the text "null" instead of
                    // skipping it, unlike joinMatNames.
                    keys.add(String.valueOf(MaterialTextCodec.instance.serialize(mat)));
                }

                String joined = CollectionsKt.joinToString(keys, " :: ", "", "", -1, "...", null);
                if (joined != null) {
                    return joined;
                }
            }

            return "";
        }

        public MaterialNameFormatter(DefaultConstructorMarker marker) {
            this();
        }
    }
}
