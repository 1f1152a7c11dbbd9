/*
 * Bases an estimate project on an Item and a list of Components, with an optional material list
 * and backing file. clone asks the item for a fresh project and carries over the file and a deep
 * copy of the materials. It then copies texts from this project's components into the new one,
 * matching them by title. getPrimaryName returns the primary text of the first flagged component,
 * and hashCode combines that text with the item code. Both methods therefore need at least one
 * component to be flagged.
 */
package app.estimate;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Project implements Cloneable {

    public static final Companion companion = new Companion(null);
    private String name;
    private MaterialList materials;
    private File file;

    @NotNull
    public Project clone() {
            // The copy is whatever Item.getProject returns rather than a field-by-field copy, so
            // name is not carried over here.
            Project newProject = getItem().getProject();

            newProject.file = file;

            MaterialList material = this.materials;
            MaterialList copyMaterial;
            if (material != null) {
                    copyMaterial = material.clone();
            } else {
                    copyMaterial = null;
            }
            // Materials are only replaced when this project has some; otherwise the new project
            // keeps whatever list it was created with.
            if (copyMaterial != null) {
                    newProject.materials = copyMaterial;
            }
            // take over the texts of the component with the same title
            Iterable components = getComponents();
            // For each new component, search the old list again from the start. The first old
            // component with an equal title wins, so duplicate titles all take the first match's
            // texts.
            for (Component component : newProject.getComponents()) {
                    Iterator iterator = components.iterator();
                    Object element = null;
                    do {
                            if (!iterator.hasNext()) {
                                    element = null;
                                    break;
                            }
                            element = iterator.next();
                    } while (!Intrinsics.areEqual(((Component) element).getTitle(), component.getTitle()));

                    Component key = (Component) element;
                    NamePair keyText;
                    // Both texts stay null when no old component had the same title.
                    String primary = key != null && (keyText = key.getText()) != null ? keyText.getPrimary() : null;
                    String secondary = key != null && (keyText = key.getText()) != null ? keyText.getSecondary() : null;

                    // Only non-null values are copied, so a missing source secondary leaves the
                    // new component's secondary unchanged.
                    if (primary != null) {
                            component.getText().setPrimary(primary);
                    }

                    if (secondary != null) {
                            component.getText().setSecondary(secondary);
                    }
            }

            return newProject;
    }

    @Nullable
    public String getName() {
            return this.name;
    }

    @Nullable
    public final MaterialList getMaterials() {
            return this.materials;
    }

    @Nullable
    public final File getFile() {
            return this.file;
    }

    @NotNull
    public abstract Item getItem();

    @NotNull
    public abstract List<Component> getComponents();

    @NotNull
    public final String getPrimaryName() {
            Iterator iterator = getComponents().iterator();
            Object element;
            // Stops at the first flagged component; if none is flagged, element ends null and
            // checkNotNull throws instead of returning.
            do {
                    if (!iterator.hasNext()) {
                            element = null;
                            break;
                    }
                    element = iterator.next();
            } while (!((Component) element).isFlagged());

            Intrinsics.checkNotNull(element);
            return ((Component) element).getText().getPrimary();
    }

    @Override
    public int hashCode() {
            // Item code "W1" with primary name "Kitchen" hashes the string "W1:Kitchen". This
            // throws when no component is flagged.
            return (this.getItem().getCode() + ":" + this.getPrimaryName()).hashCode();
    }

    public final void setMaterials(@Nullable MaterialList materials) {
            this.materials = materials;
    }

    public final void setFile(@Nullable File file) {
            this.file = file;
    }

    public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                    this();
            }
    }
}
