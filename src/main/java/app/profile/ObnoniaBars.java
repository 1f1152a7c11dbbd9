/*
 * Holds the fixed description of the obnonia bars component. The constructor assigns constants to
 * final fields and the five Component overrides return them directly. It shares the DIGITS format
 * with ObnoniaBarsConnector.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Obnonia bars
public final class ObnoniaBars extends Component {
    /**
     * INSTANCE holds the companion, not a ObnoniaBars.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public ObnoniaBars() {
        // PER_M, while ObnoniaBarsConnector is PER_PC.
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        // This resource integer is paired with the "system_obnonia_bars" key, and getQuantity
        // returns it unchanged.
        this.code = IntegerRes.obnoniaBars;
        this.profileName = "system_obnonia_bars";
        // Each instance builds its own NamePair from "0", and getText returns that object every
        // time.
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
         * The marker is ignored; this only calls the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
