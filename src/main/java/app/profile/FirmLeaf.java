/*
 * Carries fixed data for the firm leaf profile. Each field is assigned a constant once, in the
 * constructor, and the Component overrides return those fields untouched. Its values follow
 * FirmFrame, PER_M and DIGITS, with its own resource code and key.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Firm leaf profile
public final class FirmLeaf extends Component {
    public static final Companion INSTANCE = new Companion(null);

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public FirmLeaf() {
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        this.code = IntegerRes.firmLeaf;
        this.profileName = "system_firm_leaf";
        // Each FirmLeaf gets its own NamePair holding "0", and getText always returns that
        // instance's object.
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
        // Returns the IntegerRes value set in the constructor, as is.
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
