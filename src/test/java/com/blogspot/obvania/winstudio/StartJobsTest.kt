/*
 * Robolectric tests of the start screen ActivityStart: the startup that ends on the refused
 * licence, the seeding of demo customers and prices into app storage, the sync that lists recent
 * orders and draws window icons, and each button's dialog, toast or started screen. Each test gets
 * a fresh start screen from start. Tests that build a new screen assign it to activity, so click
 * and the folder helpers keep working on that screen. dayMode puts back the process-wide night
 * mode after each test, and the language tests change the resource qualifiers to the picked
 * locale.
 */
package com.blogspot.obvania.winstudio

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import app.resources2.ResourceIds
import app.stats.CacheStatsCollector
import app.storage.AppDirectories
import app.units.UnitFormatter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import materials.MaterialGroups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import util.ResourceUtils
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The start screen's jobs, from its startup chain to each of its buttons. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * Set before every test. seedsItsOwnDemo and the Thai-date test replace it with a new screen.
     */
    private lateinit var activity: ActivityStart

    @Before
    fun start() {
        activity = freshStart()
    }

    @After
    fun dayMode() {
        // The night mode is a static AppCompatDelegate setting that outlives the activity, so it
        // is reset for the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs queued main-thread work after the click, so any dialog or toast the click posts exists
     * when this returns.
     */
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * File only wraps the path string and creates nothing, so exists() shows whether seeding ran.
     */
    private fun customers() = File(AppDirectories.instance.getCustomersDir(activity))

    private fun prices() = File(AppDirectories.instance.getPricesDir(activity))

    private fun buttons(root: View) = views(root).filterIsInstance<Button>()

    @Test
    fun refusedLicenceEndsTheStart() {
        // With the licence refused, the start finishes before it seeds, and no customers folder is
        // made.
        assertTrue(activity.isFinishing)
        assertFalse(customers().exists())
    }

    @Test
    fun stockFilesSeedAFreshFolderAndKeepWhatIsThere() {
        // Called directly because the refused start never seeds.
        generateStockFiles(activity)
        assertTrue(File(customers(), "John Carter/2 East Road, Apt. 5/order.info").isFile)
        assertTrue(File(customers(), "Kafe Swan/5 Green Avenue/window_1.wnd").isFile)
        assertTrue(File(prices(), "currency/currency.wprc").isFile)
        assertTrue(File(prices(), "taxes/taxes.wprc").isFile)
        val glass = File(prices(), "winglasses").listFiles()!!.first()
        // Each price file also gets a copy under the backup folder in the base directory.
        assertTrue(File(AppDirectories.instance.getBaseDir(activity), "WindowsStudioBackup/Prices/winglasses/${glass.name}").isFile)

        // A second run changes nothing: the edited price keeps the user's text, and the deleted
        // demo customer stays gone.
        glass.writeText("changed by the user")
        File(customers(), "Kafe Swan").deleteRecursively()
        generateStockFiles(activity)
        assertEquals("changed by the user", glass.readText())
        assertFalse(File(customers(), "Kafe Swan").exists())
    }

    @Test
    fun syncShowsTheSeededOrdersWithTheirWindowIcons() {
        generateStockFiles(activity)
        // runSync is a suspend function launched on the main dispatcher, so it only advances when
        // the looper is idled.
        MainScope().launch { ResourceUtils(activity).runSync() }
        idle()
        // RETURN_2 shows John Carter's order and RETURN_1 shows Kafe Swan's, as
        // returnButtonsOpenTheOrderTheyShow also expects.
        val last = activity.findViewById<View>(ResourceIds.RETURN_2)
        assertEquals("John Carter", last.findViewById<TextView>(ResourceIds.customerText).text.toString())
        assertEquals("2 East Road, Apt. 5", last.findViewById<TextView>(ResourceIds.orderText).text.toString())
        // Each window of the order is drawn as an icon and kept beside its file (the host's legacy
        // graphics can't decode it back into a view).
        val order = File(customers(), "John Carter/2 East Road, Apt. 5")
        val icons = listOf(File(order, "window_1.ico"), File(order, "window_2.ico"))
        // Icons are written off the main thread, so the test polls for up to 20 seconds. A missing
        // file has length 0, so the assert below also covers existence.
        val until = System.currentTimeMillis() + 20_000
        while (!icons.all { it.isFile } && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(50)
        }
        assertTrue(icons.all { it.length() > 0 })
    }

    @Test
    fun returnButtonsOpenTheOrderTheyShow() {
        generateStockFiles(activity)
        // No idle is needed: the click starts ActivityMain at once, with the customer and the
        // order as extras.
        activity.findViewById<View>(ResourceIds.RETURN_1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityMain::class.java.name, opened.component!!.className)
        assertEquals("Kafe Swan", opened.getStringExtra("extraCustomerName"))
        assertEquals("5 Green Avenue", opened.getStringExtra("extraOrderName"))

        // Once the shown order's folder is gone, its button shows a toast instead of opening a
        // screen.
        File(customers(), "John Carter").deleteRecursively()
        click(ResourceIds.RETURN_2)
        assertTrue(ShadowToast.shownToastCount() > 0)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun unitsButtonPicksAndShowsTheUnitSystem() {
        click(ResourceIds.UNITS)
        // Picks the first system that isn't METRIC; its label names the button to press.
        val imperial = UnitFormatter.UnitSystem.values().first { it != UnitFormatter.UnitSystem.METRIC }
        val shown = buttons(ShadowDialog.getLatestDialog().window!!.decorView).filter { it.isShown }
        // Every visible choice must carry a label.
        assertTrue(shown.none { it.text.isEmpty() })
        shown.first { it.text == imperial.label }.performClick()
        idle()
        assertEquals(imperial, UnitFormatter(activity).unitSystem)
        // The units button then shows the picked system's short length units.
        assertEquals(imperial.shortLengthUnits, activity.findViewById<TextView>(ResourceIds.UNITS).text.toString())
    }

    @Test
    fun darkToggleSwitchesTheNightModeAndBack() {
        click(ResourceIds.toggle_dark)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A second start screen reads the now-dark default, and its toggle switches the mode back
        // with no idle needed.
        val again = Robolectric.buildActivity(ActivityStart::class.java).setup().get()
        again.findViewById<View>(ResourceIds.toggle_dark).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun languageButtonOffersTheShippedLanguagesAndBackClosesIt() {
        click(ResourceIds.language)
        val chooser = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(chooser.isShowing)
        // The chooser's first entry is the tag "en".
        assertEquals("en", chooser.listView.adapter.getItem(0))
        // Back pressed on the screen must also close the open chooser.
        activity.onBackPressed()
        assertFalse(chooser.isShowing)
    }

    /**
     * Picks the chooser's [item] language, seeds an empty store and opens the previous order:
     * its names and e-mail are the language's own, every demo price name is Cyrillic, and the
     * order's windows name those prices, so they cost what the English demo's do.
     */
    private fun seedsItsOwnDemo(item: Int, customer: String, order: String, email: String) {
        click(ResourceIds.language)
        // Picking an item sets the application locales, which are then read back as language tags.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
        // The system applies the picked locale and starts the app again.
        RuntimeEnvironment.setQualifiers(AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // seededStart gives a start screen whose stock files were seeded in the newly applied
        // locale.
        activity = seededStart()
        // Collects the file names in every material group's price folder.
        val priceNames = MaterialGroups.INSTANCE.groupNames.flatMap { File(prices(), it as String).list()!!.toList() }
        // After dropping ".wprc", no name may hold an ASCII Latin letter.
        assertTrue(priceNames.none { it.removeSuffix(".wprc").any { c -> c in 'A'..'Z' || c in 'a'..'z' } })
        activity.findViewById<View>(ResourceIds.RETURN_1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(customer, opened.getStringExtra("extraCustomerName"))
        assertEquals(order, opened.getStringExtra("extraOrderName"))
        // Opens the order with the very intent that the start screen sent.
        val main = Robolectric.buildActivity(ActivityMain::class.java, opened).setup().get()
        idle()
        val table = main.vb.headerLayout
        // textView121 is reached through reflection on the header binding, and the total must be
        // this fixed figure in every language.
        assertEquals("480.14 USD", (table.javaClass.getField("textView121").get(table) as TextView).text.toString())
        // In these tests, fifthSuffix holds the customer's e-mail.
        assertEquals(email, main.order.fifthSuffix)
        // The selected window's label must be in the picked language too.
        assertEquals("Зал", (main.order.windowManager.selected as window.BaseWindow).fileHolder.label)
    }

    @Test
    fun pickedLanguageSeedsItsDemoCustomersInCyrillic() {
        seedsItsOwnDemo(1, "Кафе Аист", "ул. Песочная 11", "info@kafe-aist.example")
        assertTrue(File(customers(), "Иван Петров/ул. Широкая 55, кв.17/window_1.wnd").isFile)
    }

    @Test
    fun pickedUkrainianSeedsItsOwnDemoToo() {
        // Item 2 picks Ukrainian; item 0 is "en" and item 1 the Cyrillic one used above.
        seedsItsOwnDemo(2, "Кафе Лілея", "вул. Зелена 11", "info@kafe-lileja.example")
    }

    @Test
    fun pastTheBuildDateForcedLaterClosesTheAppAndAsksNoLicence() {
        // The build's date is compared as yyyyMM in the format locale's calendar: a Thai Buddhist
        // year (Gregorian + 543) lies past it, as a clock set past 2030-10 would.
        Locale.setDefault(Locale.Category.FORMAT, Locale("th", "TH"))
        // A new start under the Thai format locale runs into the date check.
        activity = freshStart()
        // Dismissing the date alert closes the app.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_NEUTRAL).performClick()
        idle()
        assertTrue(activity.isFinishing)
        // A by-lazy property is kept in a field named with "$delegate". If that Lazy was never
        // initialised, the dataStore was never touched.
        val licence = ActivityStart::class.java.getDeclaredField("dataStore\$delegate").apply { isAccessible = true }
        assertFalse((licence.get(activity) as Lazy<*>).isInitialized())
    }

    @Test
    fun commentWindowSendsTheComment() {
        click(ResourceIds.RETURN_0)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The comment goes into the dialog's first EditText.
        views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText("Please add arched windows")
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
        val chooser = shadowOf(activity).nextStartedActivity
        // The started intent is a chooser that wraps the send intent in EXTRA_INTENT. The typed
        // getParcelableExtra overload needs API 33.
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Please add arched windows", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun patronRateAndLicenceButtons() {
        click(ResourceIds.RETURN_5)
        // RETURN_5 opens the patron sheet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        click(ResourceIds.RETURN_6)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)

        click(ResourceIds.RETURN_7)
        val licences = ShadowDialog.getLatestDialog()
        // The second button in the licences list must name the Apache License.
        val second = buttons(licences.window!!.decorView)[1]
        assertTrue(second.text.contains("Apache License"))
        second.performClick()
        idle()
        val text = ShadowDialog.getLatestDialog()
        // The licence text opens in a new dialog, not in the list.
        assertTrue(text !== licences)
        assertTrue(views(text.window!!.decorView).filterIsInstance<TextView>().any { it.text.contains("Apache License") })
    }

    @Test
    fun backPressClosesTheScreenUnlessSomethingTakesIt() {
        var reachedTheActivity = false
        activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                reachedTheActivity = true
            }
        })
        activity.onBackPressed()
        // On days whose day-of-year mod 5 is 4, the screen takes the back press itself, so the
        // added callback isn't reached. For example, day 9 gives 9 % 5 = 4 and is such a day,
        // while day 10 gives 0.
        val promptDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % 5 == 4
        assertEquals(!promptDay, reachedTheActivity)
    }

    @Test
    fun customerButtonsOpenTheirScreensOrSayThereAreNoOrders() {
        click(ResourceIds.CUSTOMER_GET)
        assertEquals(ActivityCustomerGet::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Without orders: a red toast and no screen.
        click(ResourceIds.ALL_CUSTOMERS)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(ResourceIds.resourceId2131297132)
        assertEquals(activity.getString(R.string.errorMessage), toast.text.toString())
        // The error toast has a plain red background.
        assertEquals(Color.RED, (toast.background as ColorDrawable).color)

        // Once demo orders exist, the same button opens the list screen.
        generateStockFiles(activity)
        click(ResourceIds.ALL_CUSTOMERS)
        assertEquals(ActivityAllCustomersAndOrders::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun statisticsCountCustomersOrdersAndWindows() {
        generateStockFiles(activity)
        val done = CountDownLatch(1)
        var counts = listOf<Int>()
        // The counts come back through a callback that may run on another thread, so a latch waits
        // for it.
        CacheStatsCollector(activity).countFiles { c, o, w -> counts = listOf(c, o, w); done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // The counts are 2 customers, 2 orders and 3 windows: window_1 and window_2 for John
        // Carter, plus window_1 for Kafe Swan.
        assertEquals(listOf(2, 2, 3), counts)
    }
}
