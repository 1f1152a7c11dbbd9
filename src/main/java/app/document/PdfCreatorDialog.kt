/*
 * Builds an on-screen preview of a printable document from all windows of an order and wires
 * buttons that export it as PDF, PNG or JPG. createPdfDocument splits the windows into pages of
 * DocType.itemsPerPage slots, inflates one paper-sized layout per page, scales it down to fit the
 * screen and fills each slot with a PrintView and labels. The first page gets the header from
 * ManufacturerInfoBinder, and the page holding the last window gets the totals from DocPageFiller.
 * Dimension lines stay black while the preview is open; updateWins, reached from the close button
 * or a back press, switches them back to theme colors before dismissing.
 */
package app.document

import app.storage.AppDirectories
import app.resources2.IntegerRes
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.window2.CalculationState
import app.dialog2.ActDialogHolder
import app.dimension.DimensionLine
import app.binding.ColorPaletteBinding
import app.image.picker.SplashLogoController
import app.summary.SummaryBuilder
import app.ui.util.ViewVisibility
import app.util2.TimeStamper
import app.util2.FileNamer
import app.license.LicenseManager
import window.BaseWindow

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

import com.blogspot.obvania.winstudio.analytic.MyAnalytic
import com.blogspot.obvania.winstudio.createPdf.PrintView

@SuppressLint("InflateParams", "SetTextI18n", "ClickableViewAccessibility")
class PdfCreatorDialog(private val act: AppCompatActivity): ActDialogHolder(act) {

    private val logTag = PdfCreatorDialog::class.java.simpleName
    private val fileNamer = AppDirectories.instance
    private val headerFiller = ManufacturerInfoBinder(act)
    private val pageFiller = DocPageFiller(act)
    private val layoutHelper: app.document.PdfActionPanel by lazy { app.document.PdfActionPanel(act) }
    private val optionHelper: SplashLogoController by lazy { SplashLogoController(act) }
    private val textFormatter: SummaryBuilder by lazy { SummaryBuilder(act) }
    private val preferences: LicenseManager by lazy { LicenseManager(act) }
    var pageView: View? = null
        private set
    private var pageCount: Int = 0
    private val enabled: Boolean = true

    private var pageIds = intArrayOf(ResourceIds.flDocItem1, ResourceIds.flDocItem2, ResourceIds.flDocItem3,
            ResourceIds.flDocItem4, ResourceIds.flDocItem5, ResourceIds.flDocItem6)

    /**
     * itemsPerPage is the number of window slots on one page and indexes pageIds, so it must not
     * exceed six. DETAILED and BASIC share the six-slot layout and differ only in whether prices
     * are bound.
     */
    enum class DocType(val itemsPerPage: Int, val layoutId: Int) {
        DETAILED(6, LayoutIds.docPageSixItems), BASIC(6, LayoutIds.docPageSixItems), OFFER(2, LayoutIds.docPageTwoItems), OFFER_2(1, LayoutIds.docPageOneItem)
    }

    /**
     * 8.27 by 11.69 inches at 150 pixels per inch gives 1240 wide by 1753 high in portrait, with
     * the two values swapped in landscape.
     */
    private val paperHeightPx: Int
        get() = ((if (!isPortrait) 8.27f else 11.69f) * 150).toInt()

    private val paperWidthPx: Int
        get() = ((if (isPortrait) 8.27f else 11.69f) * 150).toInt()

    /**
     * Content view height over paper height; for example, a 1600 px content area over 1753 gives
     * about 0.91. It is 0 while the content view has not been laid out.
     */
    private val screenToPaperRatioH: Float
        get() {
            val decorView = act.window.decorView
            val frameView = decorView.findViewById<View>(android.R.id.content)
            val screenHPix = frameView.height
            val paperHPix = paperHeightPx
            Log.w(logTag, "screenHPix:" + screenHPix)
            Log.w(logTag, "paperHPix:" + paperHPix)
            return screenHPix.toFloat() / paperHPix
        }

    /**
     * The same ratio for width; for example, 1080 over 1240 gives about 0.87.
     */
    private val screenToPaperRatioW: Float
        get() {
            val decorView = act.window.decorView
            val frameView = decorView.findViewById<View>(android.R.id.content)
            val screenWPix = frameView.width
            val paperWPix = paperWidthPx
            Log.w(logTag, "screenWPix:" + screenWPix)
            Log.w(logTag, "paperWPix:" + paperWPix)
            return screenWPix.toFloat() / paperWPix
        }

    private val isPortrait: Boolean
        get() = act.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * Windows without a left or bottom dimension are skipped for those lines, but every entry of
     * dimensionList is cast to DimensionLine, so any other type in that list throws.
     */
    private fun setBlackColors(list: List<BaseWindow>) {
        list.forEach { wnd ->
            wnd.leftDim?.setLineColor(DimensionLine.LineColor.BLACK)
            wnd.bottomDim?.setLineColor(DimensionLine.LineColor.BLACK)
            wnd.dimensionList.forEach { dim ->
                (dim as DimensionLine).setLineColor(DimensionLine.LineColor.BLACK)
            }
        }
    }

