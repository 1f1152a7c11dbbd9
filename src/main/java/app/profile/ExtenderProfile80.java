/*
 * Holds the constants for an extender add-on profile. Every field is set once in the constructor
 * and each overridden getter returns its field as is, so results never change between calls. It
 * mirrors ExtenderProfile60 except for the IntegerRes code and the two key strings.
 */
package app.profile;

import app.estimate.AddonProfileBase;
import app.estimate.CalcType;
import app.estimate.NamePair;
import app.keypad.CellType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.resources2.IntegerRes;

/// Extender profile (80)
public final class ExtenderProfile80 extends AddonProfileBase {
    public static final Companion INSTANCE = new Companion(null);

    private final String addonName;

    private final CalcType type;

    private final CellType format;

    private final int code;

    private final String profileName;

    private final NamePair defaultValue;

    public ExtenderProfile80() {
        this.addonName = "winAddonExtender80";
        this.type = CalcType.PER_M;
        this.format = CellType.DIGITS;
        // This is the resource integer paired with the key on the next line, and getQuantity
        // returns it.
        this.code = IntegerRes.extenderProfile80;
        this.profileName = "system_extender_profile_80";
        // One NamePair is built per instance, starting from the text "0", and getText returns that
        // same object every time.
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
