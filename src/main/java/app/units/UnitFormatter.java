/*
 * Formats lengths and areas as text in the unit system the user picked. The choice is stored by
 * constant name in PreferenceStore under "active_unit_sp", is read again on every call and
 * defaults to METRIC. The format methods multiply the input by the system's factor and print it
 * with the system's decimal count. The Precise variants always print four decimals, the OrZero
 * variants return a caller string for exact zero and otherwise append the unit, and the convert
 * methods divide by the factor instead. Numbers are printed with Locale.US, so the decimal
 * separator is a dot on every device.
 */
package app.units;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferenceStore;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.Arrays;
import java.util.Locale;

public final class UnitFormatter {
    public static final Companion Companion = new Companion(null);

    private final AppCompatActivity activity;
    private final String prefKey;
    private final PreferenceStore prefs;

    public UnitFormatter(AppCompatActivity act) {
        Intrinsics.checkNotNullParameter(act, "act");

        this.activity = act;
        this.prefKey = "active_unit_sp";
        this.prefs = PreferenceStore.instance;
    }

    /**
     * valueOf throws IllegalArgumentException when the stored text is not exactly METRIC or
     * IMPERIAL, so constant names must match what setUnitSystem has written; checkNotNull throws
     * if the store returns null despite the default.
     */
    public final UnitSystem getUnitSystem() {
        String mode = this.prefs.getString(this.activity, this.prefKey, "METRIC");
        Intrinsics.checkNotNull(mode);
        return UnitSystem.valueOf(mode);
    }

