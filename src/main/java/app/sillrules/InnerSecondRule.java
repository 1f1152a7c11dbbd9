/*
 * Supplies the fixed settings of one inner-sill price cell: its key, a title string id, per-metre
 * calculation, a digits-only input and a starting value of "0". Each override only hands back one
 * final field, so every instance answers alike. getPrice yields the input cell type and
 * getQuantity the title string id.
 */
package app.sillrules;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

/**
 * Inner sill price per metre of length; the sill calculator multiplies it by the total sill length.
 */
public final class InnerSecondRule extends Component {
    private final String title = "sillinner_cost_m";
    private final int nameRes = IntegerRes.innerSillCostM;
    private final CalcType calculation = CalcType.PER_M;
    private final CellType inputType = CellType.DIGITS;
    private final NamePair defaultValue = new NamePair("0", null);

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
        return this.title;
    }

    @Override
    public int getQuantity() {
        return this.nameRes;
    }

    @Override
    public NamePair getText() {
        return this.defaultValue;
    }
}
