package window.layout;

import app.resources2.ResourceIds;

/**
 * Тип открывания створки. Each constant carries the view id of its icon in the opening group and
 * the kind of leaf WindowSashDrawer draws for it.
 */
public enum OpenType {

    OPEN_NONE(ResourceIds.leaf_opening_a, LeafKind.NONE),

    OPEN_FIXED(ResourceIds.leaf_opening_b, LeafKind.NORMAL_FIXED),

    OPEN_LEFT(ResourceIds.leaf_opening_c, LeafKind.NORMAL_OPEN_HOR),

    OPEN_RIGHT(ResourceIds.leaf_opening_d, LeafKind.NORMAL_OPEN_HOR),

    OPEN_TOP(ResourceIds.leaf_opening_e, LeafKind.NORMAL_OPEN_VER),

    OPEN_BOTTOM(ResourceIds.leaf_opening_f, LeafKind.NORMAL_OPEN_VER),

    OPEN_TOP_LEFT(ResourceIds.leaf_opening_g, LeafKind.NORMAL_OPEN_BOTH),

    OPEN_TOP_RIGHT(ResourceIds.leaf_opening_h, LeafKind.NORMAL_OPEN_BOTH),

    OPEN_SLIDING_LEFT(ResourceIds.leaf_opening_i, LeafKind.SLIDING),

    OPEN_SLIDING_RIGHT(ResourceIds.leaf_opening_j, LeafKind.SLIDING),

    OPEN_FRENCH_LC_RCF(ResourceIds.leaf_opening_k, LeafKind.FRENCH),

    OPEN_FRENCH_LCF_RC(ResourceIds.leaf_opening_l, LeafKind.FRENCH),

    OPEN_FRENCH_LCF_RT(ResourceIds.leaf_opening_m, LeafKind.FRENCH),

    OPEN_FRENCH_LT_RCF(ResourceIds.leaf_opening_n, LeafKind.FRENCH);

    private final int resId;

    private final LeafKind leafKind;

    OpenType(int resId, LeafKind leafKind) {
        this.resId = resId;
        this.leafKind = leafKind;
    }

    public final int getResId() {
        return this.resId;
    }

    public final LeafKind getLeafKind() {
        return this.leafKind;
    }
}
