/*
 * Robolectric tests of the window editor, run on a seeded order opened from the start screen the
 * way the app opens it. Tests work through the main activity's views: the template picker,
 * toolbar, dimension keypad and the copy and delete actions. They check the window manager's list,
 * the button row, the order's .wnd and .ico files and each window's layout string. draw renders
 * the big view port onto a bitmap, and the tests draw before reading dimension lines or files
 * because drawing places the lines and saves the window. The last tests call the layout parser,
 * writer and dimension applier directly.
 */
package com.blogspot.obvania.winstudio

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.dalmetra.WindowFactory
import app.dimension.DimensionLine
import app.geometry5.FloatPoint
import app.geometry5.FloatValue
import app.layout.Frame
import app.layout2.BlockLayoutParser
import app.layout2.DimLayoutApplier
import app.layout2.WinBlockParser
import app.layout2.WinBlockWriter
import app.resources2.ResourceIds
import app.storage.AppDirectories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import window.BaseWindow
import window.ModernWindow
import java.io.File

/** The window editor's jobs, on an order opened from the start screen as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {

    private lateinit var start: ActivityStart
    private lateinit var main: ActivityMain

    @Before
    fun seed() {
        // Each test gets a freshly seeded start screen; main is set only by open.
        start = seededStart()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The seeded order's folder under the customers directory, where window files and their icons
     * are kept.
     */
    private fun order() = File(AppDirectories.instance.getCustomersDir(start), "Kafe Swan/5 Green Avenue")

    /** Opens an order as the start screen does: RETURN_1 the previous one (the seeded Kafe Swan), RETURN_2 the last. */
    private fun open(button: Int = ResourceIds.RETURN_1): ActivityMain {
        // The start screen starts the main activity; its started intent is replayed to build main,
        // replacing any earlier one.
        start.findViewById<View>(button).performClick()
        main = Robolectric.buildActivity(ActivityMain::class.java, shadowOf(start).nextStartedActivity).setup().get()
        idle()
        return main
    }

    private fun windows() = main.order.windowManager.windows.map { it as BaseWindow }
    private fun selected() = main.order.windowManager.selected as ModernWindow
    /**
     * A window's layout as its save string; equal strings mean equal layouts in the tests below.
     */
    private fun code(win: BaseWindow) = WinBlockWriter.instance.createStringForSave((win as ModernWindow).layoutData)
    /**
     * Each window's button must sit at the same index in the row as the window in the manager's
     * list.
     */
    private fun rowIsListOrder() = assertEquals(windows().map { it.fileHolder.button }, (0 until main.vb.autoLayout.childCount).map { main.vb.autoLayout.getChildAt(it) })
    private fun wndFiles() = order().listFiles()!!.filter { it.extension == "wnd" }

    /** Draws the editor's window as the screen does; ovals drawn on the way are collected. */
    private fun draw(ovals: MutableList<RectF> = ArrayList()) {
        val vp = main.viewPortBig
        // The canvas matches the view port's size. Ovals are copied because the caller may reuse
        // its RectF after the call.
        vp.draw(object : Canvas(Bitmap.createBitmap(vp.width, vp.height, Bitmap.Config.ARGB_8888)) {
            override fun drawOval(oval: RectF, paint: Paint) {
                ovals += RectF(oval)
                super.drawOval(oval, paint)
            }
        })
        idle()
    }

    private fun tap(x: Float, y: Float) {
        // Only a down event is sent; the view port acts on it, and the redraw afterwards shows the
        // result.
        val now = SystemClock.uptimeMillis()
        main.viewPortBig.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        draw()
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun yes() {
        dialog().findViewById<View>(R.id.confirmYes).performClick()
        idle()
    }

    /** Adds a window with the picker's icon [icon]. */
    private fun addFromPicker(icon: Int) {
        // The panel button opens the picker. The icon picks the template, and button2 in the
        // following dialog confirms it.
        main.vb.panelButton.performClick()
        idle()
        dialog().findViewById<View>(icon).performClick()
        dialog().findViewById<View>(ResourceIds.button2).performClick()
        idle()
    }

    @Test
    fun theOrdersWindowsLoadAndTheFirstDrawsWithItsDimensionLines() {
        open()
        assertEquals(1, windows().size)
        assertEquals(1, main.vb.autoLayout.childCount)
        val win = selected()
        // The first window file, its label and its count are read from the seeded order.
        assertEquals(File(order(), "window_1.wnd"), win.fileHolder.file)
        assertEquals("Hall", win.fileHolder.label)
        assertEquals(3, win.fileHolder.count)
        assertEquals(2, win.leafList.size)
        draw()
        // The overall width and height lines and one line per part (750 + 750 across, 1400 down).
        assertEquals(listOf(1500f, 1400f), listOf(win.layoutData.bounds.rb.xCoord.value, win.layoutData.bounds.rb.yCoord.value))
        // lastEnd is set while drawing, so a positive x shows the line was laid out.
        assertTrue(win.bottomDim.lastEnd.xCoord.value > 0f)
        assertEquals(2, win.dimensionList.count { (it as DimensionLine).position == DimensionLine.DimPosition.DIM_BOTTOM })
    }

    @Test
    fun aWindowIsAddedFromAPickedTemplate() {
        open()
        addFromPicker(ResourceIds.schemasIcon3)
        assertEquals(2, windows().size)
        val win = selected()
        // A picked template's window is titled with its shape kind's name.
        assertEquals(WindowFactory.ShapeKind.C.name, win.windowTitle)
        assertEquals(3, win.leafList.size)
        assertEquals(win.fileHolder.button, main.vb.autoLayout.getChildAt(1))
        assertEquals(2, wndFiles().size)
        // The file stores the layout after the "winCode ::: " key, so a new window is written as
        // soon as it is added.
        assertTrue(win.fileHolder.file!!.readText().contains("winCode ::: " + code(win)))
        // Drawing it saves it again and redraws its icon, which is written beside the file.
        draw()
        assertTrue(File(order(), win.fileHolder.file!!.nameWithoutExtension + ".ico").length() > 0)
    }

    @Test
    fun widthAndHeightChangeThroughADimensionLineAndTheKeypad() {
        open()
        val win = selected()
        draw()
        // The overall bottom line's value box sits on the middle of the line.
        val lastStart = DimensionLine::class.java.getDeclaredField("lastStart").apply { isAccessible = true }
        fun typeOn(line: DimensionLine, digits: String) {
            val a = lastStart.get(line) as FloatPoint
            // Taps the line's midpoint 4 pixels above it, where the value box is drawn, which
            // opens the keypad.
            tap((a.xCoord.value + line.lastEnd.xCoord.value) / 2, (a.yCoord.value + line.lastEnd.yCoord.value) / 2 - 4)
            val keypad = dialog()
            keypad.findViewById<View>(ResourceIds.keypadClear).performClick()
            // Key ids are found by name; "1600" presses keypadKey1, keypadKey6, keypadKey0 and
            // keypadKey0 after clearing.
            digits.forEach { keypad.findViewById<View>(ResourceIds::class.java.getField("keypadKey$it").getInt(null)).performClick() }
            keypad.findViewById<View>(ResourceIds.keypadOk).performClick()
            idle()
            draw()
        }
        typeOn(win.bottomDim, "1600")
        typeOn(win.leftDim, "1300")
        assertEquals(1600f, win.layoutData.bounds.rb.xCoord.value)
        assertEquals(1300f, win.layoutData.bounds.rb.yCoord.value)
        // The change is drawn and saved with the window.
        assertTrue(win.fileHolder.file!!.readText().contains("vsx{0.0 750.0 1600.0}vsx vsy{0.0 1300.0}vsy"))
    }

    @Test
    fun aPatronSplitsAFixedSashWithItsMarker() {
        storePatron(start)
        open()
        // The first toolbar check box is switched on before the single-leaf window is added, so
        // its markers are drawn.
        main.vb.toolbarLayout.firstCheckBox.performClick()
        idle()
        addFromPicker(ResourceIds.schemasIcon1)
        val win = selected()
        assertEquals(1, win.leafList.size)
        val ovals = ArrayList<RectF>()
        draw(ovals)
        // Split markers sit in the opening's corners (bottom-left: two columns); the round mark in its middle opens the leaf dialog.
        val bottomLeft = ovals.minBy { it.centerX() - it.centerY() }
        tap(bottomLeft.centerX(), bottomLeft.centerY())
        assertEquals(2, win.leafList.size)
        // A split into two columns adds one inner vertical line (three in all) and one impost.
        assertEquals(3, win.layoutData.xValues.size)
        assertEquals(1, (win.layoutData.frames[0] as Frame).imposts.size)
    }

    @Test
    fun aSavedWindowIsTheSameWhenTheOrderIsOpenedAgain() {
        open()
        addFromPicker(ResourceIds.schemasIcon20)
        val saved = code(selected())
        draw()
        rowIsListOrder()
        // Reopening the last order rebuilds the windows from their files, so a matching code
        // proves the save was complete.
        open(ResourceIds.RETURN_2)
        assertEquals(2, windows().size)
        rowIsListOrder()
        assertTrue(windows().any { code(it) == saved && it.leafList.size == 3 })
    }

    @Test
    fun aWindowIsCopiedWithItsMaterials() {
        open()
        val original = selected()
        main.vb.actionLayout.performClick()
        idle()
        yes()
        assertEquals(2, windows().size)
        val copy = selected()
        // The copy is a new window with the same layout, label, materials count and its own file.
        assertNotEquals(original, copy)
        assertEquals(code(original), code(copy))
        assertEquals(original.fileHolder.label, copy.fileHolder.label)
        assertEquals(original.fileHolder.pageList.mats.size, copy.fileHolder.pageList.mats.size)
        assertEquals(2, wndFiles().size)
        assertEquals(2, main.vb.autoLayout.childCount)
    }

    @Test
    fun aWindowIsDeletedWithItsFiles() {
        open()
        addFromPicker(ResourceIds.schemasIcon2)
        val added = selected()
        val file = added.fileHolder.file!!
        // This action deletes the selected window after confirmation; the remaining window becomes
        // selected.
        main.vb.actionLayoutOne.performClick()
        idle()
        yes()
        assertFalse(file.exists())
        assertEquals(1, windows().size)
        assertEquals(1, main.vb.autoLayout.childCount)
        assertEquals(windows()[0], main.order.windowManager.selected)
    }

    @Test
    fun anUnreadableWindowFileIsReportedAndRemovedAndLostMaterialsAreListed() {
        // A material name is replaced by one the app can't find, so loading reports it as lost.
        File(order(), "window_1.wnd").apply { writeText(readText().replace("Double glazing 4-16-4", "Sold out glass")) }
        // A second window file holds only a layout with a single line, which the loader can't use.
        val broken = File(order(), "window_2.wnd").apply { writeText("winCode ::: wblock{vsx{0.0}vsx}wblock\n") }
        open()
        assertEquals(1, windows().size)
        // The deleter asks first (names the file), then the report lists the material it can't find.
        val dialogs = ShadowDialog.getShownDialogs()
        // Joins the texts of every TextView in each shown dialog, so each dialog can be searched
        // for words.
        val texts = dialogs.map { d -> views(d.window!!.decorView).filterIsInstance<TextView>().joinToString(" ") { it.text } }
        assertTrue(texts.any { it.contains("[window_2]") })
        assertTrue(texts.any { it.contains("Sold out glass") })
        // Only the deleter's dialog has confirmYes; confirming removes the broken file.
        dialogs.first { d -> d.findViewById<View>(R.id.confirmYes) != null }.findViewById<View>(R.id.confirmYes).performClick()
        idle()
        assertFalse(broken.exists())
    }


    @Test
    fun theLayoutStringIsReadAndWrittenBackUnchanged() {
        val saved = "wblock{vsx{0.0 750.0 1500.0}vsx vsy{0.0 1400.0}vsy pns{0:0 1:0 1:1 2:1}pns frs{0:3}frs ops{0:2 1:3}ops imps{1:2}imps opsfrs{0|1}opsfrs impsfrs{0}impsfrs}wblock"
        val block = WinBlockParser.instance.createWinBlockObFromFileString(saved)
        assertEquals(2, (block.frames[0] as Frame).opens.size)
        // The parsed layout is written back to exactly the same string, so reading and writing
        // keep every part.
        assertEquals(saved, WinBlockWriter.instance.createStringForSave(block))
        val doors = BlockLayoutParser.INSTANCE.createBlockLayout(FloatPoint(0f, 0f), FloatPoint(1600f, 2100f), WindowFactory.ShapeKind.AM.template)
        // A door template laid out at 1600 by 2100 keeps its frame count through a write and a
        // read.
        assertEquals(doors.frames.size, WinBlockParser.instance.createWinBlockObFromFileString(WinBlockWriter.instance.createStringForSave(doors)).frames.size)
    }

    /**
     * Unwraps the FloatValue coordinates of a layout's line list.
     */
    private fun values(list: List<*>) = list.map { (it as FloatValue).value }

    @Test
    fun sizesFollowTheTemplateWeightsAndTheDimensionScheme() {
        val p = BlockLayoutParser.INSTANCE
        // Letters split by their weights; "hor" splits into rows; "_X.." splits part X across.
        assertEquals(listOf(0f, 500f, 1500f), values(p.createBlockLayout(FloatPoint(0f, 0f), FloatPoint(1500f, 1400f), "A(1)B(2)").xValues))
        val fanlight = p.createBlockLayout(FloatPoint(0f, 0f), FloatPoint(1400f, 1800f), "horA(1)B(3)_BCD")
        // Rows weighted 1 and 3 share 1800, so the first row is 1800/4 = 450 tall.
        assertEquals(listOf(0f, 450f, 1800f), values(fanlight.yValues))
        assertEquals(listOf(0f, 700f, 1400f), values(fanlight.xValues))
        // Blocks share the width by kX; a window block reaches kY of the height, a door block all of it.
        val doors = p.createBlockLayout(FloatPoint(0f, 0f), FloatPoint(1600f, 2100f), "block_Qo(1,2:1)_A_A")
        assertEquals(listOf(0f, 800f, 1600f), values(doors.xValues))
        assertEquals(listOf(0f, 1400f, 2100f), values(doors.yValues))
        // Stored sizes go to the outer lines, then by the scheme to the inner ones.
        val kind = WindowFactory.ShapeKind.Z
        val block = p.createBlockLayout(FloatPoint(0f, 0f), FloatPoint(kind.width, kind.height), kind.template)
        // The sizes 1800 and 1500 set the outer lines, and the scheme places 600 and 900 on the
        // inner ones.
        DimLayoutApplier.INSTANCE.applyDims(block, listOf(1800f, 1500f, 600f, 900f), kind.scheme)
        assertEquals(listOf(0f, 600f, 1800f), values(block.xValues))
        assertEquals(listOf(0f, 900f, 1500f), values(block.yValues))
    }
}
