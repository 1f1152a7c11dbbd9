/*
 * Supplies fixed settings for the inner sill component, and every getter returns a value assigned
 * once in the constructor. getTitle gives the key "sillinner_name", getQuantity the label resource
 * id, getPrice the TEXT cell type, getText the default NamePair and getCalculation NO_CALCULATION.
 * isFlagged returns the enabled flag, which starts true.
 */
package app.sill;

import app.resources2.IntegerRes;

import app.estimate.Component;
import app.estimate.NamePair;
import app.estimate.CalcType;

import app.keypad.CellType;

public final class InnerSillSettings extends Component {
    private boolean enabled = true;
    private final String name;
    private final int labelRes;
    private final CalcType calculation;
    private final NamePair defaultSill;
    private final CellType inputType;

    public InnerSillSettings() {
        this.name = "sillinner_name";
        this.labelRes = IntegerRes.innerSillName;
        this.calculation = CalcType.NO_CALCULATION;
        this.defaultSill = new NamePair("new_inner_sill", null, 2, null);
        this.inputType = CellType.TEXT;
    }

    @Override
    public CalcType getCalculation() {
        return this.calculation;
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
        return this.labelRes;
    }

    @Override
    public NamePair getText() {
        return this.defaultSill;
    }

    @Override
    public boolean isFlagged() {
        return this.enabled;
    }
}
