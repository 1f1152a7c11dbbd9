/*
 * Five values, each tied to a ResourceIds entry that getResId returns. lookup holds the entries
 * list, built from values() once when the class loads.
 */
package window.layout;

import app.resources2.ResourceIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Тип импоста в створке.
 */
public enum LeafValritraType {

    LEAF_VALRITRA_NONE(ResourceIds.leaf_valritra_none),    // Без импоста

    LEAF_VALRITRA_HOR_1(ResourceIds.leaf_valritra_hor_1),    // 1 горизонтальный

    LEAF_VALRITRA_HOR_2(ResourceIds.leaf_valritra_hor_2),    // 2 горизонтальных

    LEAF_VALRITRA_WER_1(ResourceIds.leaf_valritra_wer_1),    // 1 вертикальный

    LEAF_VALRITRA_WER_2(ResourceIds.leaf_valritra_wer_2);    // 2 вертикальных

    private static final EnumEntries<LeafValritraType> lookup;

    /**
     * Set once for each constant in the constructor, and returned unchanged by getResId.
     */
    private final int resId;

    public final int getResId() {
        return this.resId;
    }

    static {
        lookup = EnumEntriesKt.enumEntries(values());
    }

    LeafValritraType(int resId) {
        this.resId = resId;
    }
}
