/*
 * Describes the leaf setting as a Component that uses the PER_M calculation, DIGITS input and a
 * NamePair default of "0". Every getter returns a final field unchanged, so the getters can be
 * called in any order with the same results.
 */
package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class LeafSystem extends Component {
    private final String key = "system_leaf";
    /**
     * getQuantity returns this resource id, and getTitle returns the key instead.
     */
    private final int titleResId = IntegerRes.leaf;

    private final CalcType unit = CalcType.PER_M;
    private final NamePair defaultValue = new NamePair("0", null, 2, null);
    private final CellType inputType = CellType.DIGITS;

    public static final Companion Companion = new Companion(null);

    @Override
    public CalcType getCalculation() {
        return unit;
    }

    @Override
    public CellType getPrice() {
        return inputType;
    }

    @Override
    public String getTitle() {
        return key;
    }

    @Override
    public int getQuantity() {
        return titleResId;
    }

    @Override
    public NamePair getText() {
        return defaultValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
