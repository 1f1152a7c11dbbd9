/*
 * Shared test helpers build the start screen under Robolectric, reaching private members through
 * reflection, and one test checks the start screen itself. freshStart clears the folder cache
 * before building, and generateStockFiles runs the seeding step directly. seededStart chains the
 * two so that other test classes start from the same seeded data. views flattens a view tree for
 * tests that search a whole screen.
 */
package com.blogspot.obvania.winstudio

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.billing.model.PurchaseItem
import app.billing.store.PurchaseStore
import app.license.LicenseManager
import app.resources2.ResourceIds
import app.storage.WindowsStudioDirs
import app.units.UnitFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start screen on an app folder of this test's own. The app looks its folder up once per
 * process; without a fresh one the previous test's icon threads still write into the folder a test
 * empties and seeds.
 */
internal fun freshStart(): ActivityStart {
    // Cleared before the activity is built, so the start finds no cached path from an earlier
    // test.
    WindowsStudioDirs::class.java.getDeclaredField("cachedPath").apply { isAccessible = true }.set(WindowsStudioDirs, null)
    return Robolectric.buildActivity(ActivityStart::class.java).setup().get()
}

/** Runs the stock-file step of the start, as ActivityStart runs it behind its checks. */
internal fun generateStockFiles(start: ActivityStart) {
    // Looked up by name: if the method is renamed or its signature changes, this throws
    // NoSuchMethodException instead of silently skipping the seeding.
    ActivityStart::class.java.getDeclaredMethod("generateStockFiles").apply { isAccessible = true }.invoke(start)
}

/** The start screen over the demo customers and prices it seeds. */
internal fun seededStart(): ActivityStart = freshStart().also { generateStockFiles(it) }

/** Patron ownership, stored as a purchase would store it. */
internal fun storePatron(context: Context) =
    PurchaseStore(context).saveSku(PurchaseItem(LicenseManager.patronSku.sku, LicenseManager.patronSku.type).apply { setPurchased(true) })

/**
 * Pre-order: the root first, then each child's subtree in index order; a view that is no ViewGroup
 * yields just itself.
 */
internal fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

@RunWith(RobolectricTestRunner::class)
class ActivityStartTest {

    @Test
    fun startScreenShowsItsButtonsAndTheUnit() {
        val activity = Robolectric.buildActivity(ActivityStart::class.java).setup().get()
        val ids = listOf(
            ResourceIds.RETURN_0, ResourceIds.RETURN_1, ResourceIds.RETURN_2, ResourceIds.RETURN_3,
            ResourceIds.RETURN_4, ResourceIds.RETURN_5, ResourceIds.RETURN_6, ResourceIds.RETURN_7,
            ResourceIds.CUSTOMER_GET, ResourceIds.ALL_CUSTOMERS, ResourceIds.language,
            ResourceIds.toggle_dark, ResourceIds.UNITS
        )
        for (id in ids) {
            val view = activity.findViewById<View>(id)
            // isShown also requires every ancestor to be visible. The resource entry name in the
            // message says which button failed.
            assertTrue("button ${activity.resources.getResourceEntryName(id)}", view.isShown && view.hasOnClickListeners())
        }
        val unit = UnitFormatter(activity).unitSystem.shortLengthUnits
        // The label must equal the unit system's short length units exactly.
        assertEquals(unit, activity.findViewById<TextView>(ResourceIds.UNITS).text.toString())
    }
}
