/*
 * Supplies the constants of the 135 degree joint add-on profile. Construction fills every final
 * field once and the AddonProfileBase overrides hand them back directly, so values stay fixed per
 * instance. It matches JointProfile in calculation and format and differs in its resource code and
 * key strings.
 */
package app.profile;

import app.estimate.AddonProfileBase;
import app.estimate.CalcType;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// 135 deg joint profile
public final class Joint135DegProfile extends AddonProfileBase {
    public static final Companion INSTANCE = new Companion(null);

    private final String addonName;

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public Joint135DegProfile() {
        this.addonName = "winAddonJointProfile135deg";
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        this.code = IntegerRes.joint135Deg;
        this.profileName = "system_joint_135_deg";
        // The NamePair is seeded with "0", created once here and returned by every getText call.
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

        /**
         * Delegates to the private constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
