/*
 * Lets the user pick materials, group by group, for one BaseWindow and writes the choices back
 * into that window's fileHolder. showChooser inflates the settings panel and shows it. When a
 * window is given, it fills the group cards on a background coroutine, switching to the main
 * dispatcher for every view change, and keeps the root hidden until it is done. Each material row
 * is a ChapterCheckView kept in its view's tag. On the button click, onCompile reads those tags
 * back, together with the footer state, price, count and text, stores everything in fileHolder,
 * runs the callback stored by showChooser and dismisses.
 */
package lordanex

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.RadioGroupBinding
import app.binding.SettingsPanelBinding
import app.dialog2.ActDialogHolder
import app.estimate.CheckType
import app.estimate.Item
import app.estimate.Project
import app.resources2.ResourceIds
import app.window.addons.WindowAddonCatalog
import chapter.ui.ChapterCheckView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.license.LicenseManager
import materials.MaterialGroups
import materials.MaterialList
import materials.MaterialStore
import window.BaseWindow

class LordaNex(private val act: AppCompatActivity) : ActDialogHolder(act) {
    private var layoutRes = 0
    private val TAG = LordaNex::class.java.simpleName
    /**
     * Background scope for filling the groups in showChooser; every view access inside it goes
     * through withContext(mainDispatcher).
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val mainDispatcher = Dispatchers.Main
    /**
     * Lazy, so a LicenseManager is created only when blockIfExtras meets an extra group.
     */
    private val evManager  by lazy { LicenseManager(act) }
    /**
     * Set by showChooser and cleared in onCompile right after it runs, so one chooser session
     * invokes it at most once.
     */
    private var cW : ((BaseWindow) -> Unit)? = null

    private val colorManager = PriceInputHolder.INSTANCE
    private val countManager = QuantityCounter.INSTANCE
    private val layoutManager = PriceOverride.INSTANCE

    private val matList = MaterialGroups.INSTANCE

    override fun getActivity(): AppCompatActivity {
        return act
    }
    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun canGoBack(): Boolean {
        return true
    }

