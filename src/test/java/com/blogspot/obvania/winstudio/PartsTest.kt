/*
 * Drives the window editor end to end under Robolectric. Each test seeds the start screen, clicks
 * through to the editor activity, and edits a window's materials, openings, imposts or glazing
 * bars through its dialogs. It then checks the stored window text and, after reopening, the
 * reloaded model. Screen checks use Recorder, a canvas that keeps what the drawing calls received
 * instead of pixels, so tests find leaf marks, handles, chevrons and bar shadows by their shape
 * and position. Every click that posts work is followed by idle(), so the main looper runs that
 * work before anything is asserted. The last tests call the bar renderer, the material text codec
 * and the addon flag storage directly.
 */
package com.blogspot.obvania.winstudio

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.estimate.Project
import app.geometry5.FloatPoint
import app.geometry5.FloatRect
import app.material.MaterialTextCodec
import app.obnonia.BarCounts
import app.obnonia.ObnoniaBarsUnit
import app.obnonia.ObnoniaBarsRenderer
import app.ui.util.PathUtils
import com.blogspot.obvania.winstudio.iconsLinkingGroups.IconsGroupLeafOpenings
import app.window.addons.WindowAddonCatalog
import app.resources2.ResourceIds
import app.sill2.InnerSillCalculator
import materials.MaterialGroups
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLegacyPath
import scaling.ScaleFactors
import window.ModernWindow
import window.layout.LeafValritraType
import window.layout.OpenType
import window.layout.WindowSashDrawer
import java.io.File

/** A window's parts edited from the editor, on the seeded order opened as the start screen opens it. */
@RunWith(RobolectricTestRunner::class)
class PartsTest {

    /**
     * Set fresh before every test; open() clicks from it, and its directories locate the price and
     * order files.
     */
    private lateinit var start: ActivityStart
    /**
     * Only valid after open(). win(), draw() and tap() read it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: ActivityMain

    @Before
    fun seed() {
        start = seededStart()
    }

    /**
     * Runs everything queued on the main looper; dialogs, redraws and saves started by clicks
     * happen only once this runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks a start-screen button, takes the intent the start activity fired, and builds the
     * editor from it through a full setup(). The default RETURN_1 is the first opening; reopen()
     * passes RETURN_2.
     */
    private fun open(button: Int = ResourceIds.RETURN_1): ActivityMain {
        start.findViewById<View>(button).performClick()
        main = Robolectric.buildActivity(ActivityMain::class.java, shadowOf(start).nextStartedActivity).setup().get()
        idle()
        return main
    }

    /**
     * The selected window, cast to ModernWindow; the cast throws if another kind of window is
     * selected.
     */
    private fun win() = main.order.windowManager.selected as ModernWindow
    /**
     * Leaves are indexed in leafList order, so leaf(1) is the second one; the cast assumes a
     * WindowSashDrawer.
     */
    private fun leaf(i: Int) = win().leafList[i] as WindowSashDrawer
    /**
     * The seeded order's folder under the customers directory; the addon-flags test rewrites its
     * first window file before open().
     */
    private fun order() = File(AppDirectories.instance.getCustomersDir(start), "Kafe Swan/5 Green Avenue")
    /**
     * The window's stored text, read from disk each time; the !! throws if the holder has no file.
     * Checks look for whole "key ::: value" lines.
     */
    private fun wnd() = win().fileHolder.file!!.readText()

