/*
 * Describes the vertical slide mechanism setting as a Component with constant values. getTitle
 * gives the key, getQuantity the title resource id, getCalculation PER_PC, getPrice DIGITS and
 * getText the "0" default NamePair.
 */
package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class VerticalSlideMechanicSystem extends Component {
    /**
     * This key differs from SlideMechanicSystem's key only by its suffix, so the two settings stay
     * separate.
     */
    private final String key = "system_slide_mehanic_vert";
    private final int titleResId = IntegerRes.slideMechanicVertical;

    private final CalcType unit = CalcType.PER_PC;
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
