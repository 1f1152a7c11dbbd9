/*
 * Carries fixed values for the valritra connector component. The constructor sets each final field
 * to a constant and the Component overrides return those fields unchanged, in any order. Apart
 * from its resource code and key, its data matches Valritra.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Valritra connector
public final class ValritraConnector extends Component {
    /**
     * INSTANCE holds the companion, not an ValritraConnector.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public ValritraConnector() {
        // PER_M, whereas ObnoniaBarsConnector is counted PER_PC.
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        // This is the IntegerRes code returned by getQuantity, paired with the key on the next
        // line.
        this.code = IntegerRes.valritraConnector;
        this.profileName = "system_valritra_connector";
        // Each instance owns a NamePair seeded with "0", which getText returns every time.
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
         * Ignores the marker and calls the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
