/*
 * Describes the free-text system name setting as a Component. It has no calculation, uses the TEXT
 * cell type and starts from a NamePair whose text is "new_win_system". It also reports a flag
 * through isFlagged.
 */
package app.profile;

import app.estimate.CalcType;
import app.estimate.Component;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class NameSystem extends Component {
    private final String key = "system_name";
    /**
     * SimpleNameSystem uses the same title resource; the keys are what differ.
     */
    private final int titleResId = IntegerRes.systemName;

    private final CalcType unit = CalcType.NO_CALCULATION;
    private final NamePair defaultValue = new NamePair("new_win_system", null, 2, null);
    private final CellType inputType = CellType.TEXT;

    /**
     * isFlagged returns this field, which starts true and is not final.
     */
    private boolean enabled = true;

    @Override
    public CalcType getCalculation() {
        return unit;
    }

    @Override
    public CellType getPrice() {
        return inputType;
    }

    @Override
    public String getTitle() {
        return key;
    }

    @Override
    public int getQuantity() {
        return titleResId;
    }

    @Override
    public NamePair getText() {
        return defaultValue;
    }

    @Override
    public boolean isFlagged() {
        return enabled;
    }
}
