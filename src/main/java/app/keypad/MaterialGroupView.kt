/*
 * Builds a materials table for one group and fills it in the background. The header is set at
 * once. If the group's prices directory exists, an IO coroutine loads the group's materials and
 * sorts them by primaryName. Each one is added to the shared catalog, and its row is added on the
 * main thread.
 */
package app.keypad

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.estimate.Item
import app.export.GroupLoader
import app.storage.AppDirectories
import app.ui.util.ThemeAttrs
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import materials.MaterialList

class MaterialGroupView(
    private val act: AppCompatActivity
) {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val withForUi = Dispatchers.Main
    private val pathProvider = AppDirectories.instance
    private val pricesDir = GroupLoader(act)

    fun createGroupView(allMaterials: MaterialList, matGroup: Item): View{
        val totalView = MaterialsTableView(act, null).also {
            it.allMaterialsCatalog = allMaterials
            it.setHeader(ThemeAttrs.INSTANCE.resolveData(act, matGroup.colorRes), act.getString(matGroup.descriptionRes))
        }
        val pricesDirPath = "${pathProvider.getPricesDir(act)}/${matGroup.name}"
        // Without the directory, the view keeps only its header and the catalog gains nothing.
        if (!File(pricesDirPath).exists()) return totalView
        scope.launch {
            withContext(withForUi) { totalView.setColumnsNames(matGroup) }
            val allMaterialsFromAllGroupList = pricesDir.loadGroup(matGroup)
			allMaterialsFromAllGroupList.sortedBy { it.primaryName }.forEach { singleMatFromCurrentSmetGroup ->
                allMaterials.mats.add(singleMatFromCurrentSmetGroup)
                withContext(withForUi) { totalView.addMaterialRow(singleMatFromCurrentSmetGroup) }
            }
        }
        // This returns before loading ends, so rows keep arriving after the caller has the view.
        return totalView
    }



}
