/*
 * Drives the editor end to end under Robolectric. Each test starts from the seeded start screen,
 * opens the seeded order through the start screen's button, and reads results from the header
 * table's text views by number. Input goes in as a user gives it: taps on the drawn editor, keypad
 * dialogs and the prices screen. The main looper is idled after each step so that posted work has
 * run before an assertion. Two tests instead build summaries and calculators directly, to trace
 * the price arithmetic by hand.
 */
package com.blogspot.obvania.winstudio

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.dimension.DimensionLine
import app.estimate.Component
import app.extras.ExtraScaler
import app.geometry5.FloatPoint
import window.layout.LeafValritraType
import app.mitano.ExtensionCalculator
import app.resources2.ResourceIds
import app.storage.AppDirectories
import app.summary.SummaryBuilder
import app.ui.winsystem.WinSystem
import app.ui.winsystem.WinSystemFamily
import app.ui.winsystem.WinSystemSimple
import finance.FinanceWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import window.BaseWindow
import windowstats.WindowSummarizer
import java.io.File

/** The cost estimate: prices from ActivityPrices, worked out per window and for the order, shown in the editor's live table. */
@RunWith(RobolectricTestRunner::class)
class CostTest {

    private lateinit var start: ActivityStart
    private lateinit var main: ActivityMain

