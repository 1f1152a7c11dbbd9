/*
 * Describes the shtapik setting as a Component with fixed values: a key, a title resource id,
 * PER_M, DIGITS input and a "0" default NamePair. Each getter returns its field unchanged, so
 * results do not depend on call order.
 */
package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class ShtapikSystem extends Component {
    private final String key = "system_shtapik";
    private final int titleResId = IntegerRes.shtapik;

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

    /**
     * Returns the NamePair built once per object, so each call gives back the same instance.
     */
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
