/*
 * Exercises the prices screen under Robolectric. Each test seeds the start screen, opens the
 * prices activity from the intent its third return button fires, and works the material tables and
 * the currency and tax fields through their keypads. Groups load in the background, so loaded()
 * and waitFor() poll the main looper until a named row appears or a file changes. Checks read both
 * the table cells and the .wprc files under the prices folder. The last tests feed hand-written
 * files to the currency, tax and material readers.
 */
package com.blogspot.obvania.winstudio

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import app.estimate.Item
import app.export.GroupLoader
import app.keypad.CurrencySettings
import app.keypad.TaxStorage
import app.resources2.ResourceIds
import app.storage.AppDirectories
import materials.MaterialGroups
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The prices screen's jobs, opened from the start screen on the prices the start seeded. */
@RunWith(RobolectricTestRunner::class)
class PricesTest {

    /**
     * Set fresh before every test; its prices directory is where every checked file lives.
     */
    private lateinit var start: ActivityStart

    @Before
    fun seed() {
        start = seededStart()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the looper and sleeps 20 ms until the condition holds or 10 s pass. The final
     * assertTrue evaluates it once more, so a timeout fails the test instead of returning quietly.
     */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    /** ActivityStart -> RETURN_3 -> the started ActivityPrices. */
    private fun open(): ActivityController<ActivityPrices> {
        start.findViewById<View>(ResourceIds.RETURN_3).performClick()
        val intent = shadowOf(start).nextStartedActivity
        // Returns the controller rather than the activity, so a test can pause, stop and destroy
        // it; setup() runs the lifecycle through resume.
        return Robolectric.buildActivity(ActivityPrices::class.java, intent).setup()
    }

    private fun prices() = File(AppDirectories.instance.getPricesDir(start))


    /** The table of the group whose price folder is [folder]. */
    private fun group(act: ActivityPrices, folder: String): View {
        // The group's position in MaterialGroups is used as its child index in item_list_layout,
        // so both must keep the same order. An unknown folder gives -1, and getChildAt then
        // returns null.
        val index = MaterialGroups.INSTANCE.groups.indexOfFirst { (it as Item).name == folder }
        return act.findViewById<ViewGroup>(ResourceIds.item_list_layout).getChildAt(index)
    }

    private fun rows(group: View) =
        views(group).filterIsInstance<TableLayout>().single().let { t -> (1 until t.childCount).map { t.getChildAt(it) as TableRow } }

    private fun header(group: View) = views(group).filterIsInstance<TableLayout>().single().getChildAt(0) as TableRow

    private fun cell(row: TableRow, i: Int) = row.getChildAt(i).findViewById<TextView>(ResourceIds.cellText)

    /**
     * Matches on the first column's text; null when no row has that name, which the delete test
     * relies on.
     */
    private fun row(group: View, name: String): TableRow? = rows(group).firstOrNull { cell(it, 0).text.toString() == name }

    private fun loaded(act: ActivityPrices, folder: String, name: String): View {
        val g = group(act, folder)
        // The group's rows fill in the background, so this waits until the named row exists.
        waitFor { row(g, name) != null }
        return g
    }

    private fun keypad(): Dialog = ShadowDialog.getLatestDialog()

    private fun display() = keypad().findViewById<TextView>(ResourceIds.keypadDisplay)

    private fun ok() {
        keypad().findViewById<View>(ResourceIds.keypadOk).performClick()
        idle()
    }

    /** Clicks [view], types [text] into the text keypad and confirms. */
    private fun typeText(view: View, text: String) {
        view.performClick()
        // The display text is set directly instead of pressing keys, so letters and empty text can
        // be entered.
        display().text = text
        ok()
    }

    /**
     * '.' maps to keypadDotKey; any character not in the map makes getValue throw.
     */
    private val keys = mapOf('0' to ResourceIds.keypadKey0, '1' to ResourceIds.keypadKey1, '2' to ResourceIds.keypadKey2,
        '3' to ResourceIds.keypadKey3, '4' to ResourceIds.keypadKey4, '5' to ResourceIds.keypadKey5, '6' to ResourceIds.keypadKey6,
        '7' to ResourceIds.keypadKey7, '8' to ResourceIds.keypadKey8, '9' to ResourceIds.keypadKey9, '.' to ResourceIds.keypadDotKey)

    /** Presses the digit keys of [digits] on the open digit keypad, after clearing it. */
    private fun press(digits: String) {
        // Clearing first makes each press() start from an empty display.
        keypad().findViewById<View>(ResourceIds.keypadClear).performClick()
        digits.forEach { keypad().findViewById<View>(keys.getValue(it)).performClick() }
    }

    private fun typeDigits(view: View, digits: String) {
        view.performClick()
        press(digits)
        ok()
    }

    /**
     * The latest toast's view must hold exactly one TextView, or single() throws.
     */
    private fun toast() = views(ShadowToast.getLatestToast().view!!).filterIsInstance<TextView>().single().text.toString()

    private fun glass(name: String) = File(prices(), "winglasses/$name.wprc")

    @Test
    fun aGroupShowsItsSeededMaterialsAndPrices() {
        val act = open().get()
        val glasses = loaded(act, "winglasses", "Double glazing 4-16-4")
        assertEquals(listOf("Double glazing 4-16-4", "Triple glazing 4-10-4-10-4"), rows(glasses).map { cell(it, 0).text.toString() })
        // Column 3 shows the seeded price with two decimals.
        assertEquals("12.00", cell(row(glasses, "Triple glazing 4-10-4-10-4")!!, 3).text.toString())
    }

    @Test
    fun addRenameAndPriceAMaterialWritesItsFile() {
        val act = open().get()
        val glasses = loaded(act, "winglasses", "Double glazing 4-16-4")
        // The round button adds a row named new_glass and writes its file; the wait covers the
        // background write.
        views(glasses).first { it.id == ResourceIds.round_button }.performClick()
        waitFor { glass("new_glass").isFile }

        typeText(cell(row(glasses, "new_glass")!!, 0), "Clear 4 mm")
        typeDigits(cell(row(glasses, "Clear 4 mm")!!, 1), "12.5")
        // The price is written with four decimals, 12.5000, while the cell shows 12.5.
        waitFor { glass("Clear 4 mm").readText().contains("glass_glass1:::12.5000") }
        // Renaming moved the file: none is left under the old name.
        assertFalse(glass("new_glass").exists())
        assertEquals("12.5", cell(row(glasses, "Clear 4 mm")!!, 1).text.toString())
    }

    @Test
    fun deleteRemovesTheRowAndTheFile() {
        val act = open().get()
        val glasses = loaded(act, "winglasses", "Double glazing 4-16-4")
        val row = row(glasses, "Double glazing 4-16-4")!!
        // The last cell of a row is its delete control; the alert's positive button confirms it.
        cell(row, row.childCount - 1).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertNull(row(glasses, "Double glazing 4-16-4"))
        assertFalse(glass("Double glazing 4-16-4").exists())
    }

    @Test
    fun currencyAndTaxAreSavedAndShownWhenTheScreenIsOpenedAgain() {
        val first = open()
        val act = first.get()
        typeText(act.findViewById(ResourceIds.price_input), "EUR")
        typeText(act.findViewById(ResourceIds.results_input), "PLN")
        typeDigits(act.findViewById(ResourceIds.rate_input), "4.25")
        typeText(act.findViewById(R.id.name_textView), "VAT")
        typeDigits(act.findViewById(R.id.value_textView), "20")
        // The tax is saved at once, the currency on leaving.
        assertEquals("tax_name:::VAT\ntax_value:::20", File(prices(), "taxes/taxes.wprc").readText())
        first.pause()
        // Only after pause() does the currency file hold all three lines.
        assertEquals("currencyprice:::EUR\ncurrencyresults:::PLN\ncurrencyrate:::4.25", File(prices(), "currency/currency.wprc").readText())
        first.stop().destroy()

        val again = open().get()
        // A fresh activity shows the stored values; the tax value comes back with two decimals as
        // "20.00".
        assertEquals(listOf("EUR", "PLN", "4.25", "VAT", "20.00"),
            listOf(ResourceIds.price_input, ResourceIds.results_input, ResourceIds.rate_input, R.id.name_textView, R.id.value_textView)
                .map { again.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun priceHeadersShowThePriceCurrencyAndTheUnitTheEstimateCountsBy() {
        val act = open().get()
        val glasses = loaded(act, "winglasses", "Double glazing 4-16-4")
        val furniture = loaded(act, "furniture", "Standard hardware")
        fun headers() = listOf(cell(header(glasses), 1), cell(header(glasses), 5), cell(header(furniture), 1)).map { it.text.toString() }
        // Headers join the column name, the price currency and the unit the estimate counts by:
        // m2, m or pc.
        assertEquals(listOf("Glass 1, USD/m2", "Spacers, USD/m", "Regular handle, USD/pc"), headers())
        typeText(act.findViewById(ResourceIds.price_input), "GBP")
        // Setting the price currency relabels the headers at once, without reopening the screen.
        assertEquals(listOf("Glass 1, GBP/m2", "Spacers, GBP/m", "Regular handle, GBP/pc"), headers())
    }

    // --- rules the jobs rest on ---

    @Test
    fun aUsedNameIsRefusedOnRenameAndOnAdd() {
        val act = open().get()
        val glasses = loaded(act, "winglasses", "Double glazing 4-16-4")
        typeText(cell(row(glasses, "Double glazing 4-16-4")!!, 0), "Triple glazing 4-10-4-10-4")
        // Renaming to a name the group already uses shows this toast, and both the row and the old
        // file stay.
        assertEquals("The name \nTriple glazing 4-10-4-10-4 \nis already used in this group.", toast())
        assertEquals("Double glazing 4-16-4", cell(rows(glasses)[0], 0).text.toString())
        assertTrue(glass("Double glazing 4-16-4").isFile)

        val add = views(glasses).first { it.id == ResourceIds.round_button }
        add.performClick()
        // A second add while new_glass still exists is refused, leaving 2 seeded rows plus 1 new
        // one.
        add.performClick()
        assertEquals("A material named \"new_glass\" already exists: rename it before adding another.", toast())
        assertEquals(3, rows(glasses).size)
    }

    @Test
    fun keypadRefusesEntriesItDoesNotTake() {
        val act = open().get()
        act.findViewById<View>(ResourceIds.rate_input).performClick()
        press("1.257")
        assertEquals("1.25", display().text.toString())    // a third decimal
        press("1..5")
        assertEquals("1.5", display().text.toString())     // a second point
        press("12345678")
        assertEquals("1234567", display().text.toString()) // an eighth whole digit
        press("005")
        assertEquals("5", display().text.toString())       // leading zeros
        press(".")
        // A lone point gets a leading zero.
        assertEquals("0.", display().text.toString())
        press("12.")
        ok()
        // A trailing point is dropped when confirmed, so "12." is stored as "12".
        assertEquals("12", act.findViewById<TextView>(ResourceIds.rate_input).text.toString())
    }

    @Test
    fun anEmptyRateFallsBackToOneAndAnEmptyNameToTheDefault() {
        val act = open().get()
        act.findViewById<View>(ResourceIds.rate_input).performClick()
        press("")
        ok()
        // Confirming an empty rate stores 1.
        assertEquals("1", act.findViewById<TextView>(ResourceIds.rate_input).text.toString())
        typeText(act.findViewById(R.id.name_textView), "")
        // An empty tax name becomes "Tax".
        assertEquals("Tax", act.findViewById<TextView>(R.id.name_textView).text.toString())
    }

    @Test
    fun theCurrencyReaderTakesDecimalCommasAndDefaultsMissingKeys() {
        // Commas are read as decimal points in both numbers and text, so "E,UR" becomes "E.UR" and
        // " 1,5 " becomes 1.5 once trimmed. The missing currencyresults key falls back to "USD".
        File(prices(), "currency/currency.wprc").writeText("currencyprice:::E,UR\ncurrencyrate::: 1,5 \n")
        val settings = CurrencySettings(start)
        assertEquals(1.5f, settings.currencyRate)
        assertEquals("E.UR", settings.currencyPrice)
        assertEquals("USD", settings.currencyResults)
        File(prices(), "currency/currency.wprc").writeText("currencyrate:::USD")
        // A rate that is not a number falls back to 1.
        assertEquals(1f, CurrencySettings(start).currencyRate)
    }

    @Test
    fun theTaxReaderIgnoresSplitLinesAndClampsNegatives() {
        File(prices(), "taxes/taxes.wprc").writeText("tax_name:::A:::B\r\ntax_value:::7,5\r\n")
        // A name line split by a second separator leaves the name empty, CRLF endings are
        // accepted, and "7,5" reads as 7.5.
        TaxStorage(start).let { assertEquals("", it.taxName); assertEquals(7.5f, it.taxValue) }
        File(prices(), "taxes/taxes.wprc").writeText("tax_name:::\ntax_value:::-3")
        // An empty name gives "Tax", and a negative value is clamped to 0.
        TaxStorage(start).let { assertEquals("Tax", it.taxName); assertEquals(0f, it.taxValue) }
    }

    @Test
    fun theMaterialReaderSplitsPrimaryAndUnitAndKeepsDefaultsForMissingKeys() {
        val jobs = MaterialGroups.INSTANCE.groups.map { it as Item }.first { it.name == "jobs" }
        // "3.5 :: ExtWidth" splits into a primary and a secondary; the unknown line without a
        // separator does not stop the load.
        File(prices(), "jobs/Cleaning.wprc").writeText("jobs_cost ::: 3.5 :: ExtWidth\nunknown\n")
        val cleaning = GroupLoader(start).loadGroup(jobs).first { it.primaryName == "Cleaning" }
        val cost = cleaning.components.first { it.title == "jobs_cost" }.text
        assertEquals("3.5", cost.primary)
        assertEquals("ExtWidth", cost.secondary)
        File(prices(), "jobs/Cleaning.wprc").writeText("")
        val empty = GroupLoader(start).loadGroup(jobs).first { it.primaryName == "Cleaning" }
        // An empty file leaves every component but the first at the group's default texts.
        assertEquals(jobs.project.components.map { it.text.primary }.drop(1), empty.components.map { it.text.primary }.drop(1))
    }
}
