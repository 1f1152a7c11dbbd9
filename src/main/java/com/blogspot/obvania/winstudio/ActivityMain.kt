package com.blogspot.obvania.winstudio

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
import com.blogspot.obvania.winstudio.ws.wnd_view_ports.ViewPortBig
import materials.MaterialList
import window.BaseWindow

/** The editor of one order: its windows as icons in a row, the selected one drawn full size. */
class ActivityMain : AppCompatActivity() {
    val vb by lazy { PanelLayoutBinding.inflate(layoutInflater) }
    val viewPortBig: ViewPortBig get() = vb.viewPort
    val order by lazy { CalculationState(this) }
    private val bar by lazy { DalmeTraBar(this) }
    private val files by lazy { WindowFileManager(this) }
    private val repository by lazy { WindowRepository(this) }
    private val allMaterials by lazy { MaterialList().apply { mats.addAll(GroupLoader(this@ActivityMain).loadAllGroups()) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.rootView)
        val names = SessionLoader(this).loadSession(intent)
        order.firstSuffix = names.first as String
        order.secondSuffix = names.second as String
        vb.panelTitle.text = "${names.first} / ${names.second}"
        CbRamEditorPanel(this, vb).bindCheckboxes()
        EventSink(this).onEvent(vb)
        val wins = repository.loadAllWindows(order, allMaterials)
        wins.forEach { show(it as BaseWindow) }
        select(order.windowManager.setWindowsFirst(wins))
        vb.panelButton.setOnClickListener {
            WindowPickerDialog(this).showPicker(this, order) { win -> add(win as BaseWindow, files.buildWindowFile(win)) }
        }
        vb.actionLayout.setOnClickListener {
            ConfirmCopyDialog(this).confirmCopy(order.windowManager.selected) { win ->
                (win as BaseWindow).saveToFile()
                repository.loadWindow(files.exportWindow(win), order, allMaterials)?.let { add(it, it.fileHolder.file) }
            }
        }
        vb.actionLayoutOne.setOnClickListener {
            ConfirmDeleteDialog(this).confirmDelete(order.windowManager.selected) { win -> select(order.removeWindow(win as BaseWindow)) }
        }
    }

    /** A new window gets its file, its icon first in the row, and the selection. */
    private fun add(win: BaseWindow, file: java.io.File?) {
        win.fileHolder.file = file
        win.saveToFile()
        show(win, 0)
        select(order.windowManager.addWindow(win))
    }

    /** Puts the window's icon into the row; a change of the window redraws the editor and its icon. */
    private fun show(win: BaseWindow, index: Int = -1) {
        val button = bar.createWinButton(win) { select(it) }
        win.fileHolder.button = button
        win.placement = { vb.viewPort.invalidate() }
        vb.autoLayout.addView(button, index)
    }

    private fun select(win: BaseWindow?) {
        win?.let { order.windowManager.selectWindow(it) }
        win?.fileHolder?.button?.let { bar.setContainer(it) }
        vb.viewPort.setModel(win)
    }
}
