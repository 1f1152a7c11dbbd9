/*
 * Runs a dialog keypad that edits a value in its display and reports the committed result.
 * configure picks the layout and wires button clicks to onButtonClick, which dispatches to
 * backspace, clear, commit, cancel or appendDigit. The four flags given to configure are captured
 * by every listener and reach commitValue when OK is pressed. setTargetView and setDefaultValue
 * must follow configure, because configure assigns the display and resets the empty-value
 * fallback. On commit the text is normalised, compared with the original value, and passed with
 * the target view to the result listener.
 */
package app.keypad

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.dialog2.ActDialogHolder
import app.function.ThreeArgFunction
import app.resources2.LayoutIds
import app.resources2.ResourceIds

class KeypadController(act: AppCompatActivity) : ActDialogHolder(act) {
    private val activity4: AppCompatActivity = act
    private val enabled = true
    private var index = 0
    private val maxLength = 7
    /**
     * Assigned only in configure; any call that touches it earlier throws, including hideKeyboard,
     * which reads its window token.
     */
    private lateinit var display: TextView
    private var targetView: TextView? = null
    private var currentValue: String? = null
    /**
     * The value handed to setTargetView; commitValue compares the new text against it and can fall
     * back to it.
     */
    private var originalValue: String? = null
    /**
     * Substituted by commitValue for an empty entry unless z4 is set; configure sets it to "new
     * item" for TEXT and "0" otherwise.
     */
    private var emptyValue: String? = null
    private var cellType: CellType? = null
    /**
     * Receives the target view, the original value and the committed text, in that order.
     */
    private var resultListener: ThreeArgFunction<TextView?, String?, String>? = null

    /**
     * Trims characters at or below ' ' from both ends, turns "/" into "-", then drops the last
     * character, so " 12 " becomes "1".
     */
    private fun backspace(context: Context) {
        val trim = display.text.toString()
        var length = trim.length - 1
        var i = 0
        var z = false
        // strip characters up to ' ' from both ends
        while (i <= length) {
            val z2 = trim[if (z) length else i] <= ' '
            if (z) {
                if (!z2) {
                    break
                }
                length--
            } else if (z2) {
                i++
            } else {
                z = true
            }
        }
        // For " 12 ", i stops at 1 and length steps from 3 to 2, so subSequence(1, 3) yields "12".
        var obj = trim.subSequence(i, length + 1).toString().replace("/", "-")
        if (obj.length > 0) {
            obj = obj.substring(0, obj.length - 1)
        }
        display.text = obj
        moveCursorToEnd()
        hideKeyboard(context)
    }

    private fun clear() {
        display.text = ""
    }

    /**
     * z reports only a changed value; z2 truncates DIGITS values to a whole number; z3 restores
     * originalValue when the result is "0"; z4 keeps an empty entry empty.
     */
    private fun commitValue(c: AppCompatActivity, view: TextView?, z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean) {
        var obj = display.text.toString().trim().replace("/", "-")
        if (obj.endsWith(".")) {
            obj = obj.dropLast(1)
        }
        if (obj == "") {
            obj = if (z4) "" else emptyValue!!
        }
        // The change check runs before truncation and the "0" restore, so "5.0" against an
        // original "5" counts as changed even though "5" is committed.
        val z5 = originalValue != null && originalValue != obj
        if (cellType == CellType.DIGITS && z2) {
            obj = parseWholeNumber(obj)
        }
        if (z3 && obj == "0") {
            obj = originalValue!!
        }
        if (!z || z5) {
            if (view != null) {
                view.setBackgroundColor(Color.BLACK)
                view.text = obj
                view.setTextColor(Color.YELLOW)
            }
            if (resultListener != null) {
                resultListener!!.combine(view, originalValue, obj)
            }
        }
        // The dialog closes whether or not anything was reported.
        dismiss()
        hideKeyboard(c)
    }

    private fun hideKeyboard(context: Context) {
        (context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
            display.windowToken, 0
        )
    }

    /**
     * Any id that is not an action button is treated as a key, and its tag text is appended.
     */
    private fun onButtonClick(z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean, view: View) {
        val id = view.id
        if (id == ResourceIds.keypadBackspace) {
            backspace(getActivity())
        } else if (id == ResourceIds.keypadClear) {
            clear()
        } else if (id == ResourceIds.keypadOk) {
            commitValue(getActivity(), targetView, z, z2, z3, z4)
        } else if (id == ResourceIds.keypadCancel) {
            dismiss()
        } else {
            appendDigit(view.tag.toString())
        }
    }

    private fun moveCursorToEnd() {
        val textView = display
        if (textView is EditText) {
            (textView as EditText).setSelection((textView as EditText).text.length)
        }
    }

