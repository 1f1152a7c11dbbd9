/*
 * Drives the app's document screens under Robolectric and checks their output: page layouts, PDFs,
 * saved images, requisites, the logo, and which items need a patron. Most tests seed the start
 * activity, open the last order into ActivityMain, and copy a window so the order holds three.
 * They then open the document menu and pick an item. PDF output goes through the PdfPages shadow,
 * whose companion lists gather every page canvas and every scale concatenated onto it; seed clears
 * them before each test. Every click helper idles the main looper, so posted dialogs and activity
 * results exist before the next lookup.
 */
package com.blogspot.obvania.winstudio

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.fileexplorer.FileExplorerDialog
import app.prefs.PreferenceStore
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.storage.AppDirectories
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.shadow.api.Shadow
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/** Documents of an order, made from the editor's document menu as the app makes them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DocumentsTest.PdfPages::class])
class DocumentsTest {

    /**
     * The host has no PDF engine (PdfDocument is native): each page gets a bitmap canvas that keeps
     * what is drawn on it (texts; the scale the printer sets), and the file lists the pages.
     */
    @Implements(PdfDocument::class)
    class PdfPages {
        /**
         * The real PdfDocument this shadow belongs to; startPage and nativeWriteTo read and set
         * its state through it.
         */
        @RealObject
        lateinit var doc: PdfDocument

        /**
         * The handle is only carried by the real class back into the shadowed native calls, and
         * nativeWriteTo never reads it.
         */
        @Implementation
        protected fun nativeCreateDocument(): Long = 1

        /**
         * Builds each page over a bitmap of the PageInfo's own size, so the first test's 595 by
         * 841 page gives a 595x841 canvas.
         */
        @Implementation
        protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
            // The subclass records MSCALE_X of every matrix concatenated before passing it on;
            // tests read scales[0] to check how the page was fitted. A null matrix would throw at
            // the !!.
            val canvas = object : Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)) {
                override fun concat(matrix: Matrix?) {
                    scales += FloatArray(9).also { matrix!!.getValues(it) }[Matrix.MSCALE_X]
                    super.concat(matrix)
                }
            }
            // Pages are appended in start order, so index n here is page n of the PDF and texts(n)
            // reads that page.
            pages += canvas
            // Page's constructor is not public, so it is reached by reflection and given the
            // recording canvas.
            val page = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
                .apply { isAccessible = true }.newInstance(canvas, info)
            // The real class keeps the open page in this field, so setting it lets the real
            // finishPage work with the page just started.
            PdfDocument::class.java.getDeclaredField("mCurrentPage").apply { isAccessible = true }.set(doc, page)
            return page
        }

        /**
         * Writes a small text PDF: object 1 is the catalog, object 2 the page tree, then one
         * object per finished page. Tests can then check "%PDF" and "/Count n" with readText.
         */
        @Implementation
        protected fun nativeWriteTo(handle: Long, out: OutputStream, chunk: ByteArray) {
            // Page references start at 3 because objects 1 and 2 are taken; with two pages, kids
            // is "3 0 R 4 0 R".
            val kids = doc.pages.indices.joinToString(" ") { "${it + 3} 0 R" }
            val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [$kids] /Count ${doc.pages.size} >>") +
                doc.pages.map { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
            // mapIndexed numbers the objects from 1 in list order, which matches the references
            // built above.
            out.write(("%PDF-1.4\n" + objects.mapIndexed { i, o -> "${i + 1} 0 obj $o endobj\n" }.joinToString("") + "%%EOF\n").toByteArray())
        }

        /**
         * Companion state outlives each test, which is why seed empties both lists.
         */
        companion object {
            val pages = ArrayList<Canvas>()
            val scales = ArrayList<Float>()
            /**
             * Reads the drawText history that Robolectric's legacy canvas shadow keeps for that
             * canvas, in drawing order, so page texts can be checked without rendering.
             */
            fun texts(page: Int): List<String> = Shadow.extract<ShadowLegacyCanvas>(pages[page]).let { c ->
                (0 until c.textHistoryCount).map { c.getDrawnTextEvent(it).text }
            }
        }
    }

    /**
     * Rebuilt before each test by seed.
     */
    private lateinit var start: ActivityStart
    /**
     * Set only by openThreeWindows, so any test that touches main calls it first.
     */
    private lateinit var main: ActivityMain

    @Before
    fun seed() {
        // Without clearing, pages from an earlier test would shift index 0 and break the size
        // checks.
        PdfPages.pages.clear()
        PdfPages.scales.clear()
        start = seededStart()
    }

    /**
     * Runs the tasks queued on the main looper, so clicks, dialogs and results take effect before
     * the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * After a click that opens a dialog, this returns the new one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * The default is evaluated on each call, so click(id) acts on whichever dialog is on top at
     * that moment.
     */
    private fun click(id: Int, d: Dialog = dialog()) {
        d.findViewById<View>(id).performClick()
        idle()
    }

    /** Opens John Carter's order (the last one, two windows) and copies a window: three windows. */
    private fun openThreeWindows() {
        // The start activity's shadow captures the intent that starts ActivityMain, and that same
        // intent builds main, so the order it names is loaded.
        start.findViewById<View>(ResourceIds.RETURN_2).performClick()
        main = Robolectric.buildActivity(ActivityMain::class.java, shadowOf(start).nextStartedActivity).setup().get()
        idle()
        // Copying a window asks for confirmation first; confirmYes carries it out.
        main.vb.actionLayout.performClick()
        idle()
        click(R.id.confirmYes)
        assertEquals(3, main.order.windowManager.windows.size)
    }

    /** Opens the document menu and picks [item]: 2 windows, 3 with materials, 4 offer, 5 offer 2, 6 requisites. */
    private fun document(item: Int): Dialog {
        // Opens the menu dialog; the picked item then opens the document dialog, which becomes the
        // latest one.
        main.vb.iconLayout.performClick()
        idle()
        click(item)
        return dialog()
    }

    /** The paper pages of the document dialog (the row holds pages and separators). */
    private fun pages(doc: Dialog): List<ViewGroup> {
        // Each child of the row is either a frame whose first child is a page, or an empty
        // separator; filtering on childCount drops the separators. Two pages give three children
        // and a list of two.
        val row = doc.findViewById<ViewGroup>(ResourceIds.llForPrintedPage)
        return (0 until row.childCount).map { row.getChildAt(it) as ViewGroup }.filter { it.childCount > 0 }.map { it.getChildAt(0) as ViewGroup }
    }

    /** The image pickers started for a result since the last call. */
    private fun picks() = generateSequence { shadowOf(main).nextStartedActivityForResult }.toList().filter { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }

    /** Touches the middle of [v] through its window, as a finger would. */
    private fun tap(v: View) {
        // Window coordinates are dispatched from the root view, so the event reaches whatever view
        // is on top at that point. This is how the blocker test hits the blocker rather than the
        // button.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // DOWN then UP at the middle, for example (100 + 80/2, 200 + 40/2) for an 80x40 view
            // at (100, 200).
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        idle()
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * Keeps only .pdf files; the !! fails the test if the directory cannot be listed.
     */
    private fun pdfs() = File(AppDirectories.instance.getPdfDir(main)).listFiles { f -> f.extension == "pdf" }!!.toList()

    /** Makes the PDF of the document and returns the dialog that offers it. */
    private fun createPdf(doc: Dialog): Dialog {
        // The dialog that offers the new PDF becomes the latest one, which is why it is returned.
        click(ResourceIds.btnCreatePdf, doc)
        return dialog()
    }

    @Test
    fun aPdfOfTheOrderHasSeveralWindowsOnAPageOrOneOnEach() {
        openThreeWindows()
        val offered = createPdf(document(ResourceIds.color_button2))
        val pdf = pdfs().single()
        // The file name starts with the order's address and an underscore.
        assertTrue(pdf.name.startsWith("2 East Road, Apt. 5_"))
        // The offer dialog's title shows the file's full path.
        assertEquals(pdf.path, text(offered.window!!.decorView, ResourceIds.tvPdfDialogTitle))
        assertTrue(pdf.readText().startsWith("%PDF") && pdf.readText().contains("/Count 1"))
        // One A4 page (points) holds the three windows by their numbers.
        assertEquals(1, PdfPages.pages.size)
        assertEquals(listOf(595, 841), listOf(PdfPages.pages[0].width, PdfPages.pages[0].height))
        assertTrue(PdfPages.texts(0).containsAll(listOf("1", "2", "3")))

        // One window a page (offer 2) is a patron's.
        offered.cancel()
        // Becoming a patron unlocks the one-window-per-page item. Clearing pages makes the new
        // PDF's first page index 0 again.
        storePatron(start)
        PdfPages.pages.clear()
        createPdf(document(ResourceIds.color_button5))
        // any is used because the first PDF is still in the directory.
        assertTrue(pdfs().any { it.readText().contains("/Count 3") })
        assertEquals(3, PdfPages.pages.size)
        (0..2).forEach { assertTrue(PdfPages.texts(it).contains("${it + 1}")) }
    }

    @Test
    fun requisitesSetFromTheMenuAreOnThePage() {
        openThreeWindows()
        val form = document(ResourceIds.color_button6)
        assertEquals("Commercial offer", text(form.window!!.decorView, R.id.reqDocHeader))
        // An unset maker name shows as a row of dots.
        assertEquals("......", text(form.window!!.decorView, R.id.reqMakerName))
        form.findViewById<TextView>(R.id.reqMakerName).text = "Bright Frames Ltd"
        form.findViewById<TextView>(R.id.reqMakerPhone).text = "+1 555 0100"
        // reqOk saves the fields to preferences, the name under sp_manufacturer_name.
        click(R.id.reqOk, form)
        assertEquals("Bright Frames Ltd", PreferenceStore.instance.getString(main, "sp_manufacturer_name", null))

        // The offer page reads the saved requisites back.
        val page = pages(document(ResourceIds.color_button4))[0]
        assertEquals("Bright Frames Ltd", text(page, R.id.docMakerName))
        assertEquals("+1 555 0100", text(page, R.id.docMakerPhone))
        // The customer's lines come from the order and customer.info; the offer has its header.
        assertEquals("John Carter", text(page, R.id.docCustomerName))
        assertEquals("john.carter@example.com", text(page, R.id.docCustomerEmail))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.docHeaderText).visibility)
        createPdf(dialog())
        // The PDF texts come from drawing the page, so saved requisites reach the PDF too.
        assertTrue(PdfPages.texts(0).containsAll(listOf("Bright Frames Ltd", "+1 555 0100", "Commercial offer")))
    }

    @Test
    fun aPatronPutsTheirLogoOnThePageAndRemovesIt() {
        storePatron(start)
        openThreeWindows()
        val doc = document(ResourceIds.color_button2)
        // As a patron, the logo menu's select item starts a document picker at once.
        click(ResourceIds.btnSplashLogo, doc)
        click(ResourceIds.btnSplashLogoSelect, doc)
        val pick = picks().single()
        val png = File(main.cacheDir, "logo.png")
        // A real 40x20 PNG, so decoding it yields a BitmapDrawable.
        FileOutputStream(png).use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers the picked file as the picker's result, matched by its intent.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        idle()
        // The image is copied byte for byte into dataDir, and that copy's path is what gets
        // stored.
        val copy = File(main.dataDir, "logo-tmp.img")
        assertEquals(copy.path, PreferenceStore.instance.getString(main, "sp_logo_path", null))
        assertArrayEquals(png.readBytes(), copy.readBytes())
        val page = pages(doc)[0]
        val logo = page.findViewById<ImageView>(ResourceIds.resource_id_logo_image)
        assertTrue(logo.drawable is BitmapDrawable)
        // A patron's logo has no demo marks.
        assertEquals(View.INVISIBLE, page.findViewById<View>(ResourceIds.resource_id_logo_primary_text).visibility)

        // Remove clears the stored path, and the page falls back to the default logo resource.
        click(ResourceIds.btnSplashLogo, doc)
        click(ResourceIds.btnSplashLogoRemove, doc)
        assertNull(PreferenceStore.instance.getString(main, "sp_logo_path", null))
        assertEquals(DrawableIds.defaultLogo, shadowOf(logo.drawable).createdFromResId)
    }

    @Test
    fun withNoStoredLogoThePageShowsTheTitleOverTheDefaultLogo() {
        openThreeWindows()
        val page = pages(document(ResourceIds.color_button2))[0]
        assertEquals(DrawableIds.defaultLogo, shadowOf(page.findViewById<ImageView>(ResourceIds.resource_id_logo_image).drawable).createdFromResId)
        assertEquals(View.VISIBLE, page.findViewById<View>(ResourceIds.resource_id_main_titile_text_view).visibility)
        assertEquals(start.getString(R.string.app_name), text(page, ResourceIds.resource_id_main_titile_text_view))
    }

    /** Below API 26 the logo is picked in the file explorer; a storage root that can't be listed opens it empty. */
    @Test
    fun theLogoFileExplorerOpensEmptyWhenStorageCannotBeListed() {
        // Deleting the external storage root leaves nothing to list.
        Environment.getExternalStorageDirectory().deleteRecursively()
        FileExplorerDialog(start).show7(start, 0, 0, "Logo", false, {}, "png")
        idle()
        // The list view is the first child of the file list frame.
        val list = dialog().findViewById<ViewGroup>(ResourceIds.lyt_file_list_fl).getChildAt(0) as ListView
        assertEquals(0, list.adapter.count)
    }

    @Test
    fun theWindowsPagesAreSavedAsPngAndJpg() {
        openThreeWindows()
        val doc = document(ResourceIds.color_button4)
        // Saving PNG shows an alert, which then becomes the latest dialog; doc is passed
        // explicitly for that reason.
        click(ResourceIds.btnSavePng, doc)
        assertEquals("Images saved", shadowOf(dialog() as android.app.AlertDialog).title)
        click(ResourceIds.btnSaveJpg, doc)
        // Page images are named from "windows"; the part after "|" is the page number and
        // extension.
        val images = File(AppDirectories.instance.getPdfDir(main)).listFiles()!!.filter { it.name.startsWith("windows") }
        // Two offer pages, each as PNG and as JPG, numbered from 1.
        assertEquals(listOf("1.jpg", "1.png", "2.jpg", "2.png"), images.map { it.name.substringAfter("|") }.sorted())
        val png = images.first { it.extension == "png" }.readBytes()
        val jpg = images.first { it.extension == "jpg" }.readBytes()
        // A PNG file begins with a byte followed by "PNG", and a JPEG begins FF D8, so these
        // checks confirm each format.
        assertEquals("PNG", String(png, 1, 3))
        assertEquals(listOf(0xFF, 0xD8), jpg.take(2).map { it.toInt() and 0xFF })
    }

    @Test
    fun thePdfIsOpenedOrSentThroughTheFileProvider() {
        openThreeWindows()
        val offered = createPdf(document(ResourceIds.color_button2))
        // Authority, "pdf" path and the encoded file name make the expected provider URI.
        val uri = Uri.parse("content://com.blogspot.obvania.winstudio.provider/pdf/" + Uri.encode(pdfs().single().name))
        click(ResourceIds.btnPdfDialogOpen, offered)
        // Open wraps a VIEW intent in a chooser, and the read grant lets the chosen viewer read
        // the provider URI.
        val open = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, open.action)
        val view = open.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(uri, view.data)
        assertEquals("application/pdf", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        click(ResourceIds.btnPdfDialogSend, offered)
        // Send is wrapped the same way, addressed to the order customer's email and carrying the
        // same URI.
        val send = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertArrayEquals(arrayOf("john.carter@example.com"), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(uri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("application/pdf", send.type)
    }

    @Test
    fun patronOptionsShowTheDemoSheetFirst() {
        openThreeWindows()
        main.vb.iconLayout.performClick()
        idle()
        // One window per page (offer 2) stays behind the blocker.
        val menu = dialog()
        // Not being a patron yet, the one-window-per-page item is covered by its blocker.
        assertEquals(View.VISIBLE, menu.findViewById<View>(ResourceIds.blockerMenuItemOneDrawPerPage).visibility)
        // A tap on offer 2 lands on the blocker, which keeps it: no document opens.
        tap(menu.findViewById(ResourceIds.color_button5))
        // The same menu is still the latest dialog and still showing.
        assertTrue(menu === dialog() && menu.isShowing)
        click(ResourceIds.color_button2)
        val doc = dialog()
        click(ResourceIds.btnSplashLogo, doc)
        click(ResourceIds.btnSplashLogoSelect, doc)
        // Without patron state, select shows a sheet instead of a picker, so no picker has
        // started.
        val sheet = dialog()
        assertEquals(start.getString(app.resources2.IntegerRes.customSplashLogo), text(sheet.window!!.decorView, ResourceIds.frameLabel))
        assertTrue(picks().isEmpty())
        // Become a patron: the patron sheet offers the subscription.
        click(ResourceIds.rightButton, sheet)
        assertEquals(View.VISIBLE, dialog().findViewById<View>(R.id.tvPatronModeDoYouWantToSubscribe).visibility)
        // Try demo: the logo is picked and carries the demo marks.
        click(ResourceIds.btnSplashLogo, doc)
        click(ResourceIds.btnSplashLogoSelect, doc)
        // middleButton takes the demo path, which does start the picker.
        click(R.id.middleButton)
        val pick = picks().single()
        val png = File(main.cacheDir, "logo.png")
        FileOutputStream(png).use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        idle()
        val page = pages(doc)[0]
        assertEquals(View.VISIBLE, page.findViewById<View>(ResourceIds.resource_id_logo_primary_text).visibility)
        assertEquals("DEMO LOGO", text(page, ResourceIds.resource_id_logo_primary_text))

        doc.cancel()
        // After becoming a patron, the menu's blocker is gone.
        storePatron(start)
        main.vb.iconLayout.performClick()
        idle()
        assertEquals(View.GONE, dialog().findViewById<View>(ResourceIds.blockerMenuItemOneDrawPerPage).visibility)
    }

    @Test
    fun pagesHoldTheirTypesNumberOfWindowsAndAreScaledToFit() {
        // The currency file sets the price currency USD, the results currency EUR and a rate of 1,
        // so EUR suffixes are expected.
        File(AppDirectories.instance.getPricesDir(start), "currency/currency.wprc").writeText("currencyprice:::USD\ncurrencyresults:::EUR\ncurrencyrate:::1")
        openThreeWindows()
        // Six windows a page: one page; the three cells left over keep their place, unseen.
        val basic = pages(document(ResourceIds.color_button2))
        assertEquals(1, basic.size)
        // INVISIBLE rather than GONE keeps the empty cells holding their space.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE),
            listOf(ResourceIds.flDocItem1, ResourceIds.flDocItem2, ResourceIds.flDocItem3, ResourceIds.flDocItem4, ResourceIds.flDocItem5, ResourceIds.flDocItem6)
                .map { basic[0].findViewById<View>(it).visibility })
        dialog().cancel()
        // Two a page: two pages parted by a separator; the header opens the first, the totals close the last.
        val offer = pages(document(ResourceIds.color_button4))
        // Three children: two pages and the separator between them.
        assertEquals(3, dialog().findViewById<ViewGroup>(ResourceIds.llForPrintedPage).childCount)
        // At two windows a page, page two starts with window 3.
        assertEquals(listOf("1", "3"), offer.map { text(it, ResourceIds.tvItemIndex) })
        // Page two holds only window 3, so its second cell is hidden.
        assertEquals(View.INVISIBLE, offer[1].findViewById<View>(ResourceIds.flDocItem2).visibility)
        assertEquals(listOf(View.VISIBLE, View.GONE), offer.map { it.findViewById<View>(R.id.docHeaderCell).visibility })
        assertEquals(listOf(View.GONE, View.VISIBLE), offer.map { it.findViewById<View>(ResourceIds.llDocTotals).visibility })
        // A window's prices carry the results currency, as the totals do.
        assertEquals(" EUR", text(offer[1], ResourceIds.tvUnit1))
        assertEquals(listOf(" EUR", " EUR"), offer.map { text(it, R.id.priceSuffix1) })
        // A page is A4 at 150 px an inch, shown across the screen's width, and printed whole on the PDF page.
        val page = offer[0]
        val frame = page.parent as View
        val width = main.window.decorView.findViewById<View>(android.R.id.content).width
        assertEquals(listOf(1240, 1753), listOf(page.width, page.height))
        // scaleX is the content width over 1240, so the page spans the screen; a 1080 px wide
        // content gives about 0.871.
        assertEquals(width / 1240f, page.scaleX, 1e-4f)
        // The frame's height is its width times 1.4142857, truncated to an int.
        assertEquals((frame.width * 1.4142857f).toInt(), frame.height)
        createPdf(dialog())
        val scale = PdfPages.scales[0]
        assertEquals(2, PdfPages.pages.size)
        // The recorded scale must fit both sides into the 595x841 page; 595/1240 is about 0.48, so
        // the scale can be at most that.
        assertTrue(1240 * scale <= 595f && 1753 * scale <= 841f)
    }
}
