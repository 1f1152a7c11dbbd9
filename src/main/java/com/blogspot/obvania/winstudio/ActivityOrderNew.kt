/*
 * Loads the order named by its path into the shared order fields; on save it either rewrites the
 * order in place or moves it to the edited name within the same customer. orderFields keeps name,
 * id and info at indexes 0, 1 and 2, the order every caller indexes by.
 */
package com.blogspot.obvania.winstudio

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.pdfcache.Order
import app.pdfcache.OrderFileReader
import app.pdfcache.OrderFileWriter
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import java.io.File

/**
 * Edits an order (name, id, info); a new name renames it inside its customer.
 */
class ActivityOrderNew : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.orderNew)
        val customer = intent.getStringExtra("extraSelectedCustomer")!!
        // The order's path comes under OrderFileWriter's key; both extras are required, or !!
        // throws.
        val path = intent.getStringExtra(OrderFileWriter.getOrderKey())!!
        // The old name is the path's last segment, e.g. "orders/kitchen" gives "kitchen".
        val oldName = File(path).name
        val reader = OrderFileReader(this)
        val fields = orderFields(this)
        fields[0].setText(oldName)
        fields[1].setText(reader.readOrderId(path))
        fields[2].setText(reader.readOrderInfo(path).trim())
        findViewById<View>(ResourceIds.btnSave).setOnClickListener {
            // The Order keeps the old name; moveOrder gets the edited one separately.
            val order = Order(oldName, fields[2].text.toString(), fields[1].text.toString())
            val newName = fields[0].text.toString()
            if (newName == oldName) OrderFileWriter(this).saveOrder(this, customer, order)
            else OrderFileWriter(this).moveOrder(this, customer, newName, order)
            finish()
        }
    }
}

/** Name, id and info fields of layouts that include order_fields. */
internal fun orderFields(act: AppCompatActivity): List<EditText> =
    listOf(ResourceIds.editOrderName, ResourceIds.editOrderId, ResourceIds.editOrderInfo).map { act.findViewById(it) }
