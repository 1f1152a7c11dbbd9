/*
 * Describes the glass name line of an estimate, keyed "glass_name": TEXT entry with a default of
 * "new_glass", CalcType.NO_CALCULATION, and isFlagged reporting true. Values are set at
 * construction, and enabled is never reassigned within this class.
 */
package glass;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class GlassName extends Component {
    private final String name = "glass_name";
    private final int nameResId = IntegerRes.glass_name;
    private final CalcType unit;
    private final NamePair defaultValue;
    private final CellType inputType;
    private boolean enabled = true;

    /**
     * Mask 2 with a null marker is the Kotlin default-argument form, so NamePair's own default
     * replaces the null second value.
     */
    public GlassName() {
        this.unit = CalcType.NO_CALCULATION;
        String first = "new_glass";
        String second = null;
        int defaultsMask = 2;
        DefaultConstructorMarker marker = null;
        this.defaultValue = new NamePair(first, second, defaultsMask, marker);
        this.inputType = CellType.TEXT;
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
        return this.nameResId;
    }

    @Override
    public NamePair getText() {
        return this.defaultValue;
    }

    @Override
    public boolean isFlagged() {
        return this.enabled;
    }
}
