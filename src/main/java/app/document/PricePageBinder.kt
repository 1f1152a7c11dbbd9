/*
 * Fills one price cell of a document page for a window. Area comes from layoutHelper.output and
 * costs from layoutHelper.input; both are formatted and written into fixed text views. The
 * drawOrder unit suffix is repeated into four more views, and two views are hidden when no
 * discount applies.
 */
package app.document

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.units.UnitFormatter
import app.util2.NumberFormatter
import window.BaseWindow

class PricePageBinder(act: AppCompatActivity) {

    private val formatter = UnitFormatter(act)

    /**
     * Each of these ids must exist under the view passed to setAllTexts.
     */
    private val cellIds = intArrayOf(2131297310, 2131297311, 2131297312, 2131297313)

    private fun setAllTexts(view: View, text: String) {
        for (id in cellIds) {
            val textView = view.findViewById<TextView>(id)
            textView.text = text
        }
    }


    /**
     * Suppresses the lint warning for the concatenated text set on the discounted cost view.
     */
    @SuppressLint("SetTextI18n")
    fun bindCell(win: BaseWindow, pageCell: ViewGroup, index: Int) {
        val tileState = win.fileHolder
        val sizes = win.layoutHelper.output
        val costs = win.layoutHelper.input

        val discountK = costs.oneFinanceDiscountTotalK
        val orderText = win.drawOrder.unitSuffixAlt
        val discountText = NumberFormatter.formatNumber(costs.oneFinanceDiscountTotalPer)
        val winCostText = NumberFormatter.formatFloat(costs.winFinanceCostWithDiscount)
        // A factor of exactly 1f means no discount and an empty suffix; otherwise, e.g., "250" and
        // "10" give "250(-10%)".
        val discountSuffix = if (discountK == 1f) "" else "(-$discountText%)"

        val areaText = formatter.formatArea(sizes.wndRealAreaM2)

        val unitText = formatter.unitSystem.areaUnit

        pageCell.apply {
            findViewById<TextView>(2131297157).text = unitText
            findViewById<TextView>(2131297156).text = areaText
            findViewById<TextView>(2131297158).text = NumberFormatter.formatFloat(costs.winFinalCost)
            findViewById<TextView>(2131297159).text = (winCostText + discountSuffix)
            findViewById<TextView>(2131297155).text = tileState.count.toString()
            findViewById<TextView>(2131297160).text = NumberFormatter.formatFloat(costs.thisWindowsCostWithAmount)
            findViewById<TextView>(2131297161).text = NumberFormatter.formatFloat(costs.thisWindowsCostAmountWithDiscount)
        }

        // Every id in cellIds gets the results currency, as the totals do.
        setAllTexts(pageCell, orderText)

        // Exact float comparison, matching the suffix rule above, so these views stay visible for
        // any factor other than 1f.
        if (discountK == 1f) {
            pageCell.apply {
                findViewById<View>(2131296284).visibility = View.GONE
                findViewById<View>(2131296287).visibility = View.GONE
            }
        }
    }

}
