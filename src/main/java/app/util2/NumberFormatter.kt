/*
 * Turns numbers into text for prices, discounts and rounded values, fixing US symbols so the
 * decimal mark is a dot whatever the device locale.
 */
package app.util2

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object NumberFormatter {

    /**
     * Going through toString makes the BigDecimal hold the short decimal text, so 2.345f rounds
     * half up to 2.35 instead of working from the float's binary expansion.
     */
    fun roundFloat(value: Float, scale: Int): Float =
        BigDecimal(value.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP)
            .toFloat()

    fun roundDouble(value: Double, scale: Int): Double =
        BigDecimal(value.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP)
            .toDouble()

    fun formatPriceWithCurrency(it: Float, currency: String): String =
        if (it == 0f) "-" else String.format(java.util.Locale.US, "%.2f", it) + " $currency"

    fun formatDouble(it: Double): String =
        String.format(java.util.Locale.US, "%.2f", it)

    fun formatFloat(it: Float): String =
        String.format(java.util.Locale.US, "%.2f", it)

    fun formatIntWithCurrency(it: Int, currency: String): String =
        if (it == 0) "-" else "$it $currency"

    /**
     * With ratio 50 and discount 0.8 this gives "40.00 (-20%)"; a discount above 1, such as 1.1,
     * makes the percent negative and the replace turns "--10" into "-10".
     */
    fun formatDiscount(valueRatio: Float, valueDiscount: Float): String =
        (String.format(Locale.US, "%.2f", valueRatio * valueDiscount)
                + " (-${formatNumber(100f - 100f * valueDiscount)}%)")
            .replace("--", "-", false)

    fun formatNumber(value: Number): String {
        // Starts from the default-locale format but swaps in US symbols, so 3.14159 becomes "3.14"
        // and 2.0 becomes "2".
        val nf = NumberFormat.getInstance() as DecimalFormat
        nf.isDecimalSeparatorAlwaysShown = false
        nf.maximumFractionDigits = 2
        nf.minimumFractionDigits = 0
        nf.isGroupingUsed = false
        val symbols = DecimalFormatSymbols.getInstance(Locale.US)
        nf.decimalFormatSymbols = symbols
        return nf.format(value)
    }

    fun formatWithDecimals(value: Number, decimals: Int): Double {
        // Formats to the given number of digits and parses back, so (3.14159, 2) yields 3.14.
        return String.format(Locale.US, "%.${decimals}f", if (value is BigDecimal) value else value.toDouble()).toDouble()
    }

    fun formatRounded(value: Double): String {
        // Rounding first lets values such as 0.004 print as "0" rather than "0.00".
        val roundedValue = roundDouble(value, 2)
        return if (roundedValue == 0.0) "0" else String.format(Locale.US, "%.2f", roundedValue)
    }


    fun formatRoundedFloat(value: Float): String {
        val roundedValue = roundFloat(value, 2)
        return if (roundedValue == 0f) "0" else String.format(Locale.US, "%.2f", roundedValue)
    }
}
