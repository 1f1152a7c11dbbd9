/*
 * Describes the 15 extender add-on profile as an AddonProfileBase. All five getters return final
 * fields: the key, the IntegerRes title id, PER_M, DIGITS and a NamePair default of "0". As a
 * result, the values never change between calls.
 */
package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.estimate.AddonProfileBase;
import app.estimate.CalcType;
import app.estimate.NamePair;
import app.keypad.CellType;
import app.resources2.IntegerRes;

public final class Extender15Profile extends AddonProfileBase {
    /**
     * Matches the other extender profiles except for this key, the add-on name and the title
     * resource.
     */
    private final String key = "system_extender_profile_15";
    /**
     * Add-on name stored next to the key; getTitle does not return it.
     */
    private final String addonName = "winAddonExtender15";
    private final int titleResId = IntegerRes.extenderProfile15;

    private final CalcType unit = CalcType.PER_M;
    private final NamePair defaultValue = new NamePair("0", null, 2, null);
    private final CellType inputType = CellType.DIGITS;

    public static final Companion Companion = new Companion(null);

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

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
