package app.profile;

import app.collections.DefaultConstructorMarker;
import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

/**
 * Vertical slide mechanic entry, kept apart from the plain slide mechanic by its key. All fields
 * are final, so getters never change value.
 */
public final class VerticalSlideMechanicSystem extends Component {
    private final String key = "system_slide_mehanic_vert";
    private final int titleResId = IntegerRes.slideMechanicVertical;

    /**
     * Counted per piece, not per metre of length.
     */
    private final CalcType unit = CalcType.PER_PC;
    /**
     * Default "0" is digits only, matching the DIGITS input type.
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
