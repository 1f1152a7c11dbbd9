/*
 * Fills the totals block of a generated document page from a CalculationState: unit labels, unit
 * system, formatted area, count, path values, and the discount, rate and surcharge lines.
 * PdfCreatorDialog calls fillPage only for the page that holds the last window, after that page's
 * layout has been inflated, so every view id looked up here has to exist in each DocType layout.
 * Row visibility is settled last, in two passes, so that the document type can override the rate
 * check.
 */
package app.document

import app.units.UnitFormatter
import app.resources2.IntegerRes
import app.resources2.ResourceIds
import app.window2.CalculationState
import app.util2.NumberFormatter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class DocPageFiller(private val act: AppCompatActivity) {

    private val amountFormatter = UnitFormatter(act)

    /**
     * Writes the same unit string into all four unit TextViews; a page layout that lacks any one
     * of these ids makes the call fail.
     */
    private fun setAllTexts(view: View, s: String) {
        val priceIds = intArrayOf(
                ResourceIds.tvUnit1, ResourceIds.tvUnit2, ResourceIds.tvUnit3, ResourceIds.tvUnit4)
        priceIds.forEach { id ->
            view.findViewById<TextView>(id).text = s
        }
    }

    private fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    private fun formatDiscount(s: String): String {
        val disc = act.getString(IntegerRes.priceLabel)
        return "$disc (-$s%)"
    }

    /**
     * Builds "title: s number%", where number is f run through NumberFormatter and s is placed
     * before it unchanged.
     */
    private fun formatRate(f: Float, s: String): String {
        val numSeries = NumberFormatter.formatNumber(f)
        val title = act.getString(IntegerRes.rateLabel)
        return "$title: $s $numSeries%"
    }

    private fun formatSurcharge(s: String): String {
        val add = act.getString(IntegerRes.priceLabel)
        return "$add + $s"
    }

    fun fillPage(docType: PdfCreatorDialog.DocType, docPage: View, order: CalculationState) {
        docPage.findViewById<LinearLayout>(ResourceIds.llDocTotals).visibility = View.VISIBLE

        val rowPrice = order.dimension
        val label = order.label

        // Unit
        val unitStr = order.unitSuffixAlt
        setAllTexts(docPage, unitStr)

        val itogo = order.settings

        docPage.findViewById<TextView>(ResourceIds.tvUnitSystem).text = amountFormatter.unitSystem.label

        // Area
        val value = itogo.title.toFloatOrNull() ?: 0f
        val window = amountFormatter.formatArea(value)
        docPage.findViewById<TextView>(ResourceIds.tvTotalArea).text = window
        docPage.findViewById<TextView>(ResourceIds.tvTotalCount).text = "" + itogo.repeatCount

        docPage.findViewById<TextView>(ResourceIds.tvTotalPathOne).text = itogo.pathOne
        docPage.findViewById<TextView>(ResourceIds.tvTotalPathSix).text = itogo.pathSix
        docPage.findViewById<TextView>(ResourceIds.tvTotalPathFour).text = itogo.pathFour
        docPage.findViewById<TextView>(ResourceIds.tvTotalPathTwo).text = itogo.pathTwo
        // The discount line wraps pathFive as "label (-s%)", so a pathFive of 10 reads "label
        // (-10%)".
        docPage.findViewById<TextView>(ResourceIds.tvTotalDiscount).text = formatDiscount(itogo.pathFive)
        docPage.findViewById<TextView>(ResourceIds.tvTotalRate).text = formatRate(rowPrice, label)
        docPage.findViewById<TextView>(ResourceIds.tvTotalSurcharge).text = formatSurcharge(label)

        // Rows are hidden when the rate is below 0.01
        val hideDiscounts = rowPrice < 0.01f
        setGone(docPage.findViewById<View>(ResourceIds.vRateRowFirst), hideDiscounts)
        setGone(docPage.findViewById<View>(ResourceIds.vRateRowSecond), hideDiscounts)

        // Runs after the rate check, so DETAILED and BASIC end with all four rate and offer rows
        // hidden whatever the rate. Only OFFER and OFFER_2 keep the 0.01 test: a rate of 0.005
        // hides the two rate rows, while 0.5 shows them.
        if (docType != PdfCreatorDialog.DocType.OFFER && docType != PdfCreatorDialog.DocType.OFFER_2) {
            setGone(docPage.findViewById<View>(ResourceIds.vRateRowFirst), true)
            setGone(docPage.findViewById<View>(ResourceIds.vRateRowSecond), true)
            setGone(docPage.findViewById<View>(ResourceIds.vOfferRowFirst), true)
            setGone(docPage.findViewById<View>(ResourceIds.vOfferRowSecond), true)
        }
    }

}
