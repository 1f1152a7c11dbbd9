/*
 * Describes the jobs-name column as a Component. It has the key "jobs_name", a title resource id,
 * NO_CALCULATION, TEXT cells and a default text of "new_job". It also overrides isFlagged, which
 * returns enabled; the constructor sets that to true and nothing here changes it.
 */
package app.column;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class JobsNameColumn extends Component {
    private final String name;
    private final int titleResId;
    private final CalcType calcMode;
    private final NamePair defaultValue;
    private final CellType valueFormat;
    private boolean enabled;

    public JobsNameColumn() {
        this.enabled = true;
        this.name = "jobs_name";
        this.titleResId = IntegerRes.jobsNameTitle;
        this.calcMode = CalcType.NO_CALCULATION;
        this.defaultValue = new NamePair("new_job", null, 2, null);
        this.valueFormat = CellType.TEXT;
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

    @Override
    public boolean isFlagged() {
        return this.enabled;
    }
}
