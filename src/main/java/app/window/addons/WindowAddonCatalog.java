/*
 * Builds a fixed set of thirteen addon groups, one per profile kind, each holding one or four
 * checkbox options that all start unchecked. Each group's second argument comes from the current
 * metal project's WinSystem. The profiles array fixes the group order, and getAllOptions flattens
 * the groups into one list in that order. applyToView and readFromView walk that list to copy each
 * option's checked flag to or from the CheckBox with the option's resource id. The option objects
 * therefore hold the state shared between the screen and the catalog.
 */
package app.window.addons;

import app.window.addons.model.AddonGroup;
import app.window.addons.model.AddonOption;

import app.resources2.ResourceIds;

import app.ui.winsystem.WinSystem;

import kotlin.collections.CollectionsKt;

import materials.MaterialGroups;

/**
 * Каталог всех аддонов конструкции: группы профилей с опциями-чекбоксами.
 */
public final class WindowAddonCatalog {

    /**
     * Fetched once per catalog instance. It must stay declared above the groups, because field
     * initializers run top to bottom and the groups call its getters while being built.
     */
    private final WinSystem config = MaterialGroups.INSTANCE.getMetalGroup().getProject();

    /**
     * Each group takes a key string, a resource value from config and its option list. The first
     * three groups hold one option each.
     */
    private final AddonGroup seatProfile = new AddonGroup(
            "winAddonSeatProfile",
            config.getSeatRes(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.seatProfile)
            )
    );

    private final AddonGroup dorsillProfile = new AddonGroup(
            "winAddonDorsill",
            config.getDorsillRes(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.dorsill)
            )
    );

    private final AddonGroup cornerJambProfile = new AddonGroup(
            "winAddonCornerJamb",
            config.getCornerJambRes(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.cornerJamb)
            )
    );

    /**
     * From here on each group holds four options, so the catalog has 3 + 10 × 4 = 43 options in
     * all.
     */
    private final AddonGroup jointProfile = new AddonGroup(
            "winAddonJointProfile",
            config.getJointRes(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.jointProfileFirst),
                    new AddonOption(false, ResourceIds.jointProfileSecond),
                    new AddonOption(false, ResourceIds.jointProfileThird),
                    new AddonOption(false, ResourceIds.jointProfileFourth)
            )
    );

    private final AddonGroup jointProfile90 = new AddonGroup(
            "winAddonJointProfile90deg",
            config.getJoint90Res(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.joint90First),
                    new AddonOption(false, ResourceIds.joint90Second),
                    new AddonOption(false, ResourceIds.joint90Third),
                    new AddonOption(false, ResourceIds.joint90Fourth)
            )
    );

    private final AddonGroup jointProfile135 = new AddonGroup(
            "winAddonJointProfile135deg",
            config.getJoint135Res(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.joint135First),
                    new AddonOption(false, ResourceIds.joint135Second),
                    new AddonOption(false, ResourceIds.joint135Third),
                    new AddonOption(false, ResourceIds.joint135Fourth)
            )
    );

    private final AddonGroup gapProfile = new AddonGroup(
            "winAddonGapProfile",
            config.getGapRes(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.gapProfileFirst),
                    new AddonOption(false, ResourceIds.gapProfileSecond),
                    new AddonOption(false, ResourceIds.gapProfileThird),
                    new AddonOption(false, ResourceIds.gapProfileFourth)
            )
    );

    private final AddonGroup extender15 = new AddonGroup(
            "winAddonExtender15",
            config.getExtender15Res(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.extender15First),
                    new AddonOption(false, ResourceIds.extender15Second),
                    new AddonOption(false, ResourceIds.extender15Third),
                    new AddonOption(false, ResourceIds.extender15Fourth)
            )
    );

    private final AddonGroup extender20 = new AddonGroup(
            "winAddonExtender20",
            config.getExtender20Res(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.extender20First),
                    new AddonOption(false, ResourceIds.extender20Second),
                    new AddonOption(false, ResourceIds.extender20Third),
                    new AddonOption(false, ResourceIds.extender20Fourth)
            )
    );

    private final AddonGroup extender40 = new AddonGroup(
            "winAddonExtender40",
            config.getExtender40Res(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.extender40First),
                    new AddonOption(false, ResourceIds.extender40Second),
                    new AddonOption(false, ResourceIds.extender40Third),
                    new AddonOption(false, ResourceIds.extender40Fourth)
            )
    );

    private final AddonGroup extender60 = new AddonGroup(
            "winAddonExtender60",
            config.getExtender60Res(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.extender60First),
                    new AddonOption(false, ResourceIds.extender60Second),
                    new AddonOption(false, ResourceIds.extender60Third),
                    new AddonOption(false, ResourceIds.extender60Fourth)
            )
    );

    private final AddonGroup extender80 = new AddonGroup(
            "winAddonExtender80",
            config.getExtender80Res(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.extender80First),
                    new AddonOption(false, ResourceIds.extender80Second),
                    new AddonOption(false, ResourceIds.extender80Third),
                    new AddonOption(false, ResourceIds.extender80Fourth)
            )
    );

    private final AddonGroup extender100 = new AddonGroup(
            "winAddonExtender100",
            config.getExtender100Res(),
            CollectionsKt.listOf(
                    new AddonOption(false, ResourceIds.extender100First),
                    new AddonOption(false, ResourceIds.extender100Second),
                    new AddonOption(false, ResourceIds.extender100Third),
                    new AddonOption(false, ResourceIds.extender100Fourth)
            )
    );

    /**
     * Declared after every group because initializers run in source order; placed earlier it would
     * hold nulls. Its order sets the order of getAllOptions and so the order in which checkboxes
     * are visited.
     */
    private final AddonGroup[] profiles = new AddonGroup[]{
            seatProfile, dorsillProfile, cornerJambProfile,
            jointProfile, jointProfile90, jointProfile135,
            gapProfile,
            extender15, extender20, extender40, extender60, extender80, extender100
    };

    /** Все опции всех групп — для применения / чтения состояния. */
    public final java.util.List<AddonOption> getAllOptions() {
        // Builds a new list on every call by appending each group's options in profiles order:
        // three single options, then ten groups of four, for 43 entries. The list is new, but its
        // entries are the options the groups hold, and readFromView writes into them.
        AddonGroup[] arr = profiles;
        java.util.ArrayList<AddonOption> result = new java.util.ArrayList<AddonOption>();
        for (AddonGroup group : arr) {
            CollectionsKt.addAll(result, group.getOptions());
        }
        return result;
    }

    /**
     * Returns the catalog's own array, so writing into it changes what getAllOptions walks.
     */
    public final AddonGroup[] getProfiles() {
        return profiles;
    }

    /**
     * Each getter returns the same group instance that sits in profiles, so checked state is the
     * same whichever path reads it.
     */
    public final AddonGroup getCornerJambProfile() {
        return cornerJambProfile;
    }

    public final AddonGroup getDorsillProfile() {
        return dorsillProfile;
    }

    public final AddonGroup getExtender100() {
        return extender100;
    }

    public final AddonGroup getExtender15() {
        return extender15;
    }

    public final AddonGroup getExtender20() {
        return extender20;
    }

    public final AddonGroup getExtender40() {
        return extender40;
    }

    public final AddonGroup getExtender60() {
        return extender60;
    }

    public final AddonGroup getExtender80() {
        return extender80;
    }

    public final AddonGroup getGapProfile() {
        return gapProfile;
    }

    public final AddonGroup getJointProfile135() {
        return jointProfile135;
    }

    public final AddonGroup getJointProfile() {
        return jointProfile;
    }

    public final AddonGroup getJointProfile90() {
        return jointProfile90;
    }

    public final AddonGroup getSeatProfile() {
        return seatProfile;
    }

    /** Применить состояние к checkbox в view. */
    public final void applyToView(android.view.View view) {
        // A null view does nothing, leaving both the view and the options unchanged.
        if (view == null) return;
        // Pushes each option's flag into its CheckBox. jumpDrawablesToCurrentState then snaps the
        // box straight to its new look without the toggle animation.
        for (AddonOption op : getAllOptions()) {
            // Expects a CheckBox under every option's resource id somewhere in the view's
            // hierarchy.
            android.view.View checkBox = view.findViewById(op.getResId());
            ((android.widget.CheckBox) checkBox).setChecked(op.isChecked());
            ((android.widget.CheckBox) checkBox).jumpDrawablesToCurrentState();
        }
    }

    /** Считать состояние из checkbox'ов. */
    public final void readFromView(android.view.View view) {
        if (view == null) return;
        // Reverse of applyToView: each option takes the checked flag of its CheckBox, so calling
        // applyToView and then readFromView on an untouched view leaves the options as they were.
        for (AddonOption op : getAllOptions()) {
            android.view.View checkBox = view.findViewById(op.getResId());
            op.setChecked(((android.widget.CheckBox) checkBox).isChecked());
        }
    }
}
