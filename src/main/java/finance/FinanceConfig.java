/*
 * Describes the finance item to the estimate framework: the constructor fixes string codes and
 * resource ids, and each overridden getter returns one stored value. Several getters return a
 * field whose source differs from the getter's name, so callers receive exactly these stored
 * values.
 */
package finance;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.CheckType;
import app.estimate.Item;
import app.resources2.ColorRes;
import app.resources2.IntegerRes;
import app.resources2.StringRes;

public final class FinanceConfig extends Item {

    public static final Companion companion;
    private boolean enabled;

    private final String familyId;
    private final String winId;
    private final String tag;

    private final int width;
    private final int height;
    private final int iconRes;
    private final int colorRes;

    private final CheckType openType;

    static {
        companion = new Companion(null);
    }

    public FinanceConfig() {
        this.familyId = "winFinanceFamily";
        this.winId = "winFinance";
        this.tag = "finance";
        this.width = IntegerRes.finance_width;
        this.height = IntegerRes.finance_height;
        // The icon id is taken from the string resource table.
        this.iconRes = StringRes.finance_title;
        this.colorRes = ColorRes.finance_icon;
        this.openType = CheckType.CHECK_SINGLE;
    }

    @Override
    public int getColorRes() {
        return colorRes;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getCode() {
        return winId;
    }

    /**
     * Returns the id from IntegerRes.finance_width, while getDescriptionRes returns
     * finance_height.
     */
    @Override
    public int getTitleRes() {
        return width;
    }

    @Override
    public CheckType getCheckType() {
        return openType;
    }

    @Override
    public String getUnit() {
        return familyId;
    }

    @Override
    public int getDescriptionRes() {
        return height;
    }

    /**
     * enabled is private and never assigned here, so this always returns false.
     */
    @Override
    public boolean isExtra() {
        return enabled;
    }

    /**
     * Each call builds a new FinanceWindow, which in turn creates its own FinanceConfig.
     */
    @Override
    public FinanceWindow getProject() {
        return new FinanceWindow();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
