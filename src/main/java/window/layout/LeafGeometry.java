/*
 * Holds the computed layout of one sash: an open type, a list of leaves, three flags, a
 * LayoutFloats value, a float and two ints. WindowSashDrawer starts from an all-default instance
 * built through the mask constructor, then stores the instance returned by whichever layout
 * builder matches the sash kind. Every field except leaves has a setter. equals, hashCode and
 * toString all cover the same nine fields.
 */
package window.layout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import grid.LayoutFloats;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeafGeometry {

    @NotNull
    private OpenType winOpen;

    @NotNull
    private final List leaves;

    private boolean isNoLeaf;

    private boolean isSelsaTor;

    private boolean isDor;

    @NotNull
    private LayoutFloats selsaTor;

    private float slidingGuideM;

    private int slidingKitsPc;

    private int handlersPc;

    public final int getHandlersPc() {
        return this.handlersPc;
    }

    public final List getLeaves() {
        return this.leaves;
    }

    public final LayoutFloats getSelsaTor() {
        return this.selsaTor;
    }

    public final float getSlidingGuideM() {
        return this.slidingGuideM;
    }

    public final int getSlidingKitsPc() {
        return this.slidingKitsPc;
    }

    /**
     * Any object that is not a LeafGeometry, including null, is unequal. Otherwise all nine fields
     * are compared: enums and primitives with ==, and leaves and selsaTor through
     * Intrinsics.areEqual, which is a null-aware equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {

        if (!(other instanceof LeafGeometry)) {

            return false;
        } else {
            LeafGeometry that = (LeafGeometry) other;
            return this.winOpen == that.winOpen
                    && Intrinsics.areEqual(this.leaves, that.leaves)
                    && this.isNoLeaf == that.isNoLeaf
                    && this.isSelsaTor == that.isSelsaTor
                    && this.isDor == that.isDor
                    && Intrinsics.areEqual(this.selsaTor, that.selsaTor)
                    && this.slidingGuideM == that.slidingGuideM
                    && this.slidingKitsPc == that.slidingKitsPc
                    && this.handlersPc == that.handlersPc;
        }
    }

    @NotNull
    public final OpenType getWinOpen() {
        return this.winOpen;
    }

    public final boolean isDor() {
        return this.isDor;
    }

    public final boolean isSelsaTorEnabled() {
        return this.isSelsaTor;
    }

    /**
     * Folds the same nine fields in the same order as equals, multiplying by 31 at each step and
     * letting int overflow wrap. For example, two fields with hashes a then b give a*31 + b.
     */
    @Override
    public int hashCode() {
        int result = this.winOpen.hashCode();
        result = result * 31 + this.leaves.hashCode();
        result = result * 31 + Boolean.hashCode(this.isNoLeaf);
        result = result * 31 + Boolean.hashCode(this.isSelsaTor);
        result = result * 31 + Boolean.hashCode(this.isDor);
        result = result * 31 + this.selsaTor.hashCode();
        result = result * 31 + Float.hashCode(this.slidingGuideM);
        result = result * 31 + Integer.hashCode(this.slidingKitsPc);
        result = result * 31 + Integer.hashCode(this.handlersPc);
        return result;
    }

    public final boolean isNoLeaf() {
        return this.isNoLeaf;
    }

    public final void setDor(boolean isDor) {
        this.isDor = isDor;
    }

    public final void setHandlersPc(int handlersPc) {
        this.handlersPc = handlersPc;
    }

    public final void setSelsaTorEnabled(boolean isSelsaTor) {
        this.isSelsaTor = isSelsaTor;
    }

    public final void setNoLeaf(boolean isNoLeaf) {
        this.isNoLeaf = isNoLeaf;
    }

    public final void setSlidingGuideM(float slidingGuideM) {
        this.slidingGuideM = slidingGuideM;
    }

    public final void setSlidingKitsPc(int slidingKitsPc) {
        this.slidingKitsPc = slidingKitsPc;
    }

    /**
     * Intrinsics.checkNotNullParameter throws on null before the assignment, so winOpen keeps its
     * non-null value whenever a null is passed.
     */
    public final void setWinOpen(@NotNull OpenType winOpen) {
        Intrinsics.checkNotNullParameter(winOpen, "<set-?>");
        this.winOpen = winOpen;
    }

    /**
     * The text is labelled ComplexLeafGeometryObject rather than the class name, and lists all
     * nine fields in constructor order.
     */
    @Override
    @NotNull
    public String toString() {
        return "ComplexLeafGeometryObject(winOpen=" + this.winOpen + ", leaves=" + this.leaves +
                ", isNoLeaf=" + this.isNoLeaf + ", isSelsaTor=" + this.isSelsaTor +
                ", isDor=" + this.isDor + ", selsaTor=" + this.selsaTor + ", slidingGuideM=" +
                this.slidingGuideM + ", slidingKitsPc=" + this.slidingKitsPc + ", handlersPc=" + this.handlersPc + ')';
    }

    /**
     * Only winOpen, leaves and selsaTor are null-checked, since the other six parameters are
     * primitives.
     */
    public LeafGeometry(@NotNull OpenType winOpen, @NotNull List leaves, boolean isNoLeaf,
                        boolean isSelsaTor, boolean isDor, @NotNull LayoutFloats selsaTor,
                        float slidingGuideM, int slidingKitsPc, int handlersPc) {
        Intrinsics.checkNotNullParameter(winOpen, "winOpen");
        Intrinsics.checkNotNullParameter(leaves, "leaves");
        Intrinsics.checkNotNullParameter(selsaTor, "selsaTor");
        this.winOpen = winOpen;
        this.leaves = leaves;
        this.isNoLeaf = isNoLeaf;
        this.isSelsaTor = isSelsaTor;
        this.isDor = isDor;
        this.selsaTor = selsaTor;
        this.slidingGuideM = slidingGuideM;
        this.slidingKitsPc = slidingKitsPc;
        this.handlersPc = handlersPc;
    }

    /**
     * Bit n of mask selects the default for parameter n: 1 winOpen, 2 leaves, 4 isNoLeaf, 8
     * isSelsaTor, 16 isDor, 32 selsaTor, 64 slidingGuideM, 128 slidingKitsPc, 256
     * handlersPc. For example, mask 4 keeps every given value except isNoLeaf, which becomes true.
     */
    public LeafGeometry(OpenType winOpen, List leaves, boolean isNoLeaf, boolean isSelsaTor, boolean isDor,
                        LayoutFloats selsaTor, float slidingGuideM, int slidingKitsPc, int handlersPc, int mask,
                        DefaultConstructorMarker marker) {
        // Each clear bit passes the caller's value through. A null given for a defaulted parameter
        // is replaced before it reaches the null checks of the primary constructor. Mask 511,
        // which WindowSashDrawer uses, sets all nine bits and so replaces every value. The marker
        // argument is never read.
        this((mask & 1) != 0 ? OpenType.OPEN_NONE : winOpen, (mask & 2) != 0 ? new ArrayList() : leaves,
                (mask & 4) != 0 ? true : isNoLeaf, (mask & 8) != 0 ? false : isSelsaTor,
                (mask & 16) != 0 ? false : isDor, (mask & 32) != 0 ? new LayoutFloats() : selsaTor,
                (mask & 64) != 0 ? 0.0F : slidingGuideM, (mask & 128) != 0 ? 0 : slidingKitsPc,
                (mask & 256) == 0 ? handlersPc : 0);
    }
}
