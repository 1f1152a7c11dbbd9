/*
 * Describes the jobs-cost column as a Component. It fixes the key "jobs_cost", a title resource
 * id, CHANGEABLE calculation, a default pair of "0" and "ExtPiece", and DIGITS cell input. Each
 * getter returns one of these constructor values; getTitle returns the key and getQuantity the
 * title resource id.
 */
package app.column;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

public final class JobsCostColumn extends Component {
    public static final Companion Companion = new Companion(null);
    private final String name;
    private final int titleResId;
    private final CalcType calcMode;
    private final NamePair defaultValue;
    private final CellType valueFormat;

    public JobsCostColumn() {
        this.name = "jobs_cost";
        this.titleResId = IntegerRes.jobsCostTitle;
        this.calcMode = CalcType.CHANGEABLE;
        this.defaultValue = new NamePair("0", "ExtPiece");
        this.valueFormat = CellType.DIGITS;
    }

    @Override
    public CalcType getCalculation() {
        return this.calcMode;
    }

    @Override
    public CellType getPrice() {
        return this.valueFormat;
    }

    @Override
    public String getTitle() {
        return this.name;
    }

    @Override
    public int getQuantity() {
        return this.titleResId;
    }

    @Override
    public NamePair getText() {
        return this.defaultValue;
    }

    /**
     * Has no members; the constructor taking a DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
