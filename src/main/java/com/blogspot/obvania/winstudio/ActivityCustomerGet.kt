/*
 * Reads the shared customer and order fields; on save it writes the customer's info file, then the
 * order under that customer's name, and starts ActivityMain with both names as extras.
 */
package com.blogspot.obvania.winstudio

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.pdfcache.CustomerRecord
import app.pdfcache.Order
import app.pdfcache.OrderFileWriter
import app.resources2.LayoutIds
import app.resources2.ResourceIds

/**
 * A new customer with a new order; saving opens the order in ActivityMain as SessionNames does.
 */
class ActivityCustomerGet : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.customerGet)
        val customer = customerFields(this)
        val order = orderFields(this)
        findViewById<View>(ResourceIds.btnSave).setOnClickListener {
            val name = customer[0].text.toString()
            val orderName = order[0].text.toString()
            val writer = OrderFileWriter(this)
            // The customer is written before its order is saved under the customer name.
            writer.writeCustomer(this, CustomerRecord(name, customerInfoText(customer)))
            // Order takes the info field (index 2) before the id field (index 1), the same way
            // ActivityOrderNew builds it.
            writer.saveOrder(this, name, Order(orderName, order[2].text.toString(), order[1].text.toString()))
            startActivity(Intent(this, ActivityMain::class.java)
                .putExtra("extraCustomerName", name).putExtra("extraOrderName", orderName))
            // Finishing removes the form, so going back from ActivityMain skips it.
            finish()
        }
    }
}
