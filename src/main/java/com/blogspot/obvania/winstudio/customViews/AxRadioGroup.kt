package com.blogspot.obvania.winstudio.customViews

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

// Extension for handling incoming click events
class AxRadioGroup(context: Context?, attrs: AttributeSet?) : RadioGroup(context, attrs), RadioGroup.OnCheckedChangeListener {

    // Listener to be implemented from builder
    var axOnRadioBtnChecked: OnRadioBtnCheckedListener? = null

    private var prefs: SharedPreferences? = null

    /**
     * Runs after the RadioGroup constructor, so id is already the XML id. The key format must
     * match readSavedId.
     */
    private val prefKey = "sp_radio_group_id_" + id
    private var restorePending = false

    private var selectedIndex = 0
    private var checkedId = 0

    // Store the current selection
    fun persistSelection() {
        // prefs is null in edit mode, so this throws in the designer.
        prefs!!.edit().putInt(prefKey, selectedIndex).commit()
    }

    fun markRestorePending() {
        restorePending = true
    }

    fun setPersistEnabled(enabled: Boolean) {
        saveEnabled = enabled
    }

    private var saveEnabled = true

    fun setOnRadioBtnChecked(onRadioBtnChecked: OnRadioBtnCheckedListener?) {
        this.axOnRadioBtnChecked = onRadioBtnChecked

        // Replays the stored selection to a listener attached after inflation, but only after
        // markRestorePending.
        if (selectedIndex != -1 && restorePending && onRadioBtnChecked != null) {
            handleCheckedId(this.checkedId)
        }
    }
    // Constructor
    init {
        if (isInEditMode) {
            // - Loading without prefs no errors in designer

        } else {
            // - Loading at runtime
            // - Key based on Id for multiple options
            prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // -1 means nothing has been stored for this group yet.
            selectedIndex = prefs!!.getInt(prefKey, -1)
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        if (isInEditMode) {
            return
        }

        handleCheckedId(checkedId)
    }

    // Helper for storing ids
    private fun handleCheckedId(checkedId: Int) {
        this.checkedId = checkedId
        val radioBtn = this.findViewById<View>(checkedId)
        // The tag is the radio ordinal assigned in onFinishInflate, so the checked view must be a
        // direct RadioButton child.
        selectedIndex = (radioBtn.getTag() as Int).toInt()

        if (saveEnabled) {
            // commit writes synchronously, so the value is stored before the listener runs.
            prefs!!.edit().putInt(prefKey, selectedIndex).commit()
        }

        // Propagate through
        if (axOnRadioBtnChecked != null)
            axOnRadioBtnChecked!!.onRadioBtnChecked(selectedIndex, this.checkedId)
    }

    // Listener Interface
    interface OnRadioBtnCheckedListener {
        fun onRadioBtnChecked(selectedIndex: Int, btnId: Int)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) {
            return
        }

        val childCount = childCount
        if (childCount == 0) {
            return
        }

        // Positions of the radio buttons among the children
        val rBtnPositions = Bundle()
        var counter = 0

        // Modifies the tag of underlying button, incrementing from 0
        for (i in 0..childCount - 1) {
            val radioBtn = getChildAt(i)
            if (radioBtn is RadioButton) {
                // Maps radio ordinal to child index. For example, children [TextView, RB, RB] give
                // rb_0=1 and rb_1=2.
                rBtnPositions.putInt("rb_" + counter, i)
                radioBtn.setTag(counter)
                counter++
            }
        }

        if (counter == 0) {
            return
        } // Possibly, no radio children in this RGroup

        // Select the last button for this group
        // selectedIndex = -1 means no selection and setChecked + onCheckedChanged should do more (if selection exists)
        val selectedButton = getChildAt(rBtnPositions.getInt("rb_" + selectedIndex, rBtnPositions.getInt("rb_0"))) as RadioButton
        this.checkedId = selectedButton.id

        // Register automatically this listener
        super.setOnCheckedChangeListener(this)
        if (selectedIndex != -1) {
            selectedButton.isChecked = true
        }
    }

    companion object {
        // Reads the saved selection of the group with the given id
        fun readSavedId(context: Context?, id: Int, defaultId: Int): Int {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val prefKey = "sp_radio_group_id_" + id
            return prefs.getInt(prefKey, defaultId)
        }
    }

}
