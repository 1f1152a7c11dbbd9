/*
 * Describes the firm valritra profile with constants only. The constructor fills the final fields
 * and the Component overrides read them back, with no state shared between instances beyond the
 * static companion. It is counted PER_M and formatted as DIGITS, like the plain Valritra class.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Firm valritra profile
public final class FirmValritra extends Component {
    /**
     * INSTANCE holds the companion, not a FirmValritra.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public FirmValritra() {
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        // This resource integer is returned by getQuantity and is paired with the key string set
        // next.
        this.code = IntegerRes.firmValritra;
        this.profileName = "system_firm_valritra";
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

        /**
         * The marker argument is never read, so the null passed above has no effect.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
