/*
 * Shows a text view whose tag serves as a translation key. On construction it keeps the text set
 * from layout attributes as the base text, looks the key up in a table shared by every instance
 * and shows the match if one exists. The table is read lazily from a file of key->value lines
 * under the app's base directory, and edits afterwards change only that in-memory table. A long
 * press opens a dialog showing the key, the base text and the current translation; OK stores the
 * trimmed input and Reset restores the base text and drops the key.
 */
package com.blogspot.obvania.winstudio.customViewsNew

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import app.storage.AppDirectories

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.HashMap

class AxTextViewWithEdit(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet), View.OnLongClickListener{

    companion object TranslationLoader{

        val langDirName = "LangFiles"

        /**
         * Stays null until the first loadCached call, then holds one map for the whole process, so
         * later views reuse it without rereading the file.
         */
        var translations: HashMap<String,String>? = null

        /**
         * Leaves the view and table untouched when the trimmed input is empty or the word null,
         * because readTrimmedText returns null for both.
         */
        private fun applyEdit(view: AxTextViewWithEdit, text: EditText, dialog: DialogInterface, p1: Int) {
            val newText = view.readTrimmedText(text) ?: return
            view.setText(newText)
            view.saveTranslation(newText)
        }

        /**
         * Removes the key from the cached table, so views constructed later with the same tag keep
         * their base text.
         */
        private fun resetTranslation(view: AxTextViewWithEdit, context: Context, dialog: DialogInterface, p1: Int) {
            view.setText(view.baseText)
            val translatedKey = view.getTagKey()
            val currentTranslations = loadCached(context)
            if(translatedKey != null){
                currentTranslations.remove(translatedKey!!)
            }
        }

        /**
         * Returns an empty map when the file is absent; the folder is created either way.
         */
        private fun readTranslationFile(dir: String): HashMap<String, String>{
            var folder =  File(dir, langDirName)
            if(!folder.exists()) folder.mkdirs()
            var myFile = File(folder, "WinStudioTr.lang")
            var ret = HashMap<String,String>()
            if(!myFile.exists()){
                return ret
            }
            try {
                var reader = BufferedReader(FileReader(myFile))
                var line: String?
                while(true){
                    line = reader.readLine()
                    if(line == null) break
                    try{
                        var getLine = line.trim()
                        // A line without "->" makes parts[1] fail and is logged and skipped; for
                        // "a->b->c" only "b" is stored under "a".
                        var parts = getLine.split("->").toTypedArray()
                        ret[parts[0].trim()] = parts[1].trim()
                    } catch (e: Exception){
                        Log.e("ax", "error parsing translate line")
                    }
                }
                reader.close()
            } catch (e: Exception) {
                Log.e("ax", "error reading translation file")
            }
            return ret
        }

        /**
         * Caches the result even when it is empty, so a missing or broken file is not read again.
         */
        private fun loadCached(content: Context) : HashMap<String, String>{
            if(translations == null){
                translations = readTranslationFile(getBaseDir(content).path)
            }
            return translations!!
        }

        private fun getBaseDir(context: Context): File {
            return File(AppDirectories.instance.getBaseDir(context))
        }

    }

    private val paint: Paint = Paint()

    private var baseText: String? = null
    private var key: String? = null
    private val highlightColor: Int

    init {
        highlightColor = Color.argb(255, 0, 153, 255)
        // Text here is whatever the superclass constructor applied from the attribute set, which
        // becomes the base text shown in the dialog and restored by Reset.
        if(baseText == null) baseText = text.toString()

        var key = getTagKey()
        // Only tagged views get the highlight colour and the long-press editor; untagged ones keep
        // their text as given.
        if(key != null) {
            this.key = key
            paint.color = highlightColor
            setOnLongClickListener(this)

            // This call also fills the shared table that saveTranslation later relies on with its
            // non-null assertion.
            var transTable = loadCached(context)
            var translated = transTable[key]
            if(translated != null){
                text = translated
            }
        }
    }