    /**
     * Divides by the area factor, the inverse of formatArea, and always prints two decimals: under
     * IMPERIAL, 21.53 / 10.7639 ≈ 2.0002, printed as "2.00".
     */
    public final String convertAreaToUnit(float metersSq) {
        Object[] objArr = {Float.valueOf(1.0f / getUnitSystem().areaFactor() * metersSq)};
        String value = String.format(Locale.US, "%.2f", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(value, "format(...)");
        return value;
    }

    /**
     * Under IMPERIAL, 2.0 × 10.7639 = 21.5278, printed with one decimal as "21.5"; under METRIC
     * the factor is 1 and two decimals give "2.00".
     */
    public final String formatArea(float metersSq) {
        Object[] objArr = {Float.valueOf(getUnitSystem().areaFactor() * metersSq)};
        String numberOnly = String.format(Locale.US, "%." + getUnitSystem().areaDecimals() + "f", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(numberOnly, "format(...)");
        return numberOnly;
    }

    /**
     * Only an exact zero takes the replacement, including -0.0f, which compares equal to it; a
     * value such as 0.001 still formats, as "0.00 m2" under METRIC.
     */
    public final String formatAreaOrZero(float metersSq, String zeroReplace) {
        Intrinsics.checkNotNullParameter(zeroReplace, "zeroReplace");
        if (metersSq == 0.0f) {
            return zeroReplace;
        }
        return formatArea(metersSq) + " " + getUnitSystem().getAreaUnit();
    }

    public final String formatAreaPrecise(float metersSq) {
        Object[] objArr = {Float.valueOf(getUnitSystem().areaFactor() * metersSq)};
        String value = String.format(Locale.US, "%.4f", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(value, "format(...)");
        return value;
    }

    /**
     * Under IMPERIAL, 6.56 / 3.28084 ≈ 1.9995, printed as "2.00".
     */
    public final String convertLengthToUnit(float meters) {
        Object[] objArr = {Float.valueOf(1.0f / getUnitSystem().lengthFactor() * meters)};
        String value = String.format(Locale.US, "%.2f", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(value, "format(...)");
        return value;
    }

    /**
     * Under IMPERIAL, 2.0 becomes 2.0 × 3.28084 = 6.56168, printed with two decimals as "6.56".
     */
    public final String formatLength(float meters) {
        Object[] objArr = {Float.valueOf(meters * getUnitSystem().lengthFactor())};
        String numberOnly = String.format(Locale.US, "%." + getUnitSystem().lengthDecimals() + "f", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(numberOnly, "format(...)");
        return numberOnly;
    }

    public final String formatLengthOrZero(float meters, String zeroReplace) {
        Intrinsics.checkNotNullParameter(zeroReplace, "zeroReplace");
        if (meters == 0.0f) {
            return zeroReplace;
        }
        return formatLength(meters) + " " + getUnitSystem().getLengthUnit();
    }

    public final String formatLengthPrecise(float meters) {
        Object[] objArr = {Float.valueOf(meters * getUnitSystem().lengthFactor())};
        String value = String.format(Locale.US, "%.4f", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(value, "format(...)");
        return value;
    }

    /**
     * METRIC keeps the value and prints no decimals, so 12.6 becomes "13"; IMPERIAL multiplies by
     * 0.0393701, so 25.4 becomes about 1.0000, printed as "1.00".
     */
    public final String formatSmallLength(float meters) {
        Object[] objArr = {Float.valueOf(meters * getUnitSystem().smallLengthFactor())};
        String numberOnly = String.format(Locale.US, "%." + getUnitSystem().smallLengthDecimals() + "f", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(numberOnly, "format(...)");
        return numberOnly;
    }

    /**
     * Under IMPERIAL, 25.4 gives "1.00 in".
     */
    public final String formatSmallLengthOrZero(float meters, String zeroReplace) {
        Intrinsics.checkNotNullParameter(zeroReplace, "zeroReplace");
        if (meters == 0.0f) {
            return zeroReplace;
        }
        return formatSmallLength(meters) + " " + getUnitSystem().getSmallLengthUnit();
    }

    /**
     * Stores the constant name, the same text getUnitSystem parses back; the new system applies
     * from the next format call because nothing is cached here.
     */
    public final void setUnitSystem(UnitSystem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.putString(this.activity, this.prefKey, value.name());
    }

    /**
     * Returns an unformatted float: under IMPERIAL, 1 becomes 1 / 0.0393701 ≈ 25.4; under METRIC
     * the value comes back unchanged.
     */
    public final float convertSmallLengthToBase(float mm) {
        return 1.0f / getUnitSystem().smallLengthFactor() * mm;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Only the exact text "0.00" becomes "0"; "-0.00", "0.0" and every other string come back
         * unchanged.
         */
        public static String normalizeZero(String str) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            if (Intrinsics.areEqual(str, "0.00")) {
                return "0";
            }
            return str;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public enum UnitSystem {
        /**
         * Arguments follow the constructor order, not the field order below: label, short units,
         * quote mark, the small-length, length and area unit names, then the factors and decimal
         * counts for small length, length and area in that order.
         */
        METRIC("mm,  m,  m2", "mm", "", "mm", "m", "m2", 1.0f, 1.0f, 1.0f, 0, 2, 2),
        IMPERIAL("in,  ft,  sq.ft", "in ft", "\"", "in", "ft", "sq.ft", 0.0393701f, 3.28084f, 10.7639f, 2, 2, 1);

        private final float areaFactor;
        private final int areaDecimals;
        private final String label;
        private final float lengthFactor;
        private final int lengthDecimals;
        private final String lengthUnit;
        private final String quoteMark;
        private final String shortLengthUnits;
        private final float smallLengthFactor;
        private final int smallLengthDecimals;
        private final String smallLengthUnit;
        private final String areaUnit;
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        UnitSystem(
            String label,
            String shortLengthUnits,
            String quoteMark,
            String smallLengthUnit,
            String lengthUnit,
            String areaUnit,
            float smallLengthFactor,
            float lengthFactor,
            float areaFactor,
            int smallLengthDecimals,
            int lengthDecimals,
            int areaDecimals
        ) {
            this.label = label;
            this.shortLengthUnits = shortLengthUnits;
            this.quoteMark = quoteMark;
            this.smallLengthUnit = smallLengthUnit;
            this.lengthUnit = lengthUnit;
            this.areaUnit = areaUnit;
            this.smallLengthFactor = smallLengthFactor;
            this.lengthFactor = lengthFactor;
            this.areaFactor = areaFactor;
            this.smallLengthDecimals = smallLengthDecimals;
            this.lengthDecimals = lengthDecimals;
            this.areaDecimals = areaDecimals;
        }

        public final float areaFactor() {
            return this.areaFactor;
        }

        public final float lengthFactor() {
            return this.lengthFactor;
        }

        public final float smallLengthFactor() {
            return this.smallLengthFactor;
        }

        public final int areaDecimals() {
            return this.areaDecimals;
        }

        public final int smallLengthDecimals() {
            return this.smallLengthDecimals;
        }

        public final int lengthDecimals() {
            return this.lengthDecimals;
        }

        public final String getAreaUnit() {
            return this.areaUnit;
        }

        public final String getSmallLengthUnit() {
            return this.smallLengthUnit;
        }

        public final String getLengthUnit() {
            return this.lengthUnit;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getQuoteMark() {
            return this.quoteMark;
        }

        public final String getShortLengthUnits() {
            return this.shortLengthUnits;
        }
    }
}
