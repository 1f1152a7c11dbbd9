/*
 * Represents the joint add-on profile as constant data. The constructor stores fixed values in
 * final fields and each AddonProfileBase override returns one, so nothing here depends on call
 * order. Joint135DegProfile repeats this layout with its own code and keys.
 */
package app.profile;

import app.estimate.AddonProfileBase;
import app.estimate.CalcType;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Joint profile
public final class JointProfile extends AddonProfileBase {
    /**
     * Static companion with no members.
     */
    public static final Companion INSTANCE = new Companion(null);

    private final String addonName;

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public JointProfile() {
        this.addonName = "winAddonJointProfile";
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        this.code = IntegerRes.jointProfile;
        // getTitle returns this key, and the IntegerRes code above goes out through getQuantity.
        this.profileName = "system_joint_profile";
        this.defaultValue = new NamePair("0", null, 2, null);
    }

    @Override
    public CalcType getCalculation() {
        return this.type;
    }

    @Override
    public CellType getPrice() {
        // Returns DIGITS, the CellType set in the constructor.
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