    /**
     * Strips characters at or below a space from both ends: for "  hi " current_index stops at 2
     * and len drops from 4 to 3, giving "hi".
     */
    private fun readTrimmedText(text: EditText): String? {
        val cSequence: CharSequence = text.getText().toString()
        var len = cSequence.length - 1
        var current_index = 0
        var leftTrimDone = false
        //trim whitespaces from both ends
        while (current_index <= len) {
            val test: Boolean = cSequence.get(if (leftTrimDone) len else current_index) <= ' '
            if (!leftTrimDone) {
                if (!test) leftTrimDone = true else current_index++
            } else {
                if (test) len-- else break
            }
        }
        val ret = cSequence.subSequence(current_index, len + 1).toString()

        //check the given text
        var checkRet = (ret)
        // The literal string null is rejected as well as empty input.
        return if(checkRet == "" || checkRet == "null") {
            null
        } else ret
    }

    /**
     * Falls back to the key itself when no translation exists, and to an id-based message when the
     * view has no tag.
     */
    private fun getTranslatedText(context: Context): String {
        val tKey = getTagKey()
        if (tKey == null) {
            return "error text " + id
        } else {
            val transTable = loadCached(context)
            var trTry = transTable[tKey] ?: return tKey
            return trTry
        }
    }

    private fun getTagKey(): String? {
        // Concatenation turns a null tag into the string "null", which is why that string is
        // treated as no key.
        val check0 = "" + tag
        return if (check0 == "" || check0 == "null") {
            null
        } else check0
    }

    private fun saveTranslation(s : String){
        var key = getTagKey()?:return
        // Only updates the in-memory table; nothing in this method writes to the language file.
        translations!!.put(key,s)
    }

    private fun showEditDialog(context: Context){
        val alert = AlertDialog.Builder(
            context
        )
        val textView = TextView(context)
        val padding = textView.textSize.toInt()

        val wrapper = LinearLayout(context)
        wrapper.orientation = LinearLayout.VERTICAL
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.setPadding(padding, padding, padding, padding)

        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        textView.setBackgroundColor(Color.argb(255, 51, 51, 51))
        textView.setLines(2)
        textView.text = "Edit Text Tool"
        wrapper.addView(textView)
        wrapper.addView(linearLayout)

        val textViewKey = TextView(context)
        textViewKey.gravity = Gravity.CENTER
        textViewKey.setTextColor(highlightColor)
        textViewKey.text = "(key): " + key
        linearLayout.addView(textViewKey)

        val viewBase = TextView(context)
        viewBase.gravity = Gravity.CENTER
        viewBase.setTextColor(Color.argb(255, 0, 153, 0))
        viewBase.setLines(2)
        viewBase.text = "(base): " + baseText
        linearLayout.addView(viewBase)

        val input = EditText(context)
        input.gravity = Gravity.CENTER
        linearLayout.addView(input)

        // Pre-fills the input with the current translation, or the key if there is none, rather
        // than the base text.
        input.setText(
            getTranslatedText(
                context
            )
        )
        alert.setView(wrapper)
        alert.setPositiveButton("OK") { dialog, p1 ->
            applyEdit(this, input, dialog, p1)
        }
        alert.setNegativeButton("Reset") { dialog, p1 ->
            resetTranslation(this, context, dialog, p1)
        }
        // Passing null as the listener just closes the dialog with no change.
        alert.setNeutralButton("Cancel", null)

        alert.show()

    }

    override fun onDraw(canvas: Canvas) {
        // For textSize 28 the size is 37.8 and the stripe 5.4, so a 5.4-wide square spans y 32.4
        // to 37.8 at the left edge.
        var size = textSize * 1.35f
        var stripeWidth = size / 7
        canvas.drawRect(0f, size - stripeWidth, stripeWidth, size, paint)
        super.onDraw(canvas)
    }

    override fun onLongClick(p0: View): Boolean {
        showEditDialog(p0.context)
        // Returning false reports the long press as not consumed, so other long-press handling on
        // the view can still run.
        return false
    }

}
