/*
 * Supplies the fixed settings of the outer-sill name cell: its key, a title string id, free-text
 * input and the starting text "new_outer_sill". Its calculation type takes the cell out of any
 * cost sum. Each override hands back one field; getPrice yields the input cell type and
 * getQuantity the title string id.
 */
package app.sillrules;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

/**
 * Outer sill name: a text cell, no calculation, flagged as the name of the material.
 */
public final class OuterFirstRule extends Component {
    private final String title = "sillouter_name";
    private final int nameRes = IntegerRes.outerSillName;
    private final CalcType calculation = CalcType.NO_CALCULATION;
    private final CellType inputType = CellType.TEXT;
    private final NamePair defaultValue = new NamePair("new_outer_sill", null);
    /**
     * Nothing here reassigns this field, so isFlagged always answers true.
     */
    private boolean enabled = true;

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

    @Override
    public boolean isFlagged() {
        return this.enabled;
    }
}
