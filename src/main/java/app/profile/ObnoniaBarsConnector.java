/*
 * Describes the connector used with obnonia bars as constants. The constructor fills final fields
 * once and the Component overrides return them without change. Of all classes here, only this and
 * the two firm corner classes are counted PER_PC.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Connector for obnonia bars
public final class ObnoniaBarsConnector extends Component {
    /**
     * Companion without members, created with a null marker that it ignores.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public ObnoniaBarsConnector() {
        // PER_PC, unlike ValritraConnector, which is PER_M.
        this.type = CalcType.PER_PC;
        this.format = CellType.DIGITS;
        this.code = IntegerRes.obnoniaBarsConnector;
        this.profileName = "system_obnonia_bars_connector";
        // The NamePair is seeded with "0", created per instance and returned by getText.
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
        // Returns the IntegerRes code fixed at construction.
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
