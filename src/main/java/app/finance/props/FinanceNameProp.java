/*
 * Defines the name cell of a finance entry as a Component. Unlike the numeric finance props, it
 * uses NO_CALCULATION, a TEXT cell type and a default text of "new_finance", and it reports itself
 * as flagged.
 */
package app.finance.props;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class FinanceNameProp extends Component {

    /**
     * Starts true and has no setter here, so isFlagged returns true for every instance of this
     * class.
     */
    private boolean flagged = true;
    private final String title;
    private final int quantity;
    private final CalcType calculation;
    private final NamePair text;
    private final CellType price;

    public FinanceNameProp() {
        this.title = "finance_name";
        this.quantity = IntegerRes.finance_name;
        // NO_CALCULATION keeps the name out of the arithmetic that the FINANCE cells take part in.
        this.calculation = CalcType.NO_CALCULATION;

        // Mask 2 leaves the second NamePair field at its default; the initial name is
        // "new_finance".
        this.text = new NamePair("new_finance", null, 2, null);
        this.price = CellType.TEXT;
    }

    @Override
    public CalcType getCalculation() {
        return calculation;
    }

    @Override
    public CellType getPrice() {
        return price;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public NamePair getText() {
        return text;
    }

    @Override
    public boolean isFlagged() {
        return flagged;
    }

}
