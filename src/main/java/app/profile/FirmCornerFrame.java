/*
 * Supplies fixed values for a firm corner frame component: the constructor sets five final fields
 * and the Component overrides return them directly. It is counted PER_PC, like FirmCornerLeaf,
 * while the other firm profiles here use PER_M.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Firm corner frame
public final class FirmCornerFrame extends Component {
    /**
     * A memberless companion, built through the marker constructor with null.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public FirmCornerFrame() {
        this.type = CalcType.PER_PC;
        this.format = CellType.DIGITS;
        // getQuantity returns this resource integer rather than anything computed, so changing it
        // here changes what callers receive.
        this.code = IntegerRes.firmCornerFrame;
        this.profileName = "system_firm_corner_frame";
        this.defaultValue = new NamePair("0", null, 2, null);
    }

    @Override
    public CalcType getCalculation() {
        return this.type;
    }

    @Override
    public CellType getPrice() {
        return this.format;
    }

    @Override
    public String getTitle() {
        return this.profileName;
    }

    @Override
    public int getQuantity() {
        return this.code;
    }

    @Override
    public NamePair getText() {
        return this.defaultValue;
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
