/*
 * Lists every way a leaf can open, each tied to the id of its icon view and to the LeafKind that
 * selects how it is drawn; the getters return what the constructor stored. Horizontal multi-leaf
 * sliding layouts use R and L with SLIDING_MULTI, and vertical ones use D and U with
 * SLIDING_MULTI_VERT. Because the OPEN_SLIDE_ names themselves are read, renaming one of those
 * constants changes the layout it produces.
 */
package window.layout;

import app.resources2.ResourceIds;

/**
 * Тип открывания створки. Each constant carries the view id of its icon in the opening group and
 * the kind of leaf WindowSashDrawer draws for it. OPEN_SLIDE_ names list their sliding leaves (read by
 * SlidingLayoutCalculator): layer digit, direction (R, L, U, D; X fixed), optional weight ("d" for the point).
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

    OPEN_FRENCH_LT_RCF(ResourceIds.leaf_opening_n, LeafKind.FRENCH),

    /**
     * Layer 1 slides right and layer 2 slides left.
     */
    OPEN_SLIDE_1R_2L(ResourceIds.leaf_opening_o, LeafKind.SLIDING_MULTI),

    /**
     * A fixed leaf in layer 1 next to a left-sliding leaf in layer 2.
     */
    OPEN_SLIDE_1X_2L(ResourceIds.leaf_opening_p, LeafKind.SLIDING_MULTI),

    OPEN_SLIDE_1R_2X(ResourceIds.leaf_opening_q, LeafKind.SLIDING_MULTI),

    /**
     * The vertical counterpart of the horizontal pairs: layer 1 slides down and layer 2 slides up.
     */
    OPEN_SLIDE_1D_2U(ResourceIds.leaf_opening_r, LeafKind.SLIDING_MULTI_VERT),

    OPEN_SLIDE_1X_2U(ResourceIds.leaf_opening_s, LeafKind.SLIDING_MULTI_VERT),

    OPEN_SLIDE_1R_1X(ResourceIds.leaf_opening_t, LeafKind.SLIDING_MULTI),

    OPEN_SLIDE_1X_1L(ResourceIds.leaf_opening_u, LeafKind.SLIDING_MULTI),

    OPEN_SLIDE_1R_1X_1L(ResourceIds.leaf_opening_v, LeafKind.SLIDING_MULTI),

    OPEN_SLIDE_1R_2X_1L(ResourceIds.leaf_opening_w, LeafKind.SLIDING_MULTI),

    OPEN_SLIDE_1R_1X_2L(ResourceIds.leaf_opening_x, LeafKind.SLIDING_MULTI),

    /**
     * 1R, 2X2, 1L: a right-sliding layer 1 leaf, a fixed layer 2 leaf of weight 2, and a
     * left-sliding layer 1 leaf.
     */
    OPEN_SLIDE_1R_2X2_1L(ResourceIds.leaf_opening_y, LeafKind.SLIDING_MULTI),

    OPEN_SLIDE_1X2_2L(ResourceIds.leaf_opening_z, LeafKind.SLIDING_MULTI),

    /**
     * Four leaves: the 1R_2L pair, repeated.
     */
    OPEN_SLIDE_1R_2L_1R_2L(ResourceIds.leaf_opening_aa, LeafKind.SLIDING_MULTI),

    OPEN_SLIDE_1R_1X_2X_2L(ResourceIds.leaf_opening_ab, LeafKind.SLIDING_MULTI),

    OPEN_SLIDE_1X_1L_2R_2X(ResourceIds.leaf_opening_ac, LeafKind.SLIDING_MULTI),

    OPEN_SLIDE_1D_2X(ResourceIds.leaf_opening_ad, LeafKind.SLIDING_MULTI_VERT),

    OPEN_SLIDE_1D_1X(ResourceIds.leaf_opening_ae, LeafKind.SLIDING_MULTI_VERT),

    OPEN_SLIDE_1X_1U(ResourceIds.leaf_opening_af, LeafKind.SLIDING_MULTI_VERT),

    OPEN_SLIDE_1D_1X_1U(ResourceIds.leaf_opening_ag, LeafKind.SLIDING_MULTI_VERT),

    OPEN_SLIDE_1D_2X_1U(ResourceIds.leaf_opening_ah, LeafKind.SLIDING_MULTI_VERT),

    OPEN_SLIDE_1D_1X_2U(ResourceIds.leaf_opening_ai, LeafKind.SLIDING_MULTI_VERT),

    /**
     * 1X1d5 is a fixed layer 1 leaf of weight 1.5, with the d standing for the point. It sits
     * beside an upward-sliding layer 2 leaf.
     */
    OPEN_SLIDE_1X1d5_2U(ResourceIds.leaf_opening_aj, LeafKind.SLIDING_MULTI_VERT),

    OPEN_SLIDE_1D_2U_1D_2U(ResourceIds.leaf_opening_ak, LeafKind.SLIDING_MULTI_VERT),

    OPEN_SLIDE_1D_1X_2X_2U(ResourceIds.leaf_opening_al, LeafKind.SLIDING_MULTI_VERT);

    private final int resId;

    private final LeafKind leafKind;

    /**
     * Every constant sets both values here, and nothing changes them afterwards.
     */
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
