/*
 * Gives the French mullion component its fixed values. Each final field is set from a constant in
 * the constructor and the Component overrides return them as stored. Instances share nothing
 * except the static companion, and repeated getter calls always return the same references.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// French-style mullion
public final class MullionFrench extends Component {
    /**
     * Memberless companion object.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public MullionFrench() {
        // PER_M like the frame and valritra profiles.
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        this.code = IntegerRes.mullionFrench;
        this.profileName = "system_mullion_french";
        // The "0" NamePair is made per instance and reused by getText.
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
        // Returns the resource integer from IntegerRes.mullionFrench, unchanged since
        // construction.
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