    /** What a canvas was given: round marks, paths (their points) and glazing bars (each bar's shadow is one rectangle of the shadow path). */
    private class Recorder : Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) {
        // Bounds of every oval in drawing order; leafDialog() and the impost test pick marks by
        // index or size.
        val ovals = ArrayList<RectF>()
        val paths = ArrayList<List<PointF>>()
        val bars = ArrayList<RectF>()
        // A set, so a colour counts once however many paths use it.
        val colors = HashSet<Int>()
        // A set of rectangles, so the same rounded rectangle drawn twice counts once; the sliding
        // test expects exactly 4.
        val handles = HashSet<RectF>()
        // Only the bounds are kept; the radii and paint are ignored.
        override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) { handles += RectF(left, top, right, bottom) }
        override fun drawOval(oval: RectF, paint: Paint) { ovals += RectF(oval) }
        override fun drawPath(path: Path, paint: Paint) {
            // The platform Path exposes no points, so they are read through Robolectric's legacy
            // path shadow.
            val points = Shadow.extract<ShadowLegacyPath>(path).points.map { PointF(it.x, it.y) }
            paths += points
            colors += paint.color
            // Only paths painted with alpha exactly 26 count as bar shadows. Their points are
            // taken four at a time and each group's bounding box is one bar; a short last group
            // still yields a box.
            if (Color.alpha(paint.color) == 26) points.chunked(4).forEach { q -> bars += RectF(q.minOf { it.x }, q.minOf { it.y }, q.maxOf { it.x }, q.maxOf { it.y }) }
        }
    }

    /** Draws the editor's window as the screen does. */
    private fun draw() = Recorder().also { main.viewPortBig.draw(it); idle() }

    /**
     * Sends only ACTION_DOWN, with the same down and event time; the taps here act on it. The
     * draw() afterwards renders the change.
     */
    private fun tap(x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        main.viewPortBig.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        draw()
    }

    /**
     * The most recently shown dialog. A keypad or confirmation replaces it, so callers keep a
     * reference to the leaf dialog before opening another.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Taps the round marker in the middle of leaf [i]: the leaf dialog opens. */
    private fun leafDialog(i: Int): Dialog {
        // Ovals come in drawing order, so index i assumes leaf i's mark is the i-th oval drawn.
        val ovals = draw().ovals
        tap(ovals[i].centerX(), ovals[i].centerY())
        idle()
        return dialog()
    }

    private fun ok(d: Dialog) {
        // Confirming applies the leaf settings; idle() lets them be stored, and draw() makes
        // Recorder-based checks see the new state.
        d.findViewById<View>(R.id.btnLeafPropOk).performClick()
        idle()
        draw()
    }

    /** The order is opened again from the start screen (RETURN_2 reopens the last one). */
    private fun reopen() {
        // The old editor is finished and main is replaced, so win() and leaf() afterwards show the
        // window as read back from its file.
        main.finish()
        open(ResourceIds.RETURN_2)
    }

    /** A second material of a group, as the prices screen stores it: a copy of the seeded one under [name]. */
    private fun price(group: String, from: String, name: String) =
        File(AppDirectories.instance.getPricesDir(start), group).let { File(it, "$from.wprc").copyTo(File(it, "$name.wprc")) }


    /** A tap on the selected window's icon opens its materials (LordaNex); the groups fill in the background. */
    private fun materials(): View {
        // The first child of autoLayout is the selected window's icon; clicking it opens the
        // materials dialog.
        main.vb.autoLayout.getChildAt(0).performClick()
        // The parent of the scroll view is the root whose visibility the wait below watches.
        val root = dialog().findViewById<View>(R.id.settings_scroll_view).parent as View
        // Polls up to 1000 times with 20 ms sleeps, about 20 s, until the root is visible and
        // layout_b holds one child per material group. If that never happens, the loop just ends
        // and the later lookups find nothing.
        for (i in 0 until 1000) { idle(); if (root.visibility == View.VISIBLE && dialog().findViewById<ViewGroup>(R.id.layout_b).childCount == MaterialGroups.INSTANCE.groups.size) break; Thread.sleep(20) }
        idle()
        return root
    }

    /**
     * The first compound button whose label equals name exactly; throws NoSuchElementException if
     * there is none.
     */
    private fun choice(root: View, name: String) = views(root).filterIsInstance<CompoundButton>().first { it.text == name }

    private fun done(root: View) {
        // The settings button closes the materials dialog and applies the choices; the draw
        // afterwards renders the new colour or material.
        root.findViewById<View>(R.id.settings_button).performClick()
        idle()
        draw()
    }

    /**
     * The primary name of every material on the window's page list; an entry that is not a Project
     * fails the cast.
     */
    private fun mats() = win().fileHolder.pageList.mats.map { (it as Project).primaryName }

    /** Types [digits] on the keypad that is open and confirms. */
    private fun keypad(digits: String) {
        val k = dialog()
        // Clearing first makes the digits replace whatever the keypad held.
        k.findViewById<View>(ResourceIds.keypadClear).performClick()
        // Key ids are found by reflection as "keypadKey" plus the character. A digit such as '4'
        // finds keypadKey4, but '.' has no such field and would throw NoSuchFieldException.
        digits.forEach { k.findViewById<View>(ResourceIds::class.java.getField("keypadKey$it").getInt(null)).performClick() }
        k.findViewById<View>(ResourceIds.keypadOk).performClick()
        idle()
    }

    @Test
    fun aGlassAndFurnitureArePickedAmongTheWindowsMaterials() {
        // Copied before open(), so the premium hardware is listed beside the seeded one.
        price("furniture", "Standard hardware", "Premium hardware")
        open()
        val root = materials()
        choice(root, "Triple glazing 4-10-4-10-4").performClick()
        choice(root, "Premium hardware").performClick()
        done(root)
        // The trailing newline makes the check match the whole stored value, not a prefix of a
        // longer one.
        assertTrue(wnd().contains("winGlass ::: Triple glazing 4-10-4-10-4\n"))
        assertTrue(wnd().contains("winFurniture ::: Premium hardware\n"))
        reopen()
        assertTrue(mats().containsAll(listOf("Triple glazing 4-10-4-10-4", "Premium hardware")))
        // Picking triple glazing replaces the seeded double glazing instead of adding to it.
        assertFalse(mats().contains("Double glazing 4-16-4"))
        // Shown checked when the materials are opened again.
        assertTrue(choice(materials(), "Triple glazing 4-10-4-10-4").isChecked)
    }

    @Test
    fun aPatronPicksAColourAndTheWindowIsDrawnInIt() {
        storePatron(start)
        // One "key:::value" line is enough to make a colour material with that hex value.
        File(AppDirectories.instance.getPricesDir(start), "wincolors/Walnut.wprc").writeText("color_color:::#5C4033")
        open()
        val walnut = Color.parseColor("#5C4033")
        val root = materials()
        // For a patron the radio_frame blocker beside Walnut is GONE; in the next test, without a
        // licence, the colours' blocker is VISIBLE.
        assertEquals(View.GONE, views(root).first { it.id == R.id.radio_frame && views(it.parent as View).any { v -> (v as? TextView)?.text == "Walnut" } }.visibility)
        choice(root, "Walnut").performClick()
        done(root)
        assertTrue(wnd().contains("winColors ::: Walnut\n"))
        assertTrue(walnut in draw().colors)
        reopen()
        assertTrue(mats().contains("Walnut"))
        assertTrue(walnut in draw().colors)
    }

    @Test
    fun withoutTheLicenceTheColoursAreBlocked() {
        open()
        val root = materials()
        // The colour group is found as the radio group holding "White"; its parent also holds the
        // radio_frame blocker.
        val colours = views(root).first { v -> v.id == R.id.radio_group && views(v).any { (it as? TextView)?.text == "White" } }.parent as View
        assertEquals(View.VISIBLE, colours.findViewById<View>(R.id.radio_frame).visibility)
    }

    @Test
    fun innerAndOuterSillsAreSetWithTheirPieces() {
        open()
        val root = materials()
        // Picking the sill first, then its row's btnAddExtra, opens the keypad for a piece length.
        choice(root, "White PVC 300 mm").performClick()
        (choice(root, "White PVC 300 mm").parent as View).findViewById<View>(R.id.btnAddExtra).performClick()
        idle()
        keypad("1450")
        val outer = choice(root, "Galvanised steel 150 mm").parent as View
        outer.findViewById<View>(R.id.btnAddExtra).performClick()
        idle()
        keypad("1500")
        done(root)
        // A piece is written after the material name as ex{vl[values]vl pc[counts]pc}ex: here one
        // value 1450.0 with count 1. The message argument prints the whole file on failure.
        assertTrue(wnd(), wnd().contains("winInnerSill_extra ::: White PVC 300 mm ex{vl[1450.0]vl pc[1]pc}ex\n"))
        assertTrue(wnd().contains("winOuterSill_extra ::: Galvanised steel 150 mm ex{vl[1500.0]vl pc[1]pc}ex\n"))
        reopen()
        // The reloaded sill is found by calculator type, not by position on the page list.
        val sill = win().fileHolder.pageList.mats.first { it is InnerSillCalculator } as Project
        assertEquals(1450f, sill.materials!!.items[0].value)
        // The rows are shown again under the sill.
        val rows = (choice(materials(), "White PVC 300 mm").parent.parent as View).findViewById<ViewGroup>(R.id.extraTable)
        // Child 1 of extraTable is the added piece, and its value is shown without decimals.
        assertEquals("1450", (rows.getChildAt(1).findViewById<TextView>(R.id.rowValue)).text)
    }

    @Test
    fun addonsAreSwitchedOnAndOff() {
        open()
        var root = materials()
        root.findViewById<View>(R.id.seatProfile).performClick()
        // The second of the four joint options, hence "false true false false" in the file and
        // chosen[1] after reloading.
        root.findViewById<View>(R.id.jointProfileSecond).performClick()
        done(root)
        assertTrue(wnd().contains("winAddonSeatProfile ::: true\n"))
        assertTrue(wnd().contains("winAddonJointProfile ::: false true false false\n"))
        reopen()
        assertTrue(win().fileHolder.state.jointProfile.chosen[1])
        root = materials()
        assertTrue(root.findViewById<CheckBox>(R.id.seatProfile).isChecked)
        // A second click unchecks it; the line stays, now holding false.
        root.findViewById<View>(R.id.seatProfile).performClick()
        done(root)
        assertTrue(wnd().contains("winAddonSeatProfile ::: false\n"))
    }

    @Test
    fun anOpeningTypeIsSetAndItsMarkDrawn() {
        open()
        // A chevron with its tip up (opens to the top): none on the seeded window, whose first leaf opens to the right.
        fun tipsUp() = draw().paths.count { it.size == 4 && it[2].y < it[1].y - 10 && it[2].y < it[3].y - 10 && it[2].x < main.viewPortBig.width / 2 }
        assertEquals(0, tipsUp())
        val d = leafDialog(0)
        d.findViewById<View>(OpenType.OPEN_TOP.resId).performClick()
        ok(d)
        assertEquals(OpenType.OPEN_TOP, leaf(0).leafProp.openState)
        assertEquals(1, tipsUp())
        // One entry per leaf in leaf order: the first leaf is now OPEN_TOP, and the second keeps
        // its seeded OPEN_TOP_LEFT.
        assertTrue(wnd().contains("winOpeningsArray :::  OPEN_TOP OPEN_TOP_LEFT"))
        reopen()
        assertEquals(OpenType.OPEN_TOP, leaf(0).leafProp.openState)
    }

    @Test
    fun aSlidingOpeningIsPickedDrawnWithItsHandlesAndReadBack() {
        open()
        val d = leafDialog(0)
        d.findViewById<View>(OpenType.OPEN_SLIDE_1R_2L.resId).performClick()
        ok(d)
        // Two leaves, each with a bar handle (a plate and its grip) at its outer side.
        assertEquals(4, draw().handles.size)
        assertTrue(wnd().contains("winOpeningsArray :::  OPEN_SLIDE_1R_2L OPEN_TOP_LEFT"))
        reopen()
        assertEquals(OpenType.OPEN_SLIDE_1R_2L, leaf(0).leafProp.openState)
    }

    @Test
    fun everyOpeningIconIsScrolledIntoViewAndTapped() {
        storePatron(start)
        open()
        val d = leafDialog(0)
        val icons = views(d.window!!.decorView).filterIsInstance<IconsGroupLeafOpenings>()
        // Sees 38 opening icons; storePatron() runs first, before open().
        assertEquals(38, icons.size)
        for (icon in icons) {
            // Each icon is scrolled into view first; the width check then requires it to be fully
            // visible across before it is tapped.
            icon.requestRectangleOnScreen(Rect(0, 0, icon.width, icon.height), true)
            val seen = Rect()
            assertTrue(icon.getGlobalVisibleRect(seen) && seen.width() == icon.width)
            val t = SystemClock.uptimeMillis()
            // DOWN then UP at the icon's visible centre, sent to the decor view, so the tap passes
            // through the scrolling parents as a real one would.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { d.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, seen.exactCenterX(), seen.exactCenterY(), 0)) }
            idle()
            assertEquals(icon.id, icon.checkedIdFromEntireGroup)
        }
    }

    @Test
    fun anImpostIsAddedToALeafAndRemoved() {
        open()
        // Index 1 is the second leaf.
        var d = leafDialog(1)
        d.findViewById<View>(LeafValritraType.LEAF_VALRITRA_HOR_1.resId).performClick()
        // Its lower pane is a sandwich panel.
        d.findViewById<View>(R.id.cbOpenFlag2).performClick()
        ok(d)
        assertEquals(LeafValritraType.LEAF_VALRITRA_HOR_1, leaf(1).leafProp.valritraType)
        assertTrue(wnd().contains("winLeafImposts ::: LEAF_VALRITRA_NONE LEAF_VALRITRA_HOR_1"))
        // Three flags per leaf, with leaves separated by "::". Only the second leaf's second flag
        // is true, so cbOpenFlag2 marks the lower pane of HOR_1.
        assertTrue(wnd().contains("winIsSandwiches ::: false false false :: false true false"))
        reopen()
        assertEquals(LeafValritraType.LEAF_VALRITRA_HOR_1, leaf(1).leafProp.valritraType)
        d = leafDialog(1)
        assertTrue(d.findViewById<CheckBox>(R.id.cbOpenFlag2).isChecked)
        // Another impost layout starts with no sandwich panels.
        d.findViewById<View>(LeafValritraType.LEAF_VALRITRA_NONE.resId).performClick()
        ok(d)
        assertTrue(wnd().contains("winLeafImposts ::: LEAF_VALRITRA_NONE LEAF_VALRITRA_NONE"))
        // Choosing NONE clears the second leaf's flags back to all false.
        assertTrue(wnd().contains("winIsSandwiches ::: false false false :: false false false"))
    }

    @Test
    fun aPatronRemovesTheFramesImpostWithItsCross() {
        storePatron(start)
        open()
        // The toolbar's first checkbox is switched before drawing; the cross is looked for only
        // after that.
        main.vb.toolbarLayout.firstCheckBox.performClick()
        idle()
        val ovals = draw().ovals
        // The cross on the impost is the smaller round mark; the leaves' marks are larger.
        val cross = ovals.minBy { it.width() }
        tap(cross.centerX(), cross.centerY())
        assertEquals(1, win().leafList.size)
        // An empty impost list is written as imps{}imps.
        assertTrue(wnd().contains("imps{}imps"))
        reopen()
        assertEquals(1, win().leafList.size)
    }

    @Test
    fun glazingBarsAreSetAndDrawn() {
        storePatron(start)
        open()
        val d = leafDialog(0)
        d.findViewById<View>(R.id.obnoniaBarsIcon).performClick()
        val row = d.findViewById<View>(R.id.obnoniaBarsBarRow1)
        // Row 1 is the first pane's counts; one horizontal and two vertical clicks give "1x2" for
        // that pane.
        row.findViewById<View>(R.id.btnObnoniaBarsHorPlusX).performClick()
        row.findViewById<View>(R.id.btnObnoniaBarsVerPlusX).performClick()
        row.findViewById<View>(R.id.btnObnoniaBarsVerPlusX).performClick()
        ok(d)
        // describe() gives horizontal x vertical counts for each of three panes.
        assertEquals("1x2 0x0 0x0", leaf(0).leafProp.geometry.describe())
        // One bar across and two down, inside the first leaf (left half of the window).
        val bars = draw().bars
        // Orientation is read from each shadow rectangle's shape: wider means across, taller means
        // upright.
        assertEquals(listOf(1, 2), listOf(bars.count { it.width() > it.height() }, bars.count { it.height() > it.width() }))
        assertTrue(bars.all { it.left > 0 && it.right < main.viewPortBig.width / 2 })
        // The first leaf's panes, then "::", then the second leaf's, all still 0x0.
        assertTrue(wnd().contains("winObnoniaBars ::: 1x2 0x0 0x0 :: 0x0 0x0 0x0"))
        reopen()
        assertEquals("1x2 0x0 0x0", leaf(0).leafProp.geometry.describe())
    }

    @Test
    fun eachPaneOfALeafWithAnImpostGetsItsOwnBars() {
        storePatron(start)
        open()
        val d = leafDialog(1)
        d.findViewById<View>(LeafValritraType.LEAF_VALRITRA_HOR_1.resId).performClick()
        d.findViewById<View>(R.id.obnoniaBarsIcon).performClick()
        d.findViewById<View>(R.id.obnoniaBarsBarRow1).findViewById<View>(R.id.btnObnoniaBarsVerPlusX).performClick()
        // Rows 1 and 2 are the upper and lower panes of the HOR_1 leaf, so the result is "0x1 0x1
        // 0x0".
        d.findViewById<View>(R.id.obnoniaBarsBarRow2).findViewById<View>(R.id.btnObnoniaBarsVerPlusX).performClick()
        ok(d)
        assertEquals("0x1 0x1 0x0", leaf(1).leafProp.geometry.describe())
        // One upright bar in the middle of each pane: above the impost and below it.
        val bars = draw().bars.sortedBy { it.top }
        // The second oval is taken as the second leaf's middle mark; each upright bar must lie
        // within 30 px of it across.
        val middle = draw().ovals[1].centerX()
        assertEquals(2, bars.size)
        assertTrue(bars.toString(), bars.all { it.height() > it.width() && Math.abs(it.centerX() - middle) < 30 })
        // The upper bar ends at or above the lower bar's top, so each pane got its own bar.
        assertTrue(bars[0].bottom <= bars[1].top)
    }

    @Test
    fun eachPaneOfALeafWithTwoImpostsGetsBarsOfItsOwnHeight() {
        storePatron(start)
        open()
        val d = leafDialog(1)
        d.findViewById<View>(LeafValritraType.LEAF_VALRITRA_HOR_2.resId).performClick()
        d.findViewById<View>(R.id.obnoniaBarsIcon).performClick()
        listOf(R.id.obnoniaBarsBarRow1, R.id.obnoniaBarsBarRow2, R.id.obnoniaBarsBarRow3)
            .forEach { d.findViewById<View>(it).findViewById<View>(R.id.btnObnoniaBarsVerPlusX).performClick() }
        ok(d)
        // The distances run from the top and from the bottom; each bar spans its pane less half an impost.
        val dist = leaf(1).leafProp.distances
        // Reads the bar length of each pane's bar unit in the second leaf's geometry.
        val units = (leaf(1).geometry.leaves[0] as app.leaf.geometry.LeafGeometry).obnoniaBarsGeom.map { (it as ObnoniaBarsUnit).totalBarLength }
        // The top pane's length is the first distance less 26, divided by 1000: a distance of 526
        // gives 0.5. The bottom pane (units[2]) uses the second distance; the middle pane is only
        // required to be positive.
        assertEquals((dist[0] - 26) / 1000, units[0], 1e-4f)
        assertEquals((dist[1] - 26) / 1000, units[2], 1e-4f)
        assertTrue(units.toString(), units[1] > 0)
    }

    @Test
    fun aDescriptionHoldingTheSeparatorIsKept() {
        open()
        val root = materials()
        // ":::" separates keys from values in the window file, so the label holds it on purpose.
        root.findViewById<TextView>(ResourceIds.contentEdit).text = "Hall:::left"
        done(root)
        reopen()
        // On reading back, a space has been put inside the separator, so the label survives as
        // "Hall: ::left".
        assertEquals("Hall: ::left", win().fileHolder.label)
    }

    @Test
    fun aMosquitoNetIsAdded() {
        open()
        val d = leafDialog(0)
        d.findViewById<View>(R.id.cbLeafActive).performClick()
        ok(d)
        assertTrue(leaf(0).leafProp.isActive)
        // One flag per leaf: only the first leaf is active.
        assertTrue(wnd().contains("winSelsaTorArray :::  true false"))
        reopen()
        assertTrue(leaf(0).leafProp.isActive)
    }

    @Test
    fun withoutTheLicenceGlazingBarsAreBlocked() {
        open()
        val d = leafDialog(0)
        d.findViewById<View>(R.id.obnoniaBarsIcon).performClick()
        // Without a licence the obnoniaBarsFrame5 blocker covers the bar controls.
        val blocker = d.findViewById<View>(R.id.obnoniaBarsFrame5)
        assertEquals(View.VISIBLE, blocker.visibility)
        // The blocker asks whether to open patron mode; counts changed behind it are not taken.
        blocker.performClick()
        idle()
        assertTrue(views(dialog().window!!.decorView).any { (it as? TextView)?.text == start.getString(R.string.paidFeatureConfirm) })
        // A plus press made after the blocker was clicked must not be applied; the counts stay all
        // zero after OK.
        d.findViewById<View>(R.id.obnoniaBarsBarRow1).findViewById<View>(R.id.btnObnoniaBarsHorPlusX).performClick()
        ok(d)
        assertEquals("0x0 0x0 0x0", leaf(0).leafProp.geometry.describe())
    }

    // Rules the jobs rest on.

    @Test
    fun glazingBarsLeaveEqualGapsInTheirPane() {
        open()
        val canvas = Recorder()
        // The renderer draws two horizontal bars, and no vertical ones, straight into a 500 by
        // 1000 pane at the origin.
        ObnoniaBarsRenderer(main, win()).apply { setObnoniaBars(BarCounts(2, 0)) }
            .draw(canvas, FloatRect(FloatPoint(0f, 0f), FloatPoint(500f, 1000f)), ScaleFactors(main))
        // Two 22-high bars across a 1000-high pane: three gaps of (1000 - 44) / 3; each shadow lies 14 below its bar.
        val bars = canvas.bars.map { RectF(it.left, it.top - 14, it.right, it.bottom - 14) }.sortedBy { it.top }
        // The gaps above, between and below: with 22-high bars each is (1000 - 44) / 3, about
        // 318.67.
        val gaps = listOf(bars[0].top, bars[1].top - bars[0].bottom, 1000f - bars[1].bottom)
        gaps.forEach { assertEquals(956f / 3, it, 0.01f) }
        assertEquals(22f, bars[0].height(), 0.01f)
    }

    @Test
    fun aSillsPiecesAreWrittenAfterItsNameAndReadBack() {
        val codec = MaterialTextCodec.instance
        // "::" separates materials; each material's piece lengths and counts are ';'-separated
        // lists in the same order.
        val read = codec.parseMaterials("White PVC 300 mm ex{vl[1450.0;900.0]vl pc[1;2]pc}ex :: Oak sill")
        assertEquals(listOf("White PVC 300 mm", "Oak sill"), read.map { it!!.matKey })
        assertEquals(listOf(1450f to 1, 900f to 2), read[0]!!.items.map { it.value to it.count })
        assertTrue(read[1]!!.items.isEmpty())
        // Values and counts that don't pair up keep only the name.
        assertTrue(codec.parseMaterials("A ex{vl[10;20]vl pc[2]pc}ex")[0]!!.items.isEmpty())
        val sill = InnerSillCalculator().apply { materials = read[0] }
        // Serializing writes the primary name, then the pieces, with values as floats such as
        // 1450.0.
        assertEquals(sill.primaryName + " ex{vl[1450.0;900.0]vl pc[1;2]pc}ex", codec.serialize(sill))
    }

    @Test
    fun addonFlagsAreWrittenAsWordsAndShortOrMissingListsReadAsUnchecked() {
        val group = WindowAddonCatalog().jointProfile.apply { options[2].isChecked = true }
        // One word per option in order, so checking option 2 gives "false false true false".
        assertEquals("false false true false", PathUtils.INSTANCE.joinNames(group))
        // A stored list shorter than the group, or none at all, leaves the rest unchecked.
        File(order(), "window_1.wnd").apply {
            // Before open(), the seeded joint list is cut to a single true and the seat line is
            // removed altogether.
            writeText(readText().replace("winAddonJointProfile ::: false false false false", "winAddonJointProfile ::: true").replace(Regex("winAddonSeatProfile ::: .*\n"), ""))
        }
        open()
        val state = win().fileHolder.state
        assertEquals(listOf(true, false, false, false), state.jointProfile.chosen.toList())
        // With no stored seat line, its single option reads as unchecked.
        assertEquals(listOf(false), state.seatProfile.chosen.toList())
    }
}
