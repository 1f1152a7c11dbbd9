/*
 * Keeps one tax name and rate in a text file under the prices directory and ties them to two
 * TextViews on the activity. Construction reads the file, creating it with defaults if it is
 * missing, and parses its key:::value lines into taxName and taxValue. showTaxes copies those
 * fields into the views. setClickListeners makes a tap open the KeypadController on a view, and
 * when the keypad returns a result, saveTax rewrites the file from the views' current text. The
 * fields are set only while loading, so after a save they keep the loaded values until a new
 * TaxStorage is built.
 */
package app.keypad

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blogspot.obvania.winstudio.R
import app.storage.AppDirectories
import app.util2.NumberFormatter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.io.Writer

class TaxStorage(private val activity: AppCompatActivity) {
    companion object {
        private val folderName = "taxes"
        private val fileName = "taxes" + ".wprc"
        private val nameKey = "tax_name"
        private val valueKey = "tax_value"
    }

    private val helper = KeypadController(activity)

    /**
     * Recomputed on every read from the prices directory, so folder and file paths always follow
     * the current result of getPricesDir.
     */
    val folderPath: String
        get() = AppDirectories.instance.getPricesDir(activity) + "/" + folderName
    var taxName: String = ""
        private set
    var taxValue: Float = 0f
        private set

    /**
     * Runs after helper is initialised, so the file exists (or its creation was attempted) and
     * both fields are set before any public method is called.
     */
    init {
        loadTaxes(activity)
    }

    /**
     * The view's current text goes to the keypad as its starting text, and value is given as its
     * default. The result listener ignores its three arguments and saves both views, not just this
     * one.
     */
    private fun bindField(view: TextView, cellType: CellType, value: String) {
        val text = view.text.toString()
        helper.configure(
            cellType,
            true,
            false,
            false,
            false
        )
        helper.setTargetView(view, text)
        helper.setDefaultValue(value)
        helper.setResultListener { _, _, _ ->
            saveTax()
        }
    }

    private fun loadTaxes(context: Context) {
        val folderPath = folderPath
        val taxFile = File(folderPath, fileName)
        if (!taxFile.exists()) {
            createTaxFile()
        }
        // If creation failed, readText throws FileNotFoundException. The empty text then parses to
        // no pairs, so taxName stays "" and taxValue stays 0.
        val taxLines2: String = try {
            taxFile.readText()
        } catch (e: FileNotFoundException) {
            Log.e("ax", "myGetTaxFromFile error " + e)
            ""
        }
        parseTaxes(context, taxLines2)
    }

    private fun parseTaxes(context: Context, taxLines: String) {
        // Trimming each line also strips a trailing carriage return, so files with Windows line
        // endings parse the same way.
        val lines = taxLines.trim().split("\n").map { it.trim() }

        // each line holds one "key:::value" pair
        for (line in lines) {
            if (line.contains(":::")) {
                val parts = line.split(":::")
                // A line such as "tax_name:::a:::b" splits into three parts and is skipped. When a
                // key repeats, the later line wins.
                if (parts.size == 2) {
                    val key = parts[0].trim()
                    // A comma decimal is accepted: "7,5" becomes 7.5.
                    val valueStr: String = parts[1].trim().replace(",", ".")
                    if (key == nameKey) {
                        this.taxName =
                            (if (valueStr.isBlank()) context.getString(R.string.default_tax_name) else valueStr)
                    } else if (key == valueKey) {
                        // Text that does not parse gives 0, and a negative rate such as "-3" is
                        // clamped to 0.
                        this.taxValue = valueStr.toFloatOrNull() ?: 0f
                        if (this.taxValue < 0) this.taxValue = 0f
                    }
                }
            }
        }
    }

    private fun onNameClick(context: Context, view: View?) {
        // Called only from the listeners set in setClickListeners, which are attached to
        // TextViews, so the cast holds.
        val clickedView = view as TextView
        val defaultName = context.getString(R.string.default_tax_name)
        bindField(view = clickedView, cellType = CellType.TEXT, value = defaultName)
    }

    private fun onValueClick(view: View?) {
        bindField(view = view as TextView, cellType = CellType.DIGITS, value = "0")
    }

    fun createTaxFile() {
        val prefixDir = folderPath
        val folder = File(prefixDir)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val taxFile = File(prefixDir, fileName)
        if (!taxFile.exists()) {
            // trimIndent removes the shared indentation, leaving exactly two lines: the default
            // name and a rate of 0.
            val text = """
                $nameKey:::${activity.getString(R.string.default_tax_name)}
                $valueKey:::0
                """.trimIndent()
            try {
                val writer: Writer = FileWriter(taxFile)
                writer.write(text)
                writer.flush()
                writer.close()
            } catch (e: IOException) {
                Log.e("ax", "myCreateTaxFolderIfNeeded error " + e)
            }
        }
    }

    fun saveTax() {
        val prefixDir = folderPath
        val folder = File(prefixDir)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The values come from the views, not from the fields, so whatever is displayed is written
        // as is. The comma and negative-value rules apply only when the file is parsed again.
        val name_textView: TextView = activity.findViewById(R.id.name_textView) as TextView
        val value_textView: TextView = activity.findViewById(R.id.value_textView) as TextView

        val newNameValue = name_textView.text.toString()
        val newValueValue = value_textView.text.toString()

        val text: String = """
             $nameKey:::$newNameValue
             $valueKey:::$newValueValue
             """.trimIndent()

        val taxFile = File(prefixDir, fileName)
        try {
            // FileWriter replaces the previous contents instead of appending.
            val writer: Writer = FileWriter(taxFile)
            writer.write(text)
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            Log.e("ax", "mySaveTaxFromInterfaceToFile error " + e)
        }
    }

    fun showTaxes(context: Context) {
        val activity = context as AppCompatActivity
        val nameTextView = activity.findViewById(R.id.name_textView) as TextView
        val valueTextView = activity.findViewById(R.id.value_textView) as TextView
        nameTextView.setText(taxName)
        // The rate is shown through NumberFormatter's rounding, so the view can differ from the
        // exact stored float.
        valueTextView.setText(NumberFormatter.formatRoundedFloat(taxValue))
    }

    fun setClickListeners(context: Context) {
        val activity = context as AppCompatActivity
        val nameTextView = activity.findViewById(R.id.name_textView) as TextView
        val valueTextView = activity.findViewById(R.id.value_textView) as TextView
        nameTextView.setOnClickListener { view: View? -> onNameClick(context, view) }
        valueTextView.setOnClickListener { view: View? -> onValueClick(view) }
    }
}
