/*
 * Defines one finance cell as a Component. The constructor sets a title string, an integer
 * resource id, the FINANCE calculation type, a default text of "0" and a digits cell type. The
 * getters only return those fields. The Companion instance is a stateless static field.
 */
package app.finance.props;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FinanceMarkupJobsProp extends Component {

    public static final Companion companion = new Companion(null);
    private final String title;
    private final int quantity;
    private final CalcType calculation;
    private final NamePair text;
    private final CellType price;

    public FinanceMarkupJobsProp() {
        this.title = "finance_markup_jobs";
        this.quantity = IntegerRes.finance_markup_jobs;
        this.calculation = CalcType.FINANCE;
        // Mask 2 keeps the second NamePair parameter at its default value, so the cell starts with
        // the text "0".
        this.text = new NamePair("0", null, 2, null);
        this.price = CellType.DIGITS;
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

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker is not used; this just runs the private no-argument constructor for the
         * static companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
