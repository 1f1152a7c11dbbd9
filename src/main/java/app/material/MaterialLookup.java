/*
 * Answers three queries over a material list's projects: by group code, by name within a group,
 * and by unit of measure. The shared instance holds no state. findMaterial first narrows the
 * projects with materialProjectsByGroup and then matches names within that group.
 */
package app.material;

import app.estimate.Item;
import app.estimate.Project;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import materials.MaterialList;

public final class MaterialLookup {

    public static final MaterialLookup instance = new MaterialLookup();

    private MaterialLookup() {
    }

    /**
     * Returns null when item is null or when no project in the item's code group has the given
     * primary name. Otherwise it returns the first such project in list order.
     */
    public final Project findMaterial(MaterialList materialList, Item item, String materialName) {
        List list;
        Intrinsics.checkNotNullParameter(materialList, "<this>");
        Intrinsics.checkNotNullParameter(materialName, "materialName");
        if (item == null) {
            return null;
        }
        list = materialProjectsByGroup(materialList, item.getCode());
        Iterator iterator = list.iterator();
        Object found;
        while (true) {
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (Intrinsics.areEqual(((Project) candidate).getPrimaryName(), materialName)) {
                    found = candidate;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        return (Project) found;
    }

    /**
     * Keeps list order and returns a new list. Intrinsics.areEqual treats two nulls as equal, but
     * groupKey is checked non-null, so a project whose item code is null never matches.
     */
    public final List materialProjectsByGroup(MaterialList materialList, String groupKey) {
        Intrinsics.checkNotNullParameter(materialList, "<this>");
        Intrinsics.checkNotNullParameter(groupKey, "groupKey");
        Iterable projects = materialList.getMats();
        Collection result = new ArrayList();
        for (Object element : projects) {
            Project it = (Project) element;
            if (Intrinsics.areEqual(it.getItem().getCode(), groupKey)) {
                result.add(element);
            }
        }
        return (List) result;
    }

    /**
     * Matches by unit, not by code. It returns true when any project whose item unit equals the
     * group's unit has matName as its primary name. A null matName gives false.
     */
    public final boolean containsMaterial(MaterialList materialList, Item castedGroup, String matName) {
        Intrinsics.checkNotNullParameter(materialList, "<this>");
        Intrinsics.checkNotNullParameter(castedGroup, "castedGroup");
        if (matName == null) {
            return false;
        }
        String groupUnit = castedGroup.getUnit();
        Iterable projects = materialList.getMats();
        Collection sameUnit = new ArrayList();
        for (Object element : projects) {
            Project it = (Project) element;
            if (Intrinsics.areEqual(it.getItem().getUnit(), groupUnit)) {
                sameUnit.add(element);
            }
        }
        Iterable matching = (List) sameUnit;
        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
        for (Object element : matching) {
            Project project = (Project) element;
            names.add(project.getPrimaryName());
        }
        return ((List) names).contains(matName);
    }
}
