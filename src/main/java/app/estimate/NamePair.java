/*
 * Holds a required primary text and an optional secondary text, both changeable in place.
 * Project.clone copies texts into components through the setters, and Component.toFloatValue
 * parses the primary.
 */
package app.estimate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NamePair {
    @Nullable
    private String secondary;
    @NotNull
    private String primary;

    public NamePair(@NotNull String mainValue, @Nullable String secondary) {
        // Only the primary is checked; a null secondary is accepted and means "no secondary text".
        Intrinsics.checkNotNullParameter(mainValue, "mainValue");
        this.primary = mainValue;
        this.secondary = secondary;
    }

    // Overload used for default arguments: bit 2 of the mask drops the secondary value
    public NamePair(String mainValue, String secondary, int mask, DefaultConstructorMarker marker) {
        // With mask 2 the main constructor gets a null secondary whatever was passed; with mask 0
        // the given secondary is kept.
        this(mainValue, (mask & 2) != 0 ? null : secondary);
    }

    @Nullable
    public final String getSecondary() {
        return this.secondary;
    }

    @NotNull
    public final String getPrimary() {
        return this.primary;
    }

    public final void setSecondary(@Nullable String secondary) {
        this.secondary = secondary;
    }

    public final void setPrimary(@NotNull String primary) {
        Intrinsics.checkNotNullParameter(primary, "<set-?>");
        this.primary = primary;
    }
}
