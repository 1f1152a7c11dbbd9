/*
 * Shows customers with their orders in WindowPanel's list, backed by one CustomerRepository that
 * both the panel and the sorting use. Each sort change sets the repository's SortingType, re-sorts
 * and tells the adapter to redraw; a restart reloads the data first and scrolls back. The
 * open-order button hands the panel's picked order to SessionNames.
 */
package com.blogspot.obvania.winstudio

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.customer.CustomerRepository
import app.customer.CustomerSorter
import app.dialog.SortingDialog
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.ui.WindowPanel
import app.window2.SessionNames
import com.blogspot.obvania.winstudio.customViews.AxRadioGroup
import res.Ids

/**
 * Customers with their orders. The sort chosen in SortingDialog (its radio index is the
 * CustomerSorter.SortingType ordinal) is kept by the dialog's radio group and applied on start.
 */
class ActivityAllCustomersAndOrders : AppCompatActivity() {

    private val customers by lazy { CustomerRepository(this) }
    private val panel by lazy { WindowPanel(this, customers) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.allCustomersAndOrders)
        // Restores the last saved radio index, or 0 when none is saved, which picks the first
        // SortingType.
        sort(AxRadioGroup.readSavedId(this, Ids.sortRadioGroup, 0))
        panel.setVisible(true)
        panel.helper.setupRecycler()
        findViewById<View>(ResourceIds.btnSortCustomers).setOnClickListener {
            SortingDialog(this).showSortDialog { sort(it as Int) }
        }
        findViewById<View>(ResourceIds.btnOpenOrder).setOnClickListener { openSelectedOrder() }
    }

    /** Back from editing a customer or an order: the list is read again and shows the edited row. */
    override fun onRestart() {
        super.onRestart()
        customers.reloadCustomers()
        customers.applySorting()
        panel.adapter?.notifyDataSetChanged()
        // The first value of panel.currentSize is used as the position to scroll to.
        panel.recyclerView?.scrollToPosition(panel.currentSize.first as Int)
    }

    private fun sort(index: Int) {
        // index must lie inside SortingType.values(), or the lookup throws
        // ArrayIndexOutOfBoundsException.
        customers.setSortingType(CustomerSorter.SortingType.values()[index])
        customers.applySorting()
        panel.adapter?.notifyDataSetChanged()
    }

    /** Opens the order picked in the list (its click zone) as SessionNames opens one. */
    private fun openSelectedOrder() {
        // With no order picked the button does nothing.
        val order = panel.repository ?: return
        SessionNames(this).openCustomerOrder(order.customer.customerName, order.name)
    }
}
