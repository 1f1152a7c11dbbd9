/*
 * Holds the sizes and part lists of one sash (leaf), as filled in by LeafGeometryCalculator. Width
 * and height are plain mutable floats, and there are seven mutable lists of parts. The usual
 * pattern is to create an instance through the default-mask constructor, set the sizes, then
 * addAll into the lists it returns. equals, hashCode and toString cover all nine fields.
 */
package app.leaf.geometry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Geometry of a single sash (leaf).
 */
public final class LeafGeometry {

    /**
     * The calculator stores here the base rect size divided by 1000, for example 800 becomes 0.8.
     */
    private float leafWidthM;
    private float leafHeightM;
    /**
     * The lists are raw and shared by reference: the getters hand out the same objects, and
     * callers append to them directly.
     */
    private final List leafProfiles;
    private final List leafProfilesDoor;
    private final List shtapics;
    private final List leafImposts;
    private final List glasses;
    private final List sandwiches;
    private final List obnoniaBarsGeom;

    public LeafGeometry(float leafWidthM,
                        float leafHeightM,
                        List leafProfiles,
                        List leafProfilesDoor,
                        List shtapics,
                        List leafImposts,
                        List glasses,
                        List sandwiches,
                        List obnoniaBarsGeom) {
        // Each list must be non-null because hashCode and the calculator's addAll calls
        // dereference them without checks.
        Intrinsics.checkNotNullParameter(leafProfiles, "leafProfiles");
        Intrinsics.checkNotNullParameter(leafProfilesDoor, "leafProfilesDoor");
        Intrinsics.checkNotNullParameter(shtapics, "shtapics");
        Intrinsics.checkNotNullParameter(leafImposts, "leafImposts");
        Intrinsics.checkNotNullParameter(glasses, "glasses");
        Intrinsics.checkNotNullParameter(sandwiches, "sandwiches");
        Intrinsics.checkNotNullParameter(obnoniaBarsGeom, "obnoniaBarsGeom");
        this.leafWidthM = leafWidthM;
        this.leafHeightM = leafHeightM;
        this.leafProfiles = leafProfiles;
        this.leafProfilesDoor = leafProfilesDoor;
        this.shtapics = shtapics;
        this.leafImposts = leafImposts;
        this.glasses = glasses;
        this.sandwiches = sandwiches;
        this.obnoniaBarsGeom = obnoniaBarsGeom;
    }

    public List getGlasses() {
        return this.glasses;
    }

    public List getObnoniaBarsGeom() {
        return this.obnoniaBarsGeom;
    }

    public float getLeafHeightM() {
        return this.leafHeightM;
    }

    public List getLeafImposts() {
        return this.leafImposts;
    }

    /**
     * Adds the two sides and doubles the sum: with a width of 0.8 and a height of 1.2 this gives
     * (0.8 + 1.2) * 2 = 4.0.
     */
    public float getPerimeterM() {
        return (this.leafWidthM + this.leafHeightM) * 2;
    }

    public boolean equals(Object other) {
        if (!(other instanceof LeafGeometry)) {
            return false;
        }
        LeafGeometry that = (LeafGeometry) other;
        // The floats are compared with primitive ==, and the lists by content through
        // Intrinsics.areEqual, in the same field order that hashCode uses.
        return this.leafWidthM == that.leafWidthM
                && this.leafHeightM == that.leafHeightM
                && Intrinsics.areEqual(this.leafProfiles, that.leafProfiles)
                && Intrinsics.areEqual(this.leafProfilesDoor, that.leafProfilesDoor)
                && Intrinsics.areEqual(this.shtapics, that.shtapics)
                && Intrinsics.areEqual(this.leafImposts, that.leafImposts)
                && Intrinsics.areEqual(this.glasses, that.glasses)
                && Intrinsics.areEqual(this.sandwiches, that.sandwiches)
                && Intrinsics.areEqual(this.obnoniaBarsGeom, that.obnoniaBarsGeom);
    }

    public List getLeafProfiles() {
        return this.leafProfiles;
    }

    public List getLeafProfilesDoor() {
        return this.leafProfilesDoor;
    }

    public List getSandwiches() {
        return this.sandwiches;
    }

    public List getShtapics() {
        return this.shtapics;
    }

    /**
     * The sizes can be set after construction; the calculator builds the object with zero sizes
     * and sets them here.
     */
    public void setLeafHeightM(float f) {
        this.leafHeightM = f;
    }

    public void setLeafWidthM(float f) {
        this.leafWidthM = f;
    }

    public String toString() {
        return "LeafGeometryObject(leafWidthM=" + this.leafWidthM
                + ", leafHeightM=" + this.leafHeightM
                + ", leafProfiles=" + this.leafProfiles
                + ", leafProfilesDoor=" + this.leafProfilesDoor
                + ", shtapics=" + this.shtapics
                + ", leafImposts=" + this.leafImposts
                + ", glasses=" + this.glasses
                + ", sandwiches=" + this.sandwiches
                + ", obnoniaBarsGeom=" + this.obnoniaBarsGeom + ")";
    }

    public int hashCode() {
        // This is the standard 31-multiplier fold over all nine fields. Because the list hashes
        // depend on their contents, the value changes as the lists are filled, so it should be
        // taken only once the geometry is complete.
        return (((((((Float.hashCode(this.leafWidthM) * 31
                + Float.hashCode(this.leafHeightM)) * 31
                + this.leafProfiles.hashCode()) * 31
                + this.leafProfilesDoor.hashCode()) * 31
                + this.shtapics.hashCode()) * 31
                + this.leafImposts.hashCode()) * 31
                + this.glasses.hashCode()) * 31
                + this.sandwiches.hashCode()) * 31
                + this.obnoniaBarsGeom.hashCode();
    }

    /**
     * Each set mask bit replaces its argument with a default. Bit 1 gives a width of 0, bit 2 a
     * height of 0, and bits 4 through 0x100 give new empty ArrayLists for the seven lists. With
     * mask 511 all nine bits are set, so every argument is replaced.
     */
    public /* synthetic */ LeafGeometry(float leafWidthM,
                                       float leafHeightM,
                                       List leafProfiles,
                                       List leafProfilesDoor,
                                       List shtapics,
                                       List leafImposts,
                                       List glasses,
                                       List sandwiches,
                                       List obnoniaBarsGeom,
                                       int mask,
                                       DefaultConstructorMarker marker) {
        // The height test is written inverted, (mask & 2) == 0, but it still yields 0 whenever bit
        // 2 is set.
        this((mask & 1) != 0 ? 0.0F : leafWidthM,
                (mask & 2) == 0 ? leafHeightM : 0.0F,
                (mask & 4) != 0 ? new ArrayList() : leafProfiles,
                (mask & 8) != 0 ? new ArrayList() : leafProfilesDoor,
                (mask & 0x10) != 0 ? new ArrayList() : shtapics,
                (mask & 0x20) != 0 ? new ArrayList() : leafImposts,
                (mask & 0x40) != 0 ? new ArrayList() : glasses,
                (mask & 0x80) != 0 ? new ArrayList() : sandwiches,
                (mask & 0x100) != 0 ? new ArrayList() : obnoniaBarsGeom);
    }
}
