/*
 * Defines the gap add-on profile as fixed data. The constructor assigns constants to final fields
 * and the AddonProfileBase overrides return them unchanged, in any call order. Its calculation and
 * format are the same as the other add-on profiles here, PER_M and DIGITS; only the codes and
 * strings differ.
 */
package app.profile;

import app.estimate.AddonProfileBase;
import app.estimate.CalcType;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Gap profile
public final class GapProfile extends AddonProfileBase {
    /**
     * Companion with no members, built with a null marker.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final String addonName;

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public GapProfile() {
        this.addonName = "winAddonGapProfile";
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        // Returned by getQuantity; the value comes from IntegerRes, not from any measurement.
        this.code = IntegerRes.gapProfile;
        this.profileName = "system_gap_profile";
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
