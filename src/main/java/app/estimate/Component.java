/*
 * Defines the abstract shape of an estimate component: calculation mode, price cell type, title,
 * quantity and a NamePair of texts. It also carries a flag that Project.getPrimaryName uses to
 * pick the component naming the project. The companion's toFloatValue reads the component's
 * primary text as a number.
 */
package app.estimate;

import app.keypad.CellType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class Component {

    public static final Companion companion = new Companion(null);
    private boolean flagged;

    public boolean isFlagged() {
        return this.flagged;
    }

    @NotNull
    public abstract CalcType getCalculation();

    @NotNull
    public abstract CellType getPrice();

    @NotNull
    public abstract String getTitle();

    public abstract int getQuantity();

    @NotNull
    public abstract NamePair getText();

    public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                    this();
            }

            public final float toFloatValue(@NotNull Component component) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "<this>");
                    // Parsing never throws here: "12.5" gives 12.5F, while "abc" yields null and
                    // falls back to 0.0F.
                    Float value = kotlin.text.StringsKt.toFloatOrNull(component.getText().getPrimary());
                    return value != null ? (float)value : 0.0F;
            }
    }
}