    /**
     * Truncates toward zero through Float, so "7.99" gives "7"; text that does not parse yields
     * "0".
     */
    private fun parseWholeNumber(str: String): String {
        var f = "0"
        try {
            f = "" + str.toFloat().toInt()
        } catch (unused: Exception) {
        }
        return f
    }

    /**
     * Builds the candidate r1 and returns early, leaving the display unchanged, whenever a rule
     * below rejects it.
     */
    private fun appendDigit(digit: String) {
        val trim = display.text.toString()
        var length = trim.length - 1
        var i = 0
        var z = false
        // strip characters up to ' ' from both ends
        while (i <= length) {
            val z2 = trim[if (z) length else i] <= ' '
            if (z) {
                if (!z2) {
                    break
                }
                length--
            } else if (z2) {
                i++
            } else {
                z = true
            }
        }
        val replace = trim.subSequence(i, length + 1).toString().replace("/", "-")
        var r1 = replace + digit
        // Typing "." on an empty display gives "0.".
        if (r1.length > 0 && r1[0] == '.') {
            r1 = "0."
        }
        if (replace.contains(".") && digit == ".") {
            return
        }
        // at most two digits after the decimal point
        if (r1.contains(".") && r1.indexOf(".") + 4 == r1.length) {
            return
        }
        // The integer part is capped at maxLength digits, so "1234567" followed by "8" is ignored.
        if (!r1.contains(".") && r1.length > maxLength) {
            return
        }
        val add: Boolean = r1.contains(".")
        if (add && r1.substring(
                0, r1.indexOf(".")
            ).length > maxLength
        ) {
            return
        }
        // A lone "0" followed by "0" is ignored, "0" then "5" gives "5", and "0" then "." falls
        // through to give "0.".
        if (replace == "0" && digit == "0") {
            return
        }
        if (replace == "0" && Regex("[0-9]").matches(digit)) {
            r1 = digit
        }
        // currentValue is written only here; the display shows the same text.
        currentValue = r1
        display.text = currentValue
    }

    fun setResultListener(cells: ThreeArgFunction<TextView?, String?, String>?) {
        resultListener = cells
    }

    /**
     * Needs configure first because display is assigned there; the given value also becomes
     * originalValue.
     */
    fun setTargetView(view: TextView?, defaultValue: String?) {
        targetView = view
        display.text = defaultValue
        moveCursorToEnd()
        originalValue = defaultValue
    }

    override fun getActivity(): AppCompatActivity {
        return activity4
    }

    override fun getLayoutId(): Int {
        return index
    }

    override fun canGoBack(): Boolean {
        return enabled
    }

    /**
     * TEXT wires only the four action buttons, so no key can append to a text entry; every other
     * type also wires the digit and dot keys.
     */
    fun configure(cellType: CellType, z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean) {
        val layoutId: Int
        val array: IntArray
        this.cellType = cellType
        if (CellType.TEXT == cellType) {
            array = actionButtonIds
            emptyValue = "new item"
            layoutId = LayoutIds.textKeypad
        } else {
            array = allButtonIds
            emptyValue = "0"
            layoutId = LayoutIds.digitKeypad
        }
        val layoutView = inflateLayoutById(layoutId)!!
        display = layoutView.findViewById<View>(ResourceIds.keypadDisplay) as TextView
        for (i in array) {
            (layoutView.findViewById<View>(i) as Button).setOnClickListener { v ->
                onButtonClick(z, z2, z3, z4, v)
            }
        }
        show2()
    }

    /**
     * Commits report only through the listener, because no target view is set.
     */
    fun open(str: String?, z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean, cells: ThreeArgFunction<TextView?, String?, String>) {
        configure(CellType.DIGITS, z, z2, z3, z4)
        setTargetView(null, str)
        resultListener = cells
    }

    /**
     * configure overwrites emptyValue, so this only takes effect when called after it.
     */
    fun setDefaultValue(str: String?) {
        emptyValue = str
    }

    companion object {
        /**
         * Each id must belong to a Button in the inflated layout, or the cast in configure fails.
         */
        private val allButtonIds: IntArray = intArrayOf(
            ResourceIds.keypadKey0,
            ResourceIds.keypadKey1,
            ResourceIds.keypadKey2,
            ResourceIds.keypadKey3,
            ResourceIds.keypadKey4,
            ResourceIds.keypadKey5,
            ResourceIds.keypadKey6,
            ResourceIds.keypadKey7,
            ResourceIds.keypadKey8,
            ResourceIds.keypadKey9,
            ResourceIds.keypadDotKey,
            ResourceIds.keypadBackspace,
            ResourceIds.keypadClear,
            ResourceIds.keypadOk,
            ResourceIds.keypadCancel
        )
        private val actionButtonIds: IntArray = intArrayOf(
            ResourceIds.keypadBackspace, ResourceIds.keypadClear, ResourceIds.keypadOk, ResourceIds.keypadCancel
        )
    }
}
