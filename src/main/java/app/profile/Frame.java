/*
 * Holds the constant values of the basic frame profile. Its constructor sets five final fields and
 * each Component override returns one of them, so nothing changes after construction. Frame and
 * FirmFrame share calculation and format, differing only in resource code and key.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Frame profile
public final class Frame extends Component {
    /**
     * Static, memberless companion.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public Frame() {
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        this.code = IntegerRes.frame;
        this.profileName = "system_frame";
        // A fresh NamePair is made per instance, seeded with "0", and getText returns it
        // unchanged.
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
        // Returns the "system_frame" key set in the constructor.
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
