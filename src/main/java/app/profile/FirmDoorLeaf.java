/*
 * Represents the firm door leaf profile as fixed data: its final fields are filled from constants
 * when constructed, and the five overrides just return them. Unlike the two firm corner classes,
 * it is counted PER_M.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Firm door leaf profile
public final class FirmDoorLeaf extends Component {
    /**
     * Memberless companion; the marker constructor ignores its argument and calls the private one.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public FirmDoorLeaf() {
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        this.code = IntegerRes.firmDoorLeaf;
        // getTitle returns this key unchanged, and getQuantity returns the IntegerRes code above.
        this.profileName = "system_firm_door_leaf";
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
