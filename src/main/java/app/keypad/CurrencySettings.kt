/*
 * Keeps the price currency, results currency and exchange rate in memory, backed by a
 * ":::"-separated key/value file in the prices directory. Construction loads the file, creating it
 * with defaults first if it is absent. populateViews copies the values into the footer views, and
 * bindClickListeners opens the keypad for each of them. Picking a new price currency changes
 * memory only and relabels the component price views. Nothing reaches disk until
 * mySaveCurrencyFromInterfaceToFile writes the footer texts back.
 */
package app.keypad

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.binding.ScrollFormBinding
import app.estimate.CalcType
import app.estimate.Component
import app.estimate.Item
import app.resources2.IntegerRes
import app.storage.AppDirectories
import app.units.UnitFormatter
import app.util2.NumberFormatter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import materials.MaterialGroups

class CurrencySettings(private val act: AppCompatActivity) {
    private fun myGetCurrencyDir(context: Context): String {
        return "${AppDirectories.instance.getPricesDir(context)}/currency"
    }

    fun myLoadCurrencyFile(context: Context) {
        val currencyDirPath = myGetCurrencyDir(context)
        val currencyFile = File(currencyDirPath, "currency.wprc")
        // A missing file is first written with defaults. If that write fails, the read below
        // throws FileNotFoundException, and the empty text makes the parser fall back to defaults.
        if (!currencyFile.exists()) createCurrencyFolderIfNeeded(context)
        var fileText = ""
        try {
            fileText = currencyFile.readText()
        } catch (e: FileNotFoundException) {
            Log.e("ax", "myGetCreateFromFile error $e")
        }
        myParseTextFileToVariables(context, fileText)
    }

    private fun myParseTextFileToVariables(context: Context, textFile: String) {
        var inputString = textFile

        // Commas become dots across the whole text, so a rate saved as "1,5" parses as 1.5f; the
        // same swap also hits currency names.
        val lines = inputString.trim().replace(",", ".").split("\n")

        val map = mutableMapOf<String, String>()

        for (line in lines) {
            // A line without ":::" yields the whole line as both key and value, so it matches no
            // known key. When a key repeats, the last line wins.
            val key = line.substringBefore(":::").trim()
            val value = line.substringAfter(":::").trim()
            map[key] = value
        }

        // A missing or non-numeric rate gives 1f, and missing names give the default currency
        // resource, so an empty file yields all defaults.
        currencyRate = map["currencyrate"]?.toFloatOrNull() ?: 1f
        currencyPrice = map["currencyprice"] ?: context.getString(IntegerRes.defaultCurrency)
        currencyResults = map["currencyresults"] ?: context.getString(IntegerRes.defaultCurrency)
    }

    //параметры цвялюты по умолчанию
    var currencyPrice = "cp?"
        private set
    var currencyResults = "cr?"
        private set
    var currencyRate = 1f
        private set
    /**
     * updateCurrencyPrice finds each component's price label by a tag made of this prefix plus the
     * component title.
     */
    val myCURRENCYPREFIX = "tag_currency_prefix_"

    fun createCurrencyFolderIfNeeded(context: Context) {

        //создание файла валюты по умолчанию
        var fileContent = ""
        val currencyDirPath = myGetCurrencyDir(context)
        val dirFile = File(currencyDirPath)
        if (!dirFile.exists()) dirFile.mkdirs()

        val newFile = File(currencyDirPath, "currency.wprc")
        // An existing file is never overwritten here, so saved settings survive repeated calls.
        if (!newFile.exists()) {
            fileContent = "currencyprice:::" + context.getString(IntegerRes.defaultCurrency) + "\n" +
                    "currencyresults:::" + context.getString(IntegerRes.defaultCurrency) + "\n" +
                    "currencyrate:::" + 1
            try {
                newFile.writeText(fileContent)
            } catch (e: IOException) {
                Log.e("ax", "myCreateCurrencyFolderIfNeeded error $e")
            }
        }
    }

    fun mySaveCurrencyFromInterfaceToFile(vb: ScrollFormBinding) {
        val currencyDirPath = myGetCurrencyDir(act)
        val dirFile = File(currencyDirPath)
        if (!dirFile.exists()) dirFile.mkdirs()

        // trimIndent strips the shared indentation so that each key starts its line as the parser
        // expects. The footer texts are written unchecked, and a non-numeric rate reloads as 1f.
        val fileText = """
             currencyprice:::${vb.footer.priceInput.text}
             currencyresults:::${vb.footer.resultsInput.text}
             currencyrate:::${vb.footer.rateInput.text}
             """.trimIndent()
        val fileCurrency = File("${currencyDirPath}", "currency.wprc")

        try {
            fileCurrency.writeText(fileText)
        } catch (e: IOException) {
            Log.e("ax", "mySaveCurrencyFromInterfaceToFile error $e")
        }
    }

