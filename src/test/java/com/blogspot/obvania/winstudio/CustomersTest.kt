/*
 * Exercises the customer and order screens on the seeded folders, then the reader, writer and
 * sorter rules beneath them. Each test gets a fresh seeded start screen. Screens are reached by
 * clicking their buttons and building the started activity from its intent, and dialogs are
 * reached through ShadowDialog's latest dialog. Results are checked both on screen and in the
 * files under the customers folder. The main looper is advanced by hand, since list rows and icons
 * appear only after posted work runs.
 */
package com.blogspot.obvania.winstudio

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.customer.CustomerRepository
import app.customer.CustomerSorter
import app.pdfcache.CustomerRecord
import app.pdfcache.Order
import app.pdfcache.OrderFileReader
import app.pdfcache.OrderFileWriter
import app.resources2.ResourceIds
import app.storage.AppDirectories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomersTest {

    private lateinit var start: ActivityStart
    private lateinit var customers: File

    @Before
    fun setUp() {
        start = seededStart()
        // Every file check below resolves against this folder.
        customers = File(AppDirectories.instance.getCustomersDir(start))
    }

    /**
     * Runs the main-looper tasks that fall due within ms; 0 runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Clicks [id] in [from] and builds the activity that the click starts. */
    private fun <T : Activity> open(from: Activity, id: Int, cls: Class<T>): ActivityController<T> {
        from.findViewById<View>(id).performClick()
        return started(from, cls)
    }

    private fun <T : Activity> started(from: Activity, cls: Class<T>): ActivityController<T> {
        idle()
        val intent = shadowOf(from).nextStartedActivity
        // Fails if the click started a different screen, before anything is built.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun list() = open(start, ResourceIds.ALL_CUSTOMERS, ActivityAllCustomersAndOrders::class.java)

    private fun rows(list: Activity): List<View> {
        // Rows are read after one second of looper time, and only children the RecyclerView has
        // laid out are counted.
        idle(1000)
        val recycler = list.findViewById<RecyclerView>(ResourceIds.customersRecyclerView)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun names(list: Activity) = rows(list).map { text(it, ResourceIds.customerName) }

    /**
     * single throws if no row, or more than one row, carries the name.
     */
    private fun customerRow(list: Activity, name: String) = rows(list).single { text(it, ResourceIds.customerName) == name }

    private fun orders(list: Activity, customer: String) =
        customerRow(list, customer).findViewById<RecyclerView>(ResourceIds.recyclerViewOrdersContainer)

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun fields(a: Activity, vararg ids: Int) = ids.map { a.findViewById<EditText>(it) }

    private fun press(button: Int): AlertDialog {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Returns the dialog whose button was pressed, so a caller can still read its message
        // after another dialog opens.
        dialog.getButton(button).performClick()
        idle()
        return dialog
    }

    private fun message(dialog: AlertDialog) = shadowOf(dialog).message.toString()

    private fun read(path: String) = File(customers, path).readText()

    @Test
    fun listsCustomersWithTheirOrdersAndWindowIcons() {
        val list = list().get()
        // Sorted first, because this check is not about order.
        assertEquals(listOf("John Carter", "Kafe Swan"), names(list).sorted())
        val order = orders(list, "John Carter").getChildAt(0)
        assertEquals("2 East Road, Apt. 5  Windows: 2", text(order, ResourceIds.orderTitle))
        // The icons are drawn on worker threads after a pause and saved beside the windows (showing
        // them needs an image decoder, which Robolectric's legacy graphics lack).
        val icons = listOf("window_1.ico", "window_2.ico").map { File(customers, "John Carter/2 East Road, Apt. 5/$it") }
        // Up to 400 rounds of 50 ms real sleep plus 100 ms of looper time, about 20 seconds of
        // waiting in all. It stops as soon as both files exist.
        repeat(400) { if (!icons.all { it.exists() }) { Thread.sleep(50); idle(100) } }
        assertTrue(icons.all { it.length() > 0 })
    }

    @Test
    fun sortsCustomersByTheChoiceInTheSortingDialog() {
        val list = list().get()
        list.findViewById<View>(ResourceIds.btnSortCustomers).performClick()
        // Choosing Z to A and then Apply reverses the name order.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sortNameZA).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSortApply).performClick()
        assertEquals(listOf("Kafe Swan", "John Carter"), names(list))
        // The choice is kept and applied when the list opens again.
        assertEquals(listOf("Kafe Swan", "John Carter"), names(list().get()))
    }

    @Test
    fun aNewCustomerWithAnOrderIsSavedAndOpensInActivityMain() {
        val screen = open(start, ResourceIds.CUSTOMER_GET, ActivityCustomerGet::class.java).get()
        val values = listOf("Ann Lee", "+1 555 0100", "ann@example.com", "Side door", "1 Oak Street", "2001", "Kitchen window")
        fields(screen, ResourceIds.editCustomerName, ResourceIds.editPhone, ResourceIds.editEmail, ResourceIds.editNote,
            ResourceIds.editOrderName, ResourceIds.editOrderId, ResourceIds.editOrderInfo).zip(values) { f, v -> f.setText(v) }
        screen.findViewById<View>(ResourceIds.btnSave).performClick()
        // customer.info holds the marker lines -phone-, -email- and -note-, each followed by its
        // value. The order id goes to order.extra, between ordID{ and }ordID.
        assertEquals("-phone-\n+1 555 0100\n-email-\nann@example.com\n-note-\nSide door", read("Ann Lee/customer.info"))
        assertEquals("Kitchen window", read("Ann Lee/1 Oak Street/order.info"))
        assertEquals("ordID{2001}ordID", read("Ann Lee/1 Oak Street/order.extra"))
        val main = shadowOf(screen).nextStartedActivity
        assertEquals(ActivityMain::class.java.name, main.component!!.className)
        assertEquals("Ann Lee", main.getStringExtra("extraCustomerName"))
        assertEquals("1 Oak Street", main.getStringExtra("extraOrderName"))
        // Saving opens ActivityMain with the customer and order names as extras, and finishes this
        // screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun editsAndRenamesACustomer() {
        val listController = list()
        val list = listController.get()
        customerRow(list, "John Carter").findViewById<View>(ResourceIds.customerOptionsButton).performClick()
        idle()
        // The options dialog's message lists the stored phone; its neutral button opens the
        // editor.
        assertTrue(message(ShadowDialog.getLatestDialog() as AlertDialog).contains("Phone: +1 555 0142"))
        press(DialogInterface.BUTTON_NEUTRAL)
        val edit = started(list, ActivityCustomerNew::class.java).get()
        val f = fields(edit, ResourceIds.editCustomerName, ResourceIds.editPhone, ResourceIds.editEmail, ResourceIds.editNote)
        assertEquals(listOf("John Carter", "+1 555 0142", "john.carter@example.com", "Call before the measuring visit"), f.map { it.text.toString() })
        f[0].setText("John Carter Jr")
        f[1].setText("+1 555 0199")
        edit.findViewById<View>(ResourceIds.btnSave).performClick()
        // Renaming moves the folder, windows included, so the old folder is gone.
        assertFalse(File(customers, "John Carter").exists())
        assertTrue(read("John Carter Jr/customer.info").startsWith("-phone-\n+1 555 0199\n-email-\njohn.carter@example.com"))
        assertTrue(File(customers, "John Carter Jr/2 East Road, Apt. 5/window_1.wnd").isFile)
        // Cycling the list through restart reloads it, so the renamed customer shows.
        listController.pause().stop().restart().start().resume()
        assertEquals(listOf("John Carter Jr", "Kafe Swan"), names(list).sorted())
    }

    @Test
    fun deletesACustomerAfterConfirmation() {
        val list = list().get()
        customerRow(list, "Kafe Swan").findViewById<View>(ResourceIds.customerOptionsButton).performClick()
        idle()
        press(DialogInterface.BUTTON_NEGATIVE)
        // The first press opens the confirmation, whose message names the customer; the second,
        // positive press deletes the folder.
        assertEquals("\nKafe Swan\n", message(press(DialogInterface.BUTTON_POSITIVE)))
        assertFalse(File(customers, "Kafe Swan").exists())
        assertEquals(listOf("John Carter"), names(list))
    }

    @Test
    fun editsAndRenamesAnOrderInsideItsCustomer() {
        val list = list().get()
        orders(list, "John Carter").getChildAt(0).performClick()
        idle()
        assertTrue(message(ShadowDialog.getLatestDialog() as AlertDialog).contains("Order ID: 1001"))
        press(DialogInterface.BUTTON_NEUTRAL)
        val edit = started(list, ActivityOrderNew::class.java).get()
        val f = fields(edit, ResourceIds.editOrderName, ResourceIds.editOrderId, ResourceIds.editOrderInfo)
        assertEquals(listOf("2 East Road, Apt. 5", "1001", "Living room window and balcony door, white PVC"), f.map { it.text.toString() })
        // views comes from ActivityStartTest; the order editor must show no Spinner anywhere.
        assertTrue(views(edit.window.decorView).none { it is Spinner })
        f[0].setText("2 East Road, Apt. 6")
        f[2].setText("Balcony door only")
        edit.findViewById<View>(ResourceIds.btnSave).performClick()
        // The order folder is renamed inside its customer, carrying its windows and the edited
        // info.
        assertFalse(File(customers, "John Carter/2 East Road, Apt. 5").exists())
        val moved = "John Carter/2 East Road, Apt. 6"
        assertEquals("Balcony door only", read("$moved/order.info"))
        assertEquals("ordID{1001}ordID", read("$moved/order.extra"))
        assertTrue(File(customers, "$moved/window_2.wnd").isFile)
    }

    @Test
    fun deletesTheLastOrderOfACustomerAfterConfirmation() {
        val list = list().get()
        orders(list, "Kafe Swan").getChildAt(0).performClick()
        idle()
        press(DialogInterface.BUTTON_NEGATIVE)
        press(DialogInterface.BUTTON_POSITIVE)
        assertFalse(File(customers, "Kafe Swan/5 Green Avenue").exists())
        // The customer stays, with no orders.
        assertEquals(0, orders(list, "Kafe Swan").childCount)
        assertEquals(listOf("John Carter", "Kafe Swan"), names(list).sorted())
    }

    @Test
    fun anOrderPickedInTheListOpensInActivityMainOnlyWhileItExists() {
        val list = list().get()
        orders(list, "Kafe Swan").getChildAt(0).findViewById<View>(ResourceIds.llOrderClickableZone).performClick()
        val main = open(list, ResourceIds.btnOpenOrder, ActivityMain::class.java).intent
        assertEquals("Kafe Swan", main.getStringExtra("extraCustomerName"))
        assertEquals("5 Green Avenue", main.getStringExtra("extraOrderName"))
        // Renamed after it was picked: the toast names the missing pair and nothing opens.
        OrderFileWriter(start).moveOrder(start, "Kafe Swan", "Polna 3", Order("5 Green Avenue", "Shop front", "1"))
        list.findViewById<View>(ResourceIds.btnOpenOrder).performClick()
        idle()
        // Nothing is started, and the toast's text names the customer and the old order.
        assertEquals(null, shadowOf(list).nextStartedActivity)
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(ResourceIds.resourceId2131297132)
        assertTrue(toast.text.contains("Kafe Swan / 5 Green Avenue"))
    }

    // --- rules the screens rest on ---------------------------------------------------------

    @Test
    fun writerRulesForRenameMoveAndEmptyContent() {
        val writer = OrderFileWriter(start)
        // A rename onto a name in use fails silently and both customers stay.
        writer.renameCustomer(start, CustomerRecord("John Carter", "-phone-\n1\n-email-\n\n-note-\n"), "Kafe Swan")
        assertTrue(File(customers, "John Carter").isDirectory)
        assertTrue(read("Kafe Swan/customer.info").contains("info@kafe-swan.example"))
        // moveOrder renames the order folder inside its customer, windows included.
        writer.moveOrder(start, "John Carter", "Attic", Order("2 East Road, Apt. 5", "Roof window", " 7 "))
        assertTrue(File(customers, "John Carter/Attic/window_1.wnd").isFile)
        // The id written as " 7 " reads back as "7".
        assertEquals("7", OrderFileReader(start).readOrderId(File(customers, "John Carter/Attic").path))
        // Empty content is not written: the info of an order can't be cleared.
        writer.saveOrder(start, "John Carter", Order("Attic", "", "8"))
        // An empty info leaves the old order.info in place, while the id is still rewritten to 8.
        assertEquals("Roof window", read("John Carter/Attic/order.info"))
        assertEquals("ordID{8}ordID", read("John Carter/Attic/order.extra"))
    }

    @Test
    fun readerRules() {
        val reader = OrderFileReader(start)
        assertEquals(listOf("+1 555 0178", "info@kafe-swan.example", "Cafe hall, work after 6 pm"), reader.readCustomerInfo(start, "Kafe Swan"))
        val order = File(customers, "Kafe Swan/5 Green Avenue")
        File(order, "order.extra").delete()
        // Without order.extra, the id reads as an empty string instead of failing.
        assertEquals("", reader.readOrderId(order.path))
        // Only window files are listed, not order.info, and an order that doesn't exist gives an
        // empty list.
        assertEquals(listOf("window_1.wnd"), reader.listOrderFiles(start, "Kafe Swan", "5 Green Avenue").map { (it as File).name })
        assertEquals(emptyList<Any>(), reader.listOrderFiles(start, "Kafe Swan", "nothing"))
    }

    @Test
    fun sortingRules() {
        File(customers, "John Carter").setLastModified(1_000_000)
        // The folder times make the second seeded customer the newer one, which
        // SORTING_BY_DATE_321 puts first.
        File(customers, "Kafe Swan").setLastModified(2_000_000)
        val repo = CustomerRepository(start)
        fun order(type: CustomerSorter.SortingType, filter: String? = null): List<String> {
            // filterAndSort reorders repo.customers itself, and the helper reads that list back
            // after each call.
            CustomerSorter.INSTANCE.filterAndSort(repo.customers, type, filter)
            return repo.customers.map { it.customerName }
        }
        assertEquals(listOf("Kafe Swan", "John Carter"), order(CustomerSorter.SortingType.SORTING_BY_DATE_321))
        // The customer with two windows comes before the one with a single window for _321, and
        // after it for _123.
        assertEquals(listOf("John Carter", "Kafe Swan"), order(CustomerSorter.SortingType.SORTING_BY_WIN_AMOUNT_321))
        assertEquals(listOf("Kafe Swan", "John Carter"), order(CustomerSorter.SortingType.SORTING_BY_WIN_AMOUNT_123))
        // With a filter, customers whose name or an order name matches come first.
        assertEquals(listOf("Kafe Swan", "John Carter"), order(CustomerSorter.SortingType.SORTING_BY_NAME_AZ, "green"))
        // OrderFileReader sorts the folders with SortComparators: 0 by name, 1 oldest first, 3 most windows first.
        val reader = OrderFileReader(start)
        fun folders(index: Int) = reader.listOrders(start, index).map { (it as app.customer.Customer).customerName }
        assertEquals(listOf("John Carter", "Kafe Swan"), folders(0))
        assertEquals(listOf("John Carter", "Kafe Swan"), folders(1))
        // Index 2 puts the customers in the opposite order to indices 0 and 1.
        assertEquals(listOf("Kafe Swan", "John Carter"), folders(2))
    }

    @Test
    fun emptyAndUsedNamesLeaveNoStrayCustomerOrOrderRows() {
        // Each pass opens a new customer screen and saves it with only the name filled in.
        for (name in listOf("", "John Carter")) {
            val screen = open(start, ResourceIds.CUSTOMER_GET, ActivityCustomerGet::class.java).get()
            screen.findViewById<EditText>(ResourceIds.editCustomerName).setText(name)
            screen.findViewById<View>(ResourceIds.btnSave).performClick()
            // With no order name the writers put order.extra into the customer's folder itself.
            assertTrue(File(customers, "$name/order.extra").isFile)
        }
        // A used name takes the new (here empty) customer info.
        assertEquals("-phone-\n\n-email-\n\n-note-\n", read("John Carter/customer.info"))
        val repo = CustomerRepository(start)
        // Neither save adds a row: the list still holds exactly the two seeded customers.
        assertEquals(listOf("John Carter", "Kafe Swan"), repo.customers.map { it.customerName }.sorted())
        // The used name keeps its one order, and no empty order row appears.
        assertEquals(listOf("2 East Road, Apt. 5"), repo.customers.single { it.customerName == "John Carter" }.reloadOrders().map { it.name })
    }
}