    private fun setThemeColors(list: List<BaseWindow>) {
        list.forEach { wnd ->
            wnd.leftDim?.setLineColor(DimensionLine.LineColor.BY_THEME)
            wnd.bottomDim?.setLineColor(DimensionLine.LineColor.BY_THEME)
            wnd.dimensionList.forEach { dim ->
                (dim as DimensionLine).setLineColor(DimensionLine.LineColor.BY_THEME)
            }
        }
    }

    /**
     * Adds a gray FrameLayout to the container after the current page frame, marking where one
     * page ends.
     */
    private fun addSeparator(group: ViewGroup) {
        val pageSeparator = FrameLayout(act)
        pageSeparator.setBackgroundColor(Color.GRAY)
        group.addView(pageSeparator)
        pageSeparator.setPadding(40, 0, 0, 0)
    }

    private fun bindPageHeader(wnd: BaseWindow, group: ViewGroup, i: Int) {
        val bodyHeight = group.findViewById<TextView>(ResourceIds.tvItemIndex)
        val sumPrice = group.findViewById<TextView>(ResourceIds.tvItemPrice)
        val number = group.findViewById<TextView>(ResourceIds.tvItemNumber)
        val desc = group.findViewById<TextView>(ResourceIds.tvItemCount)

        // Slot numbers run 1-based across the whole document, so the first window on page two of a
        // six-slot type shows 7.
        val strBodyHeight = (i + 1).toString()
        val fileHolder = wnd.fileHolder
        val strDesc = fileHolder.count.toString() + act.getString(IntegerRes.countSuffix)
        // A null label concatenates to the text "null", which the replace turns into an empty
        // string, so the number view is hidden below.
        val strNumber = (fileHolder.label + "").replace("null", "")

        bodyHeight.text = strBodyHeight
        sumPrice.text = ""

        // A count below 2 hides the whole count row by hiding the TextView's parent, not just its
        // text.
        if (fileHolder.count < 2) {
            (desc.parent as View).visibility = View.GONE
        } else {
            desc.text = strDesc
        }

        if (strNumber.isEmpty()) {
            number.visibility = View.GONE
        } else {
            number.text = strNumber
        }
    }

    private fun bindPrice(wnd: BaseWindow, group: ViewGroup, createDoc: Boolean) {
        val sumPrice = group.findViewById<TextView>(ResourceIds.tvItemPrice)
        sumPrice.text = textFormatter.buildSummary(wnd, true, createDoc)
    }

    /**
     * Only the last page is passed in; its slots from itemCount % pagePrn up to pagePrn become
     * INVISIBLE and keep their space. For example, 8 windows on six-slot pages leaves 2 on the
     * last page and hides slots 2 to 5, while 12 windows fill both pages and return early.
     */
    private fun hideUnusedPages(view: View, itemCount: Int, pagePrn: Int) {
        if (itemCount % pagePrn == 0) return
        for (i in itemCount % pagePrn until pagePrn) {
            view.findViewById<FrameLayout>(pageIds[i]).visibility = View.INVISIBLE
        }
    }

    private fun bindButtons(context: AppCompatActivity, view: View, list: ArrayList<View>, order: CalculationState) {
        // The directory is resolved once, when the buttons are bound; each click takes a fresh
        // TimeStamper name, so repeated exports produce separate files.
        val pdfDir = fileNamer.getPdfDir(context)

        view.findViewById<Button>(ResourceIds.btnCreatePdf).setOnClickListener {
            val name = FileNamer.formatName(order.secondSuffix)
            PdfPrinter.INSTANCE.printPages(context, list, pdfDir, name + TimeStamper.instance.nextName(), order)

            MyAnalytic.tracker.sendEvent("create doc window", "create pdf")
        }

        view.findViewById<Button>(ResourceIds.btnSavePng).setOnClickListener {
            ImageExporter.INSTANCE.saveAllImages(context, view, list, pdfDir, "windows" + TimeStamper.instance.nextName(), "png")
        }

        view.findViewById<Button>(ResourceIds.btnSaveJpg).setOnClickListener {
            ImageExporter.INSTANCE.saveAllImages(context, view, list, pdfDir, "windows" + TimeStamper.instance.nextName(), "jpg")
        }

    }

    /**
     * Undoes setBlackColors by restoring theme colors, then closes the dialog; both the back press
     * and the close button lead here.
     */
    fun updateWins(wins: List<BaseWindow>) {
        setThemeColors(wins)
        dismiss()
    }

    private fun bindRefreshButton(list: List<BaseWindow>) {
        pageView!!.findViewById<Button>(ResourceIds.btnDocClose).setOnClickListener {
            updateWins(list)
        }
    }

