/*
 * Holds the material amounts recorded under one material key, each amount being a float value with
 * an int count. The list starts empty and is only ever replaced whole through setItems. clone
 * builds a new list of new Amount objects, so the copy and the original share no list or amount.
 */
package app.estimate;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MaterialList implements Cloneable {
    @NotNull
    private final String matKey;
    @NotNull
    private List<Amount> items;

    public MaterialList(@NotNull String matKey) {
        Intrinsics.checkNotNullParameter(matKey, "matKey");
        this.matKey = matKey;
        // Kotlin's emptyList is read-only, so hasItems stays false until setItems supplies a list.
        items = CollectionsKt.emptyList();
    }

    @NotNull
    public MaterialList clone() {
        MaterialList copy = new MaterialList(matKey);
        // The copy's list is a mutable ArrayList even when the source held the read-only empty
        // list.
        List<Amount> itemList = new ArrayList<Amount>();
        for (Amount item : items) {
            itemList.add(new Amount(item.getValue(), item.getCount()));
        }
        copy.items = itemList;
        return copy;
    }

    @NotNull
    public final List<Amount> getItems() {
        return items;
    }

    @NotNull
    public final String getMatKey() {
        return matKey;
    }

    public final boolean hasItems() {
        return !items.isEmpty();
    }

    /**
     * Stores the given list as is, so later changes to that list show through getItems.
     */
    public final void setItems(@NotNull List<Amount> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    /**
     * Immutable pair whose fields are set once in the constructor.
     */
    public static final class Amount {
        private final int count;
        private final float value;

        public Amount(float value, int count) {
            this.value = value;
            this.count = count;
        }

        public final int getCount() {
            return this.count;
        }

        public final float getValue() {
            return this.value;
        }
    }
}
