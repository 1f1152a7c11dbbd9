/*
 * Builds a BaseWindow from a map of string parameters. PathUtils turns each entry into a per-leaf
 * list, and WindowFactory creates the window from the code, kind and order. Each leaf's properties
 * then come from the list entry at its index. For a ModernWindow whose code lacks the block key
 * followed by "{", the file is backed up first, leaf indices are mapped through kind.orders, and
 * once the leaves are filled the dimensions are applied to layoutData and the layout is rebuilt.
 */
package torderix

import androidx.appcompat.app.AppCompatActivity
import app.ui.util.PathUtils
import app.layout2.DimLayoutApplier
import app.layout2.WinBlockTags
import app.obnonia.ObnoniaBarsSet
import app.dalmetra.WindowFactory
import app.pdfcache.OrderFileWriter
import app.window2.CalculationState
import window.BaseWindow
import window.ModernWindow
import window.layout.LeafValritraType
import window.layout.WindowSashDrawer
import window.layout.OpenType
import java.io.File
import java.util.HashMap

class WindowBuilder(private val act: AppCompatActivity) {
    private val TAG = WindowBuilder::class.java.simpleName
    private val windowHelper = WindowFactory(act)
    private val obnoniaManager = DimLayoutApplier.INSTANCE
    /**
     * Lazy, so the writer is created only for a modernish window that needs its file backed up.
     */
    private val dialogHelper by lazy { OrderFileWriter(act) }

    /**
     * Переводит индекс створки через список orders вида.
     * Если список пуст или такого индекса в нём нет — возвращает исходный индекс.
     */
    private fun indexFromOrder(kind: WindowFactory.ShapeKind, firstIdx: Int): Int {
        val ord = kind.orders
        if (ord.isEmpty()) return firstIdx
        // Example: with orders [2, 0, 1], index 0 maps to 2, while index 5 is out of range and
        // stays 5.
        return ord.getOrNull(firstIdx) ?: firstIdx
    }

    @JvmOverloads
    fun createWindow(order: CalculationState, winParametersMap: HashMap<String, String?>, file: File? = null): BaseWindow {
        val winCode = winParametersMap["winCode"]
        val winDimentionsArray = winParametersMap["winDimentionsArray"]
        val winOpeningsArray = winParametersMap["winOpeningsArray"]
        val winIsDoorArray = winParametersMap["winIsDoorArray"]
        val winSelsaTorArray = winParametersMap["winSelsaTorArray"]
        val winLeafsImpostsDimentions = winParametersMap["winLeafsIimpostsDimentions"]
        val winLeafImposts = winParametersMap["winLeafImposts"]
        val winIsSandwiches = winParametersMap["winIsSandwiches"]
        val winObnoniaBars = winParametersMap["winObnoniaBars"]
        // разбираем
        val code = winCode ?: ""
        val kind      = PathUtils.INSTANCE.parseKind(winCode)
        val dims      = PathUtils.INSTANCE.parseFloatList(winDimentionsArray)
        val opens     = PathUtils.INSTANCE.parseOpenList(winOpeningsArray)
        val doors     = PathUtils.INSTANCE.parseBoolList(winIsDoorArray)
        val nets      = PathUtils.INSTANCE.parseBoolList(winSelsaTorArray)
        val valritraTy  = PathUtils.INSTANCE.parseTypeList(winLeafImposts)
        val sandw     = PathUtils.INSTANCE.parseBoolGrid(winIsSandwiches)
        val valritraDim = PathUtils.INSTANCE.parseFloatGrid(winLeafsImpostsDimentions)
        val obnonia   = ObnoniaBarsSet.Companion(null).parseAll(winObnoniaBars)
        // Dimensions are set right after creation, before any leaf is filled.
        val wnd = windowHelper.create(code, kind, order).apply { setDimensions(dims) }
        // Современное окно, код которого не содержит блока с ключом
        val modernish = wnd is ModernWindow && !code.contains(WinBlockTags.instance.blockKey + "{")
        if (modernish) dialogHelper.backupFile(file)
        (wnd.leafList as List<WindowSashDrawer>).forEachIndexed { slot, leaf ->
            // Для современного окна индекс переводится через orders вида
            val normIdx = if (modernish) indexFromOrder(kind, slot) else slot

            // Missing entries fall back to a closed leaf with no valritra, three false flags, two
            // zero distances and an empty ObnoniaBarsSet. obnonia itself may be null.
            leaf.leafProp.openState = opens.getOrNull(normIdx)    ?: OpenType.OPEN_NONE
            leaf.leafProp.isSelected   = doors.getOrNull(normIdx)     ?: false
            leaf.leafProp.isActive   = nets.getOrNull(normIdx)      ?: false
            leaf.leafProp.setValritraType(valritraTy.getOrNull(normIdx)  ?: LeafValritraType.LEAF_VALRITRA_NONE)
            val flags = sandw.getOrNull(normIdx) ?: booleanArrayOf(false, false, false)
            leaf.leafProp.openFlags = flags
            leaf.leafProp.distances  = valritraDim.getOrNull(normIdx)   ?: floatArrayOf(0f, 0f)
            leaf.leafProp.setGeometry((obnonia?.getOrNull(normIdx) as ObnoniaBarsSet?) ?: ObnoniaBarsSet())
        }
        // Применяем размеры к раскладке современного окна и перестраиваем её
        if (modernish) {
            val wnd = wnd as ModernWindow
            // Runs only after every leaf is filled, passing the parsed dimensions together with
            // the kind's scheme.
            obnoniaManager.applyDims(wnd.layoutData, dims.toList(), kind.scheme)
            wnd.rebuildLayout()
        }

        return wnd
    }

}
