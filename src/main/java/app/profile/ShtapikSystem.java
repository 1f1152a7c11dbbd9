package app.profile;

import app.collections.DefaultConstructorMarker;
import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

/**
 * Shtapik entry. All fields are final, so every getter returns one fixed value for the life of the
 * instance.
 */
public final class ShtapikSystem extends Component {
    private final String key = "system_shtapik";
    private final int titleResId = IntegerRes.shtapik;

    /**
     * Calculated per metre of length, not per piece or per square metre.
     */
    private final CalcType unit = CalcType.PER_M;
    /**
     * Default "0" is digits only, matching the DIGITS input type below.
     */
    private final NamePair defaultValue = new NamePair("0", null, 2, null);
    private final CellType inputType = CellType.DIGITS;

    public static final Companion Companion = new Companion(null);

    @Override
    public CalcType getUnit() {
        return unit;
    }

    @Override
    public CellType getInputType() {
        return inputType;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public NamePair getDefaultValue() {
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