    fun createPdfDocument(docType: DocType, order: CalculationState) {

        Log.i(logTag, "myCreatePdfDoc().")

        val wins = order.windowManager.windows as List<BaseWindow>
        // An order with no windows returns before any color change or view creation, so there is
        // nothing to undo.
        if (wins.isEmpty()) return

        // Set colors for printing
        setBlackColors(wins)
        // Registered before the preview is shown, so a back press at any later point still
        // restores theme colors.
        setBackPressListener {
            updateWins(wins)
        }

        // Init views
        val binding = ColorPaletteBinding.inflate(act.layoutInflater)
        pageView = attachBindingRoot(binding.root)
        ViewVisibility.INSTANCE.hideBriefly(pageView!!)
        show2()
        layoutHelper.bindButtons(this, pageView!!)

        val containerView = binding.leftPanel

        // Loop all windows
        val docPages = ArrayList<View>()
        val allWinCount = wins.size
        val pageWinCount = docType.itemsPerPage
        var docPageLayout: View? = null
        wins.forEachIndexed { index, wnd ->

            val curPageIndex = index % pageWinCount

            // Add new page
            if (curPageIndex == 0) {

                // A new page starts every itemsPerPage windows: at indices 0, 6, 12 for six-slot
                // types, and at every index for OFFER_2.
                val pageFrame = FrameLayout(act)
                containerView.addView(pageFrame)

                val rootView = act.window.decorView.rootView
                var docPageWidth = rootView.width.toFloat()
                var docPageHeight = rootView.height.toFloat()
                val portrait = isPortrait
                // The frame keeps one screen side and stretches the other by 1.4142857; for
                // example, a 1080 px wide portrait root gives a 1527 px high frame.
                if (portrait) {
                    docPageHeight = docPageWidth * 1.4142857f
                } else {
                    docPageWidth = docPageHeight * 1.4142857f
                }

                pageFrame.layoutParams = pageFrame.layoutParams.also {
                    it.width = docPageWidth.toInt()
                    it.height = docPageHeight.toInt()
                }

                @LayoutRes val rowLayoutId = docType.layoutId
                docPageLayout = act.layoutInflater.inflate(rowLayoutId, null)
                pageFrame.addView(docPageLayout)
                // The page layout keeps its full paper pixel size and is only scaled visually to
                // fit inside its frame.
                docPageLayout!!.layoutParams = docPageLayout!!.layoutParams.also {
                    it.width = paperWidthPx
                    it.height = paperHeightPx
                }

                // The pivot sits at the top-left corner, so scaling shrinks the page toward the
                // frame's corner instead of toward its centre.
                docPageLayout!!.pivotX = 0f
                docPageLayout!!.pivotY = 0f

                // Portrait pages fit by width and landscape pages by height, and the same factor
                // is applied to both axes, so the page keeps its proportions.
                val scaleTry = if (portrait) screenToPaperRatioW else screenToPaperRatioH
                docPageLayout!!.scaleX = scaleTry
                docPageLayout!!.scaleY = scaleTry
                docPageLayout!!.invalidate()

                // A separator follows this page only if more windows remain than fit on it. With 8
                // windows and six slots, index 0 adds one (8 − 0 > 6), but index 6 does not (2 > 6
                // is false).
                if (allWinCount - index > pageWinCount) {
                    addSeparator(containerView)
                }

                docPages.add(docPageLayout!!)

                // Logo controls are bound on the first page only and are enabled when patron mode
                // is off.
                if (index == 0) {
                    val enabled = !preferences.isPatronMode
                    optionHelper.bindViews(docPageLayout!!, enabled)
                }

            }

            // Init page header
            if (index == 0) {
                headerFiller.bindDocument(docType, docPageLayout!!, order)
            }

            // Init page footer
            if (index == allWinCount - 1) {
                // Totals go on whichever page holds the last window, after that page's layout
                // exists.
                pageFiller.fillPage(docType, docPageLayout!!, order)
            }

            // Init page elements
            val group = docPageLayout!!.findViewById<ViewGroup>(pageIds[curPageIndex])
            // docPageLayout is still the page created for this window's slot, because a new page
            // is made whenever curPageIndex is 0.
            val printView = group.findViewById<PrintView>(ResourceIds.printView)

            val unitWnd = if (isPortrait) screenToPaperRatioH else screenToPaperRatioW
            // The renderer scale is 0.6 divided by the screen-to-paper ratio on the axis not used
            // for page scaling; a ratio of 0.8 gives 0.75.
            printView.setRenderer(wnd, 1f / unitWnd * 0.6f)

            bindPageHeader(wnd, group, index)
            // DETAILED binds the summary without the document flag, and the OFFER types bind it
            // with the flag plus the price cell. BASIC leaves the price text empty, as
            // bindPageHeader set it.
            when (docType) {
                DocType.DETAILED -> bindPrice(wnd, group, false)
                DocType.OFFER, DocType.OFFER_2 -> {
                    bindPrice(wnd, group, true)
                    PricePageBinder(act).bindCell(wnd, group, index)
                }

                DocType.BASIC -> {}
            }
        }

        // After the loop, docPageLayout holds the last page, the only one that can have unfilled
        // slots.
        hideUnusedPages(docPageLayout!!, allWinCount, pageWinCount)
        bindButtons(act, pageView!!, docPages, order)
        bindRefreshButton(wins)
    }

    override fun canGoBack(): Boolean = enabled
    override fun getLayoutId(): Int = pageCount
    override fun getActivity(): AppCompatActivity = act
}
