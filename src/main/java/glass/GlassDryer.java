/*
 * Describes one glass estimate line keyed "glass_dryer", calculated as CalcType.PER_M with DIGITS
 * entry and a default text of "0". Every getter returns a value fixed at construction, so
 * instances hold no changing state.
 */
package glass;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class GlassDryer extends Component {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private final String name = "glass_dryer";
    private final int nameResId = IntegerRes.glass_dryer;
    private final CalcType unit;
    private final NamePair defaultValue;
    private final CellType inputType;

    /**
     * Mask 2 with a null marker follows the Kotlin default-argument convention: the passed null
     * second value is skipped and NamePair's default for it applies.
     */
    public GlassDryer() {
        this.unit = CalcType.PER_M;
        String first = "0";
        String second = null;
        int defaultsMask = 2;
        DefaultConstructorMarker marker = null;
        this.defaultValue = new NamePair(first, second, defaultsMask, marker);
        this.inputType = CellType.DIGITS;
    }

    @Override
    public CalcType getCalculation() {
        return this.unit;
    }

    @Override
    public CellType getPrice() {
        return this.inputType;
    }

    @Override
    public String getTitle() {
        return this.name;
    }

    @Override
    public int getQuantity() {
        // The resource id of the line's name.
        return this.nameResId;
    }

    @Override
    public NamePair getText() {
        return this.defaultValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
