/*
 * Gives the constant description of a firm corner leaf. Construction assigns every field once and
 * each Component override hands back one field, so repeated calls return the same values and
 * references. It matches FirmCornerFrame field for field apart from the resource code and key.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Firm corner leaf
public final class FirmCornerLeaf extends Component {
    public static final Companion INSTANCE = new Companion(null);

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public FirmCornerLeaf() {
        // PER_PC, the same calculation FirmCornerFrame uses.
        this.type = CalcType.PER_PC;
        this.format = CellType.DIGITS;
        this.code = IntegerRes.firmCornerLeaf;
        this.profileName = "system_firm_corner_leaf";
        // The NamePair starts from "0" and is shared by all getText calls on this instance.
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
