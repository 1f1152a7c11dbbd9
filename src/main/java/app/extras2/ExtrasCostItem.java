/*
 * Describes one extra-fee cell that takes digit input, as a fixed Component. Every getter returns
 * a value set once in a field initializer or in the constructor, so the item never changes after
 * it is built. The nested Companion has no members beyond its two constructors.
 */
package app.extras2;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtrasCostItem extends Component {

    /* Item for Extra Fees */
    public static final Companion Companion = new Companion(null);
    private final String costKey = "extras_cost";
    private final int titleRes;
    private final CalcType costType;
    private final NamePair defaultPiece;
    private final CellType inputType;

    /**
     * The constructor fixes the calculation as CHANGEABLE and the input cell as DIGITS. The
     * default piece is the pair ("0", "ExtPiece"), so a new fee starts with "0" as its first
     * value.
     */
    public ExtrasCostItem() {
        this.titleRes = IntegerRes.extrasCostTitle;
        this.costType = CalcType.CHANGEABLE;
        this.defaultPiece = new NamePair("0", "ExtPiece");
        this.inputType = CellType.DIGITS;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Delegates to the private constructor and ignores the marker; the static Companion field
         * passes null here.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // app.estimate.Component
    public CalcType getCalculation() {
        return this.costType;
    }

    @Override // app.estimate.Component
    public CellType getPrice() {
        return this.inputType;
    }

    /**
     * Returns the string key "extras_cost", while getQuantity returns the title resource id.
     */
    @Override // app.estimate.Component
    public String getTitle() {
        return this.costKey;
    }

    @Override // app.estimate.Component
    public int getQuantity() {
        return this.titleRes;
    }

    @Override // app.estimate.Component
    public NamePair getText() {
        return this.defaultPiece;
    }
}