    @Before
    fun seed() {
        // Each test gets a fresh app folder plus stock files, so edits to prices or window files
        // don't carry over between tests.
        start = seededStart()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the previous order (the seeded Kafe Swan: one window "Hall", 1500 x 1400, 3 of them) as the start screen does. */
    private fun open(): ActivityMain {
        // The click only records an intent; the activity is then built from that intent, as the
        // system would start it.
        start.findViewById<View>(ResourceIds.RETURN_1).performClick()
        main = Robolectric.buildActivity(ActivityMain::class.java, shadowOf(start).nextStartedActivity).setup().get()
        idle()
        return main
    }

    /** Draws the editor as the screen does; a tap is taken in the drawing. */
    private fun draw() {
        val vp = main.viewPortBig
        // The bitmap is the view's own size, so the whole editor is drawn.
        vp.draw(Canvas(Bitmap.createBitmap(vp.width, vp.height, Bitmap.Config.ARGB_8888)))
        idle()
    }

    private fun selected() = main.order.windowManager.selected as BaseWindow
    private fun table() = main.vb.headerLayout
    /**
     * The header binding exposes textView<n> fields: cell(121) reads textView121 through
     * reflection.
     */
    private fun cell(i: Int) = (table().javaClass.getField("textView$i").get(table()) as TextView).text.toString()
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun tap(x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent; the draw that follows is what acts on it.
        main.viewPortBig.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        draw()
    }

    /** Types [digits] into the keypad of a dimension line's value box; the table is read right after, with no other drawing. */
    private fun typeOn(line: DimensionLine, digits: String) {
        val a = DimensionLine::class.java.getDeclaredField("lastStart").apply { isAccessible = true }.get(line) as FloatPoint
        // Taps the middle of the line, 4 pixels above it: a line from (100, 500) to (700, 500) is
        // tapped at (400, 496).
        tap((a.xCoord.value + line.lastEnd.xCoord.value) / 2, (a.yCoord.value + line.lastEnd.yCoord.value) / 2 - 4)
        val keypad = dialog()
        keypad.findViewById<View>(ResourceIds.keypadClear).performClick()
        // Each character names a static keypadKey field: "1600" clicks keypadKey1, keypadKey6,
        // then keypadKey0 twice.
        digits.forEach { keypad.findViewById<View>(ResourceIds::class.java.getField("keypadKey$it").getInt(null)).performClick() }
        keypad.findViewById<View>(ResourceIds.keypadOk).performClick()
        idle()
    }

    /** Types into a field of ActivityPrices (RETURN_3) and leaves the screen, as a user sets prices. */
    private fun onPrices(vararg fields: Pair<Int, String>) {
        start.findViewById<View>(ResourceIds.RETURN_3).performClick()
        val screen = Robolectric.buildActivity(ActivityPrices::class.java, shadowOf(start).nextStartedActivity).setup()
        for ((id, text) in fields) {
            screen.get().findViewById<View>(id).performClick()
            // The value is written straight into the keypad display, not typed key by key.
            dialog().findViewById<TextView>(ResourceIds.keypadDisplay).text = text
            dialog().findViewById<View>(ResourceIds.keypadOk).performClick()
            idle()
        }
        // The screen is taken through pause, stop and destroy, as leaving it would.
        screen.pause().stop().destroy()
    }

    /**
     * Works only while results are in USD: "480.14 USD" gives 480.14.
     */
    private fun cost() = cell(121).removeSuffix(" USD").toFloat()

    @Test
    fun aWindowsCostShowsAndChangesWithItsSizeAndAPart() {
        open()
        assertEquals("480.14 USD", cell(121))
        // The frame perimeter is 2 × (1.5 + 1.4) = 5.80 m; with the bottom set to 1600 it becomes
        // 2 × (1.6 + 1.4) = 6.00 m.
        assertEquals("5.80 m", cell(93))
        typeOn(selected().bottomDim, "1600")
        assertEquals("6.00 m", cell(93))
        val wider = cost()
        assertTrue(wider > 480.14f)
        // A part: the second leaf gets an impost in its dialog (the round mark in its middle); the impost is priced.
        val ovals = ArrayList<RectF>()
        // A Canvas subclass records each oval the editor draws, in drawing order, so ovals[1] is
        // the second mark drawn.
        main.viewPortBig.draw(object : Canvas(Bitmap.createBitmap(main.viewPortBig.width, main.viewPortBig.height, Bitmap.Config.ARGB_8888)) {
            override fun drawOval(oval: RectF, paint: Paint) {
                ovals += RectF(oval)
                super.drawOval(oval, paint)
            }
        })
        tap(ovals[1].centerX(), ovals[1].centerY())
        dialog().findViewById<View>(LeafValritraType.LEAF_VALRITRA_HOR_1.resId).performClick()
        dialog().findViewById<View>(R.id.btnLeafPropOk).performClick()
        idle()
        // The frame's impost (1.30 m) and the leaf's, across its 0.68 m glass.
        assertEquals("1.98 m", cell(61))
        assertTrue(cost() > wider)
    }

    @Test
    fun theOrderTotalAppliesCountDiscountAndTax() {
        onPrices(R.id.value_textView to "20")
        open()
        // One window of 480.14, 3 of them, the customer's 5 % discount, then 20 % tax.
        val s = main.order.settings
        assertEquals(3, s.repeatCount)
        // The count total is worked from the unrounded window cost: 3 × the shown 480.14 is
        // 1440.42, one cent under 1440.43.
        assertEquals("1440.43", s.pathOne)
        assertEquals("5", s.pathFive)
        // 1440.43 less 5 % is 1368.41 (pathSix). 20 % of that is 273.68 (pathFour), and the sum,
        // 1642.09, is pathTwo.
        assertEquals("1368.41", s.pathSix)
        assertEquals("273.68", s.pathFour)
        assertEquals("1642.09", s.pathTwo)
        assertEquals("1440.43 USD", cell(123))
        assertEquals("1642.09 (-5%+20%)", cell(124))
    }

    @Test
    fun anOrdersTotalsAreTheSameRightAfterItOpensAgain() {
        open()
        main.vb.actionLayout.performClick()
        idle()
        // After the action and its confirmation, a new ActivityMain is built from the same intent.
        // Its totals must match the ones read before.
        dialog().findViewById<View>(R.id.confirmYes).performClick()
        idle()
        val total = cell(123)
        val forDocuments = main.order.settings.pathOne
        // Opened again, the selected window is the first; the other one is costed with its parts at once too.
        main = Robolectric.buildActivity(ActivityMain::class.java, main.intent).setup().get()
        idle()
        assertEquals(total, cell(123))
        assertEquals(forDocuments, main.order.settings.pathOne)
    }

    @Test
    fun aCurrencyRateConvertsTheResults() {
        onPrices(ResourceIds.results_input to "EUR", ResourceIds.rate_input to "0.5")
        open()
        // 480.14 × 0.5 = 240.07, and the order total 720.22 is half the unrounded 1440.43.
        assertEquals("240.07 EUR", cell(121))
        assertEquals("29.58 EUR", cell(94))
        assertEquals("720.22", main.order.settings.pathOne)
        // The rate is read when the order opens: a change while it is open waits for the next opening.
        File(AppDirectories.instance.getPricesDir(start), "currency/currency.wprc").writeText("currencyrate:::2")
        selected().placement!!.invoke()
        idle()
        assertEquals("240.07 EUR", cell(121))
    }

    @Test
    fun theLiveTableAndTheSummaryShowTheSameFigures() {
        // The outer sill of the window is cut as one piece of 1200 mm and two of 300 mm.
        val wnd = File(AppDirectories.instance.getCustomersDir(start), "Kafe Swan/5 Green Avenue/window_1.wnd")
        // If the seeded line differs, replace changes nothing; the 1.80 m check then fails, not
        // the write.
        wnd.writeText(wnd.readText().replace("winOuterSill_extra ::: Galvanised steel 150 mm", "winOuterSill_extra ::: Galvanised steel 150 mm ex{vl[1200;300]vl pc[1;2]pc}ex"))
        open()
        // The order's totals in the table are the ones kept for the order's documents.
        assertEquals(main.order.settings.pathOne + " USD", cell(123))
        assertTrue(cell(124).startsWith(main.order.settings.pathTwo + " "))
        // The window's summary lists the materials the table prices, and the sill pieces the table counts.
        assertEquals("1.80 m", cell(117))
        assertEquals("30.24 USD", cell(118))
        val summary = SummaryBuilder(main).buildSummary(selected(), false, false).toString()
        listOf("PVC 70 mm", "Double glazing 4-16-4", "Golden oak film", "Galvanised steel 150 mm", "Standard hardware", "Mounting foam", "Installation")
            .forEach { assertTrue(it, summary.contains(it)) }
        // Two spaces separate the length from the count in these summary lines.
        assertTrue(summary, summary.contains("1200 mm  1 pcs (1)") && summary.contains("300 mm  2 pcs (2)"))
    }

    @Test
    fun oneWindowsCostWorkedOutByHand() {
        open()
        val out = selected().layoutHelper.output
        // Frame 1500 x 1400; its band is 48 mm, so the impost is 1400 - 2 x 48 long; two leaves of 702 x 1330.
        assertEquals(5.8f, out.wndBasesPerimeterM, 0.0001f)
        assertEquals(1.304f, out.impostsLengthM, 0.0001f)
        assertEquals(2 * 2 * (0.702f + 1.33f), out.leafPerimeter, 0.0001f)
        val glassArea = out.glassArea
        val glassEdge = out.glassPerimeter
        // Seeded prices: PVC 70 mm, Double glazing 4-16-4, Golden oak film outside, Galvanised steel sill 150 mm,
        // Standard hardware, Mounting foam per perimeter, Installation per area; Regular customer: +20 % materials, +10 % jobs.
        val materials = 5.8f * (6.5f + 2f) + 1.304f * (7.8f + 2f) + out.leafPerimeter * (7.2f + 2f) +
            glassArea * (12f + 12f) + glassEdge * (1.2f + 0.3f + 2 * 0.4f + 0.8f) + glassEdge * 1.1f +
            (glassEdge + 2 * out.leafPerimeter) * 0.6f + out.syvibexOuterAreaM2 * 14f + (1.5f * 9f + 2 * 1.5f) +
            2 * 45f + 5.8f * 2.5f
        // Installation is 1.5 × 1.4 = 2.1 m² at 25, giving 52.5, and × 1.1 that is 57.75.
        val byHand = materials * 1.2f + 2.1f * 25f * 1.1f
        assertEquals(byHand, selected().layoutHelper.input.winFinalCost, 0.01f)
        // Locale.US keeps a decimal point in the expected text, whatever the default locale.
        assertEquals(String.format(java.util.Locale.US, "%.2f USD", byHand), cell(121))
    }

    /** Sets [prices] (key to "value" or "value::unit") on the material's fields. */
    private fun <T : app.estimate.Project> T.priced(vararg prices: Pair<String, String>): T = apply {
        // Components are matched by title. A key that matches none is ignored, and every component
        // must cast to Component.
        for (c in components.map { it as Component }) prices.toMap()[c.title]?.let { v ->
            c.text.primary = v.substringBefore("::")
            if ("::" in v) c.text.secondary = v.substringAfter("::")
        }
    }

    @Test
    fun partsArePricedByPieceLengthAreaAndPerimeter() {
        // A window's frames: 1500 x 1400, one frame.
        val frames = WindowSummarizer.Summary().apply { count = 1; sumA = 2.1f; sumC = 5.8f; totalWidth = 1.5f; low = 1.4f; high = 1.5f + 2 * 1.4f }
        // Each call prices a fresh ExtraScaler at 10 in the given unit and scales it by the one
        // frame.
        fun extra(unit: String) = ExtraScaler().priced("extras_cost" to "10::$unit").scaleFor(frames)
        assertEquals(10f, extra("ExtPiece"), 0.001f)
        // ExtArea gives 10 × sumA 2.1 = 21. In the same way, perimeter gives 10 × 5.8 = 58, width
        // 10 × 1.5 = 15 and height 10 × 1.4 = 14.
        assertEquals(21f, extra("ExtArea"), 0.001f)
        assertEquals(58f, extra("ExtPerimeter"), 0.001f)
        assertEquals(15f, extra("ExtWidth"), 0.001f)
        assertEquals(14f, extra("ExtHeight"), 0.001f)
        // Slopes: the top and both sides.
        assertEquals(43f, extra("ExtSlopes"), 0.001f)
        // Jobs follow the same units.
        assertEquals(21f, ExtensionCalculator().priced("jobs_cost" to "10::ExtArea").calculateFactor(frames), 0.001f)
        // A window system prices its frame profiles per metre of frame and a corner connector per corner...
        val family = WinSystem(WinSystemFamily()).priced("system_frame" to "6.5", "system_firm_frame" to "2", "system_firm_corner_frame" to "0.5")
        // 5.8 × (6.5 + 2) = 49.3 for the profiles, plus 4 × 0.5 for the corners, gives 51.3.
        assertEquals(5.8f * 8.5f + 4 * 0.5f, family.framesCost(frames), 0.001f)
        // ...a simple system per square metre of window.
        assertEquals(210f, WinSystem(WinSystemSimple()).priced("system_simple_calc_by_area" to "100").framesCost(frames), 0.001f)
    }

    @Test
    fun markupDiscountAndAFixedPrice() {
        open()
        val win = selected()
        val calc = win.layoutHelper
        // Regular customer: materials +20 %, jobs +10 %, 5 % off.
        (win.fileHolder.pageList.mats.first { it is FinanceWindow } as FinanceWindow)
            .priced("finance_markup_materials" to "50", "finance_markup_jobs" to "0", "finance_discount_total" to "10")
        // The callback is ignored; only the worked-out input values are read.
        calc.calculate { _, _ -> }
        // A markup of 50 gives a factor of 1 + 50/100 = 1.5; a markup of 0 for jobs leaves the
        // factor at 1.
        assertEquals(1.5f, calc.input.finFactor, 0.0001f)
        assertEquals(1f, calc.input.finFactorJobs, 0.0001f)
        // 5.8 × 8.5 = 49.3, and times 1.5 that is 73.95. Jobs stay at 2.1 × 25 = 52.5.
        assertEquals(5.8f * 8.5f * 1.5f, calc.input.costFrames, 0.001f)
        assertEquals(2.1f * 25f, calc.input.costJobs, 0.001f)
        // A 10 % discount keeps 0.9 of the final cost.
        assertEquals(calc.input.winFinalCost * 0.9f, calc.input.winFinanceCostWithDiscount, 0.001f)
        // A fixed price replaces the window's worked-out total; count and discount still apply. The table marks it.
        win.fileHolder.zoom = 500f
        // placement is invoked to work the window out again with the fixed price.
        win.placement!!.invoke()
        idle()
        assertEquals("500.00 USD", cell(121))
        assertEquals(-256, (table().textView121.background as android.graphics.drawable.ColorDrawable).color)
        // 500 × 3 = 1500, and less the 10 % discount set above, that is 1350.00.
        assertEquals("1350.00", main.order.settings.pathSix)
    }
}
