/*
 * Static registry of material groups, used to list the groups and to rename a material inside one.
 * Twelve Item instances are created once and held in a read-only list in fixed order.
 * getGroupNames maps that list to names in the same order. renameGroupMat finds a group by code,
 * gets its Project and sets the primary text of its first flagged component. The registry is
 * shared through INSTANCE and does not change after class load.
 */
package materials;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.estimate.Component;
import app.estimate.Item;
import app.estimate.NamePair;
import app.estimate.Project;

import app.extras.ExtrasConfig;
import finance.FinanceConfig;
import app.furniture.WinFurnitureType;
import app.glass.WinGlassStyle;
import app.syvibex.WinSyvibexInnerConfig;
import app.syvibex.WinSyvibexOuterConfig;
import app.sill2.OuterSillSettings;
import app.innersill.SillStyle;
import app.ui.winsystem.WinSystemAlum;
import app.ui.winsystem.WinSystemFamily;
import app.ui.winsystem.WinSystemSimple;
import app.mitano.MitaNoFamily;
import selsator.SelsatorType;
import theme.WinColorsTheme;

public final class MaterialGroups {
    public static final MaterialGroups INSTANCE = new MaterialGroups();
    private static final FinanceConfig plainGroup = new FinanceConfig();
    private static final WinSystemSimple glossGroup = new WinSystemSimple();
    private static final WinSystemFamily metalGroup = new WinSystemFamily();
    private static final WinSystemAlum glassGroup = new WinSystemAlum();
    private static final WinGlassStyle fabricGroup = new WinGlassStyle();
    private static final OuterSillSettings woodGroup = new OuterSillSettings();
    private static final SillStyle stoneGroup = new SillStyle();
    private static final WinFurnitureType tileGroup = new WinFurnitureType();
    private static final ExtrasConfig brickGroup = new ExtrasConfig();
    private static final MitaNoFamily concreteGroup = new MitaNoFamily();
    private static final SelsatorType marbleGroup = new SelsatorType();
    private static final WinSyvibexInnerConfig carpetGroup = new WinSyvibexInnerConfig();
    private static final WinSyvibexOuterConfig leatherGroup = new WinSyvibexOuterConfig();
    private static final WinColorsTheme paintGroup = new WinColorsTheme();
    private static final List groups = CollectionsKt.listOf(new Item[]{
            plainGroup, metalGroup, fabricGroup, woodGroup, stoneGroup,
            tileGroup, brickGroup, concreteGroup, marbleGroup, carpetGroup,
            leatherGroup, paintGroup
    });

    private MaterialGroups() {
    }

    /**
     * Returns the same metal group object that sits in the group list.
     */
    public final WinSystemFamily getMetalGroup() {
        return metalGroup;
    }

    public final List getGroups() {
        return groups;
    }

    public final List getGroupNames() {
        Iterable allGroups = groups;
        // Presizes the name list to the group count; the fallback of 10 applies only to iterables
        // that are not collections.
        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(allGroups, 10));
        Iterator iterator = allGroups.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Item group = (Item) element;
            // Names are added as each Item returns them, with no dedup, so the list lines up index
            // by index with getGroups.
            String name = group.getName();
            names.add(name);
        }

        return (List) names;
    }

    public final Project renameGroupMat(String groupKey, String newMatName) {
        Intrinsics.checkNotNullParameter(groupKey, "groupKey");
        Intrinsics.checkNotNullParameter(newMatName, "newMatName");
        Iterator groupIterator = groups.iterator();

        Object matGroup;
        // Linear search for the first group whose code equals groupKey; afterwards matGroup holds
        // that group, or null when none matches.
        while (true) {
            if (groupIterator.hasNext()) {
                Object element = groupIterator.next();
                Item group = (Item) element;
                if (!Intrinsics.areEqual(group.getCode(), groupKey)) {
                    continue;
                }

                matGroup = element;
                break;
            }

            matGroup = null;
            break;
        }

        Item foundGroup = (Item) matGroup;
        // getProject is called on every rename, and for WinColorsTheme it builds a fresh
        // WinColorsGroup, so the change lives only in the returned object.
        Project project = foundGroup != null ? foundGroup.getProject() : null;
        // An unknown group key, or a group without a project, returns null.
        if (project == null) {
            return null;
        } else {
            Iterable components = project.getComponents();
            // Null components skip the rename, but the project is still returned.
            if (components != null) {
                Iterator componentIterator = components.iterator();

                // first checked component, or null when none is checked
                matGroup = null;
                while (componentIterator.hasNext()) {
                    Object element = componentIterator.next();
                    Component component = (Component) element;
                    if (component.isFlagged()) {
                        matGroup = element;
                        break;
                    }
                }

                Component checkedComponent = (Component) matGroup;
                // Only the first flagged component is renamed; with none flagged, or a null text
                // pair, the project comes back unchanged.
                if (checkedComponent != null) {
                    NamePair namePair = checkedComponent.getText();
                    if (namePair != null) {
                        namePair.setPrimary(newMatName);
                    }
                }
            }

            return project;
        }
    }
}
