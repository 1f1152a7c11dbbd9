/*
 * Edits one order: onCreate takes the customer and order names from the intent into
 * CalculationState, reads the customer's info, loads every window with one shared material list
 * and shows each one as an icon in the row. CalculationState's windowManager holds the window list
 * and the selection that every button and icon works on. Adding, copying and deleting all end in
 * select, and both select and every window's placement change end in calculate, which redraws all
 * windows and rebinds the live tables.
 */
package com.blogspot.obvania.winstudio

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.PanelLayoutBinding
import app.dalmetra.DalmeTraBar
import app.dalmetra.WindowFileManager
import app.dalmetra.WindowPickerDialog
import app.debug.EventSink
import app.dialog.ConfirmCopyDialog
import app.dialog.ConfirmDeleteDialog
import app.export.GroupLoader
import app.window.opening.CbRamEditorPanel
import app.window2.CalculationState
import app.window2.SessionLoader
import app.windows.WindowRepository
import app.image.picker.ImagePicker
import app.pdfcache.OrderFileReader
import app.ui.menu.WinPerPageMenu
import app.window.AllWinCostsOb
import app.window.WindowCosts
import app.window.WindowSizes
import app.window.WindowSizes2
import livetable.LiveTableBinder
import livetable.LiveWinCostBinder
import livetable.SummaryBinder
import com.blogspot.obvania.winstudio.ws.wnd_view_ports.ViewPortBig
import lordanex.LordaNex
import materials.MaterialList
import window.BaseWindow

/** The editor of one order: its windows as icons in a row, the selected one drawn full size. */
class ActivityMain : AppCompatActivity() {
    /**
     * Inflated on first use; setContentView in onCreate is that first use, so the views exist
     * before anything else reads them.
     */
    val vb by lazy { PanelLayoutBinding.inflate(layoutInflater) }
    val viewPortBig: ViewPortBig get() = vb.viewPort
    val order by lazy { CalculationState(this) }
    private val bar by lazy { DalmeTraBar(this) }
    private val files by lazy { WindowFileManager(this) }
    private val repository by lazy { WindowRepository(this) }
    private val docMenu by lazy { WinPerPageMenu(this) }
    private val liveSizes by lazy { SummaryBinder(this, vb) }
    private val liveCosts by lazy { LiveWinCostBinder(this, vb) }
    private val liveTable by lazy { LiveTableBinder(this, vb) }
    private val chooser by lazy { LordaNex(this) }
    /**
     * Loaded once on first use; loading, copying and the materials chooser all share this list.
     */
    private val allMaterials by lazy { MaterialList().apply { mats.addAll(GroupLoader(this@ActivityMain).loadAllGroups()) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.rootView)
        val names = SessionLoader(this).loadSession(intent)
        // firstSuffix is the name readCustomerInfo is asked for below, so names.first must be the
        // customer name.
        order.firstSuffix = names.first as String
        order.secondSuffix = names.second as String
        // customer.info gives phone, e-mail and note for the document's customer lines (e-mail: the address a PDF is sent to)
        OrderFileReader(this).readCustomerInfo(this, order.firstSuffix).let { order.thirdSuffix = it[0] as String; order.fifthSuffix = it[1] as String; order.fourthSuffix = it[2] as String }
        vb.panelTitle.text = "${names.first} / ${names.second}"
        CbRamEditorPanel(this, vb).bindCheckboxes()
        EventSink(this).onEvent(vb)
        val wins = repository.loadAllWindows(order, allMaterials)
        wins.forEach { show(it as BaseWindow) }
        // The window that setWindowsFirst returns is selected first.
        select(order.windowManager.setWindowsFirst(wins))
        vb.iconLayout.setOnClickListener { docMenu.showMenu(order) }
        vb.panelButton.setOnClickListener {
            // The new window's file is built before add sets it on the window and saves the
            // window.
            WindowPickerDialog(this).showPicker(this, order) { win -> add(win as BaseWindow, files.buildWindowFile(win)) }
        }
        vb.actionLayout.setOnClickListener {
            // The selected window is saved first so the exported copy carries its current state;
            // if loading the export gives null, nothing is added.
            ConfirmCopyDialog(this).confirmCopy(order.windowManager.selected) { win ->
                (win as BaseWindow).saveToFile()
                repository.loadWindow(files.exportWindow(win), order, allMaterials)?.let { add(it, it.fileHolder.file) }
            }
        }
        vb.actionLayoutOne.setOnClickListener {
            // The window removeWindow returns becomes the new selection; a null clears the view
            // port.
            ConfirmDeleteDialog(this).confirmDelete(order.windowManager.selected) { win -> select(order.removeWindow(win as BaseWindow)) }
        }
    }

    /** A logo picked for the document comes back here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImagePicker.instance.onActivityResult(this, requestCode, resultCode, data)
    }

    /** A new window gets its file, its icon last in the row (as in the order's list), and the selection. */
    private fun add(win: BaseWindow, file: java.io.File?) {
        win.fileHolder.file = file
        win.saveToFile()
        // show runs before select, so the icon exists when select marks it.
        show(win)
        select(order.windowManager.addWindow(win))
    }

    /** Puts the window's icon into the row; a change of the window redraws the editor and its icon. */
    private fun show(win: BaseWindow) {
        // A tap on the selected window's icon opens its materials; on another icon it selects that window.
        val button = bar.createWinButton(win) { if (it === order.windowManager.selected) chooser.showChooser(allMaterials, it) { w -> w.saveToFile() } else select(it) }
        // select finds the icon through this field to mark it.
        win.fileHolder.button = button
        win.placement = { vb.viewPort.invalidate(); calculate() }
        vb.autoLayout.addView(button)
    }

    private fun select(win: BaseWindow?) {
        // A null window leaves the manager's selection as it was but still clears the view port's
        // model.
        win?.let { order.windowManager.selectWindow(it) }
        win?.fileHolder?.button?.let { bar.setContainer(it) }
        vb.viewPort.setModel(win)
        calculate()
    }

    /** The live table shows the costs again: the order's, then the selected window's. They read the geometry that drawing works out, so every window is drawn first. */
    private fun calculate() = vb.viewPort.post {
        // The view port draws the selected window with its touch point; the others are drawn for their geometry only.
        (order.windowManager.windows - order.windowManager.selected).forEach { (it as BaseWindow).draw(Canvas(), vb.viewPort, null, false, true) }
        vb.viewPort.draw(Canvas())
        // The trimmed currency goes to the bound costs, while the untrimmed unitSuffixAlt goes to
        // the live values and totals.
        val currency = order.unitSuffixAlt.trim()
        // Clearing first keeps rows of the previous calculation out of the table.
        liveTable.clearTables()
        // The first callback feeds the summary and live cost fields, the second the all-windows
        // table and its totals; each casts its results to the types its binders take.
        order.calculate({ sizes, costs ->
            liveSizes.bindSummary(sizes as WindowSizes2)
            liveCosts.bindWinCosts(costs as WindowCosts, currency)
            liveCosts.bindLiveValues(costs, order.unitSuffixAlt)
        }, { sizes, costs ->
            liveTable.bindAllWinCosts(sizes as WindowSizes, costs as AllWinCostsOb, currency)
            liveTable.bindTotals(costs, order.unitSuffixAlt)
        })
    }
}