    /**
     * Does nothing on a null view; otherwise it sets the width of the existing layout params, so
     * it is called only after addView, when the parent has already given the view params.
     */
    private fun View?.asFullWidth() {
        if (this == null) return
        this.run {
            layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    /**
     * Builds one group card with a title, an optional lock overlay and one ChapterCheckView per
     * material. A row starts checked when curMatList already holds a material of the same primary
     * name under that material's item code.
     */
    private fun createMatGroupView(
        ctx : AppCompatActivity,
        win : BaseWindow,
        group: Item,
        groupMatList :  List<Project>?,
        curMatList : MaterialStore
    ) : View  {

        val bnd = RadioGroupBinding.inflate(ctx.layoutInflater)
        val frameLayout = bnd.root
        blockIfExtras(bnd, group)

        val grHeaderLabel = bnd.titleText
        grHeaderLabel.run {
            text = ctx.getString(group.titleRes)
            setBackgroundResource(group.iconRes)
        }
        // контейнер для элементов выбора материалов данной группы
        val groupSet = bnd.radioGroup
        val checkType = group.checkType
        // Only the two single-choice check types keep the radio group's second child; for every
        // other type it is removed before the material rows are added.
        if (checkType != CheckType.CHECK_SINGLE && checkType != CheckType.CHECK_SINGLE_WITH_EXTRA) {
            val radM = groupSet.getChildAt(1)
            groupSet.removeView(radM)
        }
        groupMatList?.forEach { material ->
            val matName = material.getPrimaryName()
            // Materials already on the window under this material's item code; the check below
            // matches them by primary name only.
            val specMatList = curMatList.filterByGroup(material.getItem().getCode()) as List<Project>

            val cntr = ChapterCheckView(ctx, checkType, material, win)

            val cntrView = cntr.getRootView()
            // The controller is kept in the tag so matFromParamsView can find it again from the
            // view alone.
            cntrView?.tag = cntr
            groupSet.addView(cntrView)
            cntrView.asFullWidth()
            cntr.setAllLabels(matName)

            // отмечаем материал, если он уже выбран в окне
            val selected = specMatList.find { it.getPrimaryName() == matName }
            cntr.setAllChecked(selected != null)
            // Rows that are already selected also get the stored material's parameters, not just
            // the check mark.
            if (selected != null) {
                cntr.setMaterialRows(selected)
            }
        }
        return frameLayout
    }

    private fun blockIfExtras(bnd: RadioGroupBinding, group: Item) {
        // Non-extra groups never show the overlay; extra groups show frameA only while
        // isPatronMode is false.
        if (!group.isExtra) return;
        // без лицензии дополнительная группа закрывается блокиратором
        if (!evManager.isPatronMode) {
            bnd.frameA.visibility = View.VISIBLE
        }
    }

    private fun copyUniTileValues(binding: SettingsPanelBinding, win: BaseWindow) {
        win.fileHolder.getState().applyToView(binding.root)
    }

    /**
     * Walks layoutB cards, then each card's radio_group children. Children without a
     * ChapterCheckView tag are skipped by the safe cast, and every checked row adds one clone
     * carrying its built materials via addOrMove.
     */
    private fun matFromParamsView(binding: SettingsPanelBinding) : MaterialStore {
        val materialList = MaterialStore()
        val containerLay = binding.layoutB
        for (i in 0 until containerLay.childCount) {
            val mainContainer = containerLay.getChildAt(i)
            val sub = mainContainer.findViewById<View>(ResourceIds.radio_group) as ViewGroup
            for (s in 0 until sub.childCount) {
                val view = sub.getChildAt(s)
                (view.tag as? ChapterCheckView)?.let {
                    if (it.isAnyChecked) {
                        val selM = it.getMaterial()
                        Log.i(TAG, "selMat: "+selM)
                        // копия выбранного материала с его параметрами
                        val toMaterial = selM.clone()
                        toMaterial.setMaterials(it.buildMaterial())
                        materialList.addOrMove(toMaterial)
                    }
                }
            }

        }
        return materialList
    }

    /**
     * Reads the footer views into the window's existing state object and returns that same object.
     */
    private fun buildCommonWindowInfo(binding: SettingsPanelBinding, win: BaseWindow) : WindowAddonCatalog {
        val state = win.fileHolder.getState()
        state.readFromView(binding.footerPanel.root)
        return state
    }

    private fun onCompile(binding: SettingsPanelBinding, win: BaseWindow?) {
        // With no window, the dialog closes without saving anything and without running the
        // callback.
        if (win == null) {
            dismiss()
            return
        }
        // Values held by the singletons that showChooser bound to this panel.
        val _zoom = layoutManager.price
        val _count = countManager.count
        val _label = colorManager.priceText
        val matList = matFromParamsView(binding)
        val state = buildCommonWindowInfo(binding, win)
        val file = win.fileHolder
        file.setState(state)
        file.setPageList(matList)
        // The theme is cleared before the new values are set, and the callback runs before
        // placement and dismiss.
        file.getTheme().clear()
        file.setZoom(_zoom)
        file.setCount(_count)
        file.setLabel(_label)
        cW?.invoke(win)
        cW = null
        win.placement  ?.invoke()
        dismiss()
    }

    fun showChooser(allMatList: MaterialList, selWin : BaseWindow?, chooserCloseWork: (BaseWindow) -> Unit) {
        val root6Bnd = SettingsPanelBinding.inflate(act.layoutInflater)
        cW = chooserCloseWork
        val userRoot = root6Bnd.root
        attachBindingRoot(userRoot)
        show2()
        // список групп заполняется в фоне, пока корневой вид скрыт
        if (selWin != null) {
            // Hidden while cards are added in the background; shown again by the post at the end.
            root6Bnd.root.visibility = View.GONE
            val fileHolder = selWin.fileHolder
            scope.launch {
                withContext(mainDispatcher) {
                    fileHolder.run {
                        countManager.bind(root6Bnd, getCount())
                        colorManager.bindPriceField(root6Bnd, getLabel())
                        layoutManager.bind(act, root6Bnd, getZoom())
                    }
                }

                val winPageHashM = selWin.fileHolder.pageList
                // One main-thread hop per group, so each card is added as soon as it is built.
                // Each group's materials are sorted by primary name first.
                matList.getGroups().forEach { curGrp ->
                    val sorted = (allMatList.findByGroup(curGrp as Item) as List<Project>).sortedBy { it.getPrimaryName() }
                    withContext(mainDispatcher) {
                        val view = createMatGroupView(act, selWin, curGrp, sorted, winPageHashM)
                        root6Bnd.layoutB.addView(view)

                    }
                }

                withContext(mainDispatcher) {
                    // Runs after all cards exist, so the saved state is applied to the complete
                    // panel.
                    copyUniTileValues(root6Bnd, selWin)
                }
                withContext(mainDispatcher) {
                    root6Bnd.root.run { post { visibility = View.VISIBLE } }
                }
            }
        }
        // Set at once, even when selWin is null; in that case a click only dismisses.
        root6Bnd.button.setOnClickListener {
            onCompile(root6Bnd, selWin)
        }
    }

}
