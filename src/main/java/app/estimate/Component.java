package app.estimate;

import app.keypad.CellType;

import app.collections.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * flagged starts false and this class never changes it.
 */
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

            public Companion(g_2 marker) {
                    this();
            }

            /**
             * Converts the primary text with u3.i_2.j; a null result becomes 0.0F instead of
             * propagating.
             */
            public final float toFloatValue(@NotNull Component component) {
                    m3.i_2.e(component, "<this>");
                    Float value = u3.i_2.j(component.getText().getPrimary());
                    return value != null ? (float)value : 0.0F;
            }
    }
}