    private val editor = KeypadController(act)

    private val formatter = UnitFormatter(act)

    private val catalog = MaterialGroups.INSTANCE

    /**
     * This block must stay below the property declarations, because Kotlin runs initializers in
     * order and otherwise the "cp?"/"cr?"/1f defaults would overwrite the loaded values.
     */
    init {
        myLoadCurrencyFile(act)
    }


    private fun myOnDigitsClicked(vb: ScrollFormBinding, tb: View) {
        myIniterApplyKeypad(act, vb, tb as TextView, CellType.DIGITS, false)
    }

    private fun myOnTextClicked(vb: ScrollFormBinding, tb: View) {
        myIniterApplyKeypad(act, vb, tb as TextView, CellType.TEXT, true)
    }

    private fun myOnTextEditClicked(vb: ScrollFormBinding, tb: View) {
        myIniterApplyKeypad(act, vb, tb as TextView, CellType.TEXT, false)
    }


    /**
     * Only the price input passes true for the last flag, so only it relabels prices; results and
     * rate edits just change the view text. The keypad default is "1" for digits and the default
     * currency otherwise.
     */
    private fun myIniterApplyKeypad(act: AppCompatActivity, vb: ScrollFormBinding, tb: TextView, cellType: CellType, myNeededNow: Boolean) {
        val txtMode = tb.text.toString()
        editor.configure(cellType, true, false, false, false)
        editor.setTargetView(tb, txtMode)

        // Задайте значение по умолчанию
        editor.setDefaultValue(if (cellType == CellType.DIGITS) "1" else act.getString(IntegerRes.defaultCurrency))

        editor.setResultListener { view, calcResult, editText ->
            if (myNeededNow && (editText != null && editText.isNotBlank())) {
                updateCurrencyPrice(vb, editText)
            }
        }
    }

    /**
     * Fills the component's quantity template with currencyPrice first and then a unit: the area
     * unit for PER_M2, otherwise the length unit. For example, "%s per %s" with "USD" and "m²"
     * gives "USD per m²".
     */
    fun formatLabel(component: Component): String {
        // 1) Берём строку из ресурсов
        val tpl = act.getString(component.quantity)
        // 2) Вычисляем единицу измерения
        val isArea = component.calculation == CalcType.PER_M2
        val label: String = if (isArea) {
            formatter.unitSystem.areaUnit
        } else {
            formatter.unitSystem.lengthUnit
        }


        // 3) Подставляем параметры (%s и %s)
        val formattedPrice = String.format(tpl, currencyPrice, label)
        return formattedPrice.replace("%%", "%")
    }


    fun bindClickListeners(vb: ScrollFormBinding) {
        vb.footer.rateInput.setOnClickListener { myOnDigitsClicked(vb, it) }
        vb.footer.priceInput.setOnClickListener { myOnTextClicked(vb, it) }
        vb.footer.resultsInput.setOnClickListener { myOnTextEditClicked(vb, it) }
    }

    fun populateViews(vb: ScrollFormBinding) {
        vb.footer.priceInput.text = this.currencyPrice
        vb.footer.resultsInput.text = this.currencyResults

        val rateStrRounded = NumberFormatter.formatRoundedFloat(this.currencyRate)

        vb.footer.rateInput.text = rateStrRounded
    }


    // Обновление цены на устройстве
    fun updateCurrencyPrice(vb: ScrollFormBinding, newCurrencyNamePrice: String) {
        // Only the in-memory value changes here.
        currencyPrice = newCurrencyNamePrice                  // значение на устройстве

        // 2. собираем все компоненты
        val allComponents = mutableListOf<Component>()
        catalog.groups.forEach { group ->
            val project = (group as Item).project
            allComponents += project.components
        }

        val byPrice = allComponents.filterNot { it.isFlagged }
        byPrice.forEach { component ->

            val viewTag = myCURRENCYPREFIX + component.title
            // A component with no tagged view in listLayout is skipped. For equal titles,
            // findViewWithTag returns the same first view each time.
            val priceText = vb.listLayout.findViewWithTag<TextView>(viewTag)
            priceText?.let { it.text = formatLabel(component) }

        }

    }

    companion object
}
