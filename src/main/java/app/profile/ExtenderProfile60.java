/*
 * Describes one add-on profile as fixed data. The constructor fills final fields with constants,
 * and each AddonProfileBase override returns one of them unchanged, so the getters may be called
 * in any order and as often as needed. Only the IntegerRes code and the key strings set it apart
 * from ExtenderProfile80.
 */
package app.profile;

import app.estimate.AddonProfileBase;
import app.estimate.CalcType;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Extender profile (60)
public final class ExtenderProfile60 extends AddonProfileBase {
    /**
     * The companion has no members, and its marker constructor only delegates to the private one,
     * so passing null changes nothing.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final String addonName;

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public ExtenderProfile60() {
        this.addonName = "winAddonExtender60";
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        this.code = IntegerRes.extenderProfile60;
        this.profileName = "system_extender_profile_60";
        this.defaultValue = new NamePair("0", null, 2, null);
    }

    @Override
    public CalcType getCalculation() {
        return this.type;
    }

    @Override
    public CellType getPrice() {
        return this.format;
    }

    @Override
    public String getTitle() {
        return this.profileName;
    }

    @Override
    public int getQuantity() {
        return this.code;
    }

    @Override
    public NamePair getText() {
        return this.defaultValue;
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
