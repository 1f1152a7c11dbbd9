/*
 * Builds one view per material group into the scrolling list, all sharing one fresh MaterialList,
 * then fills and wires the currency and tax sections. Currency edits are written to file on every
 * pause.
 */
package com.blogspot.obvania.winstudio

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ScrollFormBinding
import app.estimate.Item
import app.export.GroupDirectoryCreator
import app.keypad.CurrencySettings
import app.keypad.MaterialGroupView
import app.keypad.TaxStorage
import materials.MaterialGroups
import materials.MaterialList

/** The price tables of all material groups, with the currency and tax settings below them. */
class ActivityPrices : AppCompatActivity() {
    private val vb by lazy { ScrollFormBinding.inflate(layoutInflater) }
    private val currency by lazy { CurrencySettings(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.rootView)
        // Group directories are created first, before the group views are built.
        GroupDirectoryCreator(this).createGroupDirectories()
        val groupView = MaterialGroupView(this)
        val allMaterials = MaterialList()
        MaterialGroups.INSTANCE.groups.forEach { vb.listLayout.addView(groupView.createGroupView(allMaterials, it as Item)) }
        currency.populateViews(vb)
        currency.bindClickListeners(vb)
        TaxStorage(this).apply { showTaxes(this@ActivityPrices); setClickListeners(this@ActivityPrices) }
    }

    override fun onPause() {
        super.onPause()
        // Saving on pause keeps currency edits when the user leaves, or if the process is killed
        // later.
        currency.mySaveCurrencyFromInterfaceToFile(vb)
    }
}
