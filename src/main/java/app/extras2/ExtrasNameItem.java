/*
 * Describes the text-entry name cell that goes with an extra-fee item, as a fixed Component. Each
 * getter returns a value fixed at construction, and isFlagged reports a flag that starts as true.
 */
package app.extras2;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class ExtrasNameItem extends Component {

    /* Name for ExtrasCost */
    private final String nameKey = "extras_name";
    private final int titleRes;
    private final CalcType calcType;
    private final NamePair defaultPiece;
    private final CellType inputType;
    private boolean enabled = true;

    public ExtrasNameItem() {
        this.titleRes = IntegerRes.extrasNameTitle;
        this.calcType = CalcType.NO_CALCULATION;
        // Only the name "new_extra_material" is given; the remaining NamePair arguments follow the
        // call form that leaves the second value at its default.
        this.defaultPiece = new NamePair("new_extra_material", null, 2, null);
        this.inputType = CellType.TEXT;
    }

    @Override // app.estimate.Component
    public CalcType getCalculation() {
        return this.calcType;
    }

    @Override // app.estimate.Component
    public CellType getPrice() {
        return this.inputType;
    }

    @Override // app.estimate.Component
    public String getTitle() {
        return this.nameKey;
    }

    @Override // app.estimate.Component
    public int getQuantity() {
        return this.titleRes;
    }

    /**
     * Returns true for every instance, because this class only ever sets enabled in its
     * initializer.
     */
    @Override // app.estimate.Component
    public boolean isFlagged() {
        return this.enabled;
    }

    @Override // app.estimate.Component
    public NamePair getText() {
        return this.defaultPiece;
    }
}
