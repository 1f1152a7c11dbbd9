/*
 * Keeps a mutable list of material projects and finds them by group code, either alone or together
 * with a primary name. Both lookups compare each project's item code by equality and scan in list
 * order.
 */
package materials;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.estimate.Item;
import app.estimate.Project;

/**
 * Material list with group and name lookup.
 */
public final class MaterialList {
    /**
     * Starts empty and is filled by callers through getMats, which returns this list itself, not a
     * copy.
     */
    private final List mats;

    public final List findByGroup(Item castedGroup) {
        Intrinsics.checkNotNullParameter(castedGroup, "castedGroup");
        Iterable allMats = this.mats;
        Collection matches = new ArrayList();

        Iterator iterator = allMats.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Project mat = (Project) element;
            // Matches on code only, so materials whose Item objects differ but share a code land
            // in the same result.
            if (Intrinsics.areEqual(mat.getItem().getCode(), castedGroup.getCode())) {
                matches.add(element);
            }
        }

        return (List) matches;
    }

    public final Project findByGroupAndName(String matGroup, String matName) {
        Intrinsics.checkNotNullParameter(matGroup, "matGroup");
        Intrinsics.checkNotNullParameter(matName, "matName");
        Iterable allMats = this.mats;
        Iterator iterator = allMats.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Project mat = (Project) element;
            // Returns the first match in list order, so later duplicates are never reached; no
            // match returns null.
            if (Intrinsics.areEqual(mat.getItem().getCode(), matGroup) && Intrinsics.areEqual(mat.getPrimaryName(), matName)) {
                return (Project) element;
            }
        }

        return null;
    }

    public final List getMats() {
        return this.mats;
    }

    public MaterialList() {
        this.mats = new ArrayList();
    }
}
