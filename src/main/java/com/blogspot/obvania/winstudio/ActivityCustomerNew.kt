/*
 * Fills the shared customer fields from the selected customer's name and stored info; on save it
 * either rewrites the info or renames the customer to the edited name. customerFields and
 * customerInfoText are shared with ActivityCustomerGet: the list's index order (name, phone,
 * e-mail, note) is what customerInfoText and the fill loop rely on.
 */
package com.blogspot.obvania.winstudio

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.pdfcache.CustomerRecord
import app.pdfcache.OrderFileReader
import app.pdfcache.OrderFileWriter
import app.resources2.LayoutIds
import app.resources2.ResourceIds

/**
 * Edits a customer (name, phone, e-mail, note). A new name renames the customer's folder.
 */
class ActivityCustomerNew : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.customerNew)
        // The customer name extra is required; without it the !! throws at start.
        val oldName = intent.getStringExtra("extraSelectedCustomer")!!
        val fields = customerFields(this)
        fields[0].setText(oldName)
        // Value i goes into field i + 1, since field 0 holds the name.
        OrderFileReader(this).readCustomerInfo(this, oldName).forEachIndexed { i, value -> fields[i + 1].setText(value as String) }
        findViewById<View>(ResourceIds.btnSave).setOnClickListener {
            // The record keeps the old name; renameCustomer gets the edited name separately.
            val record = CustomerRecord(oldName, customerInfoText(fields))
            val newName = fields[0].text.toString()
            if (newName == oldName) OrderFileWriter(this).writeCustomer(this, record)
            else OrderFileWriter(this).renameCustomer(this, record, newName)
            finish()
        }
    }
}

/** Name, phone, e-mail and note fields of layouts that include customer_fields. */
internal fun customerFields(act: AppCompatActivity): List<EditText> =
    listOf(ResourceIds.editCustomerName, ResourceIds.editPhone, ResourceIds.editEmail, ResourceIds.editNote)
        .map { act.findViewById(it) }

/** customer.info text in the form CustomerInfo and OrderFileReader.readCustomerInfo read. */
internal fun customerInfoText(fields: List<EditText>): String =
    "-phone-\n${fields[1].text}\n-email-\n${fields[2].text}\n-note-\n${fields[3].text}"
