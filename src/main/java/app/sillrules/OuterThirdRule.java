/*
 * Supplies the fixed settings of the outer-sill end-cap price cell: its key, a title string id,
 * per-piece calculation, a digits-only input and a starting value of "0". Each override only hands
 * back one final field, so every instance answers alike. getPrice yields the input cell type and
 * getQuantity the title string id.
 */
package app.sillrules;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

/**
 * Outer sill price per end cap; the sill calculator counts two ends per sill piece.
 */
public final class OuterThirdRule extends Component {
    private final String title = "sillouter_cost_end";
    private final int nameRes = IntegerRes.outerSillCostEnd;
    private final CalcType calculation = CalcType.PER_PC;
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
