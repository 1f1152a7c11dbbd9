package com.blogspot.obvania.winstudio.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton

class AxRadioButtonExtended(context: Context, attrs: AttributeSet) : AppCompatRadioButton(context, attrs) {

    private var searchDepth = 0

    private fun uncheckRadioButtonsIn(rootView: ViewGroup) {
        for (i in 0 until rootView.childCount) {
            val innerView = rootView.getChildAt(i)
            if (innerView is RadioButton) {
                // Identity check so this button never unchecks itself.
                if (this@AxRadioButtonExtended !== innerView)
                    innerView.isChecked = false
            } else if (innerView is ViewGroup)
                uncheckRadioButtonsIn(innerView)
        }
    }

    // Tag of the group as a string, or "no_tag"
    private fun getGroupTag(thisGroup: ViewGroup): String {
        val tag = thisGroup.tag
        return if (tag != null) tag.toString() else "no_tag"
    }

    private fun uncheckSiblingRadioButtons() {

        // Escape if no parent group
        val origGroup = this.parent as? ViewGroup ?: return
        var disGroup = origGroup

        // First, trying the easy way by finding an appropriate grouping container
        // This operates on our ViewGroup, moving one up
        searchDepth = 0
        // Climbs at most four levels above the parent, stopping at a RadioGroup, an
        // AxRadioGroupExtended, or a container tagged "rg".
        while (disGroup !is AxRadioGroupExtended && disGroup !is RadioGroup && getGroupTag(disGroup) != "rg") {

            // Stop if almost about to exit root
            if (searchDepth >= 4)
                break
            searchDepth++

            // One level above
            disGroup = disGroup.parent as? ViewGroup ?: break
        }

        // Now disGroup contains our radio button
        for (i in 0..disGroup.childCount - 1) {

            val disView = disGroup.getChildAt(i)

            val radioButtonType = disView is RadioButton
            val viewGroupType = disView is ViewGroup

            // Our radiobutton can had either RB or ViewGroup in it
            if (!radioButtonType && !viewGroupType)
                continue

            if (radioButtonType) {
                if (disView == this)
                    continue
                (disView as RadioButton).isChecked = false
            } else if (viewGroupType)
                uncheckRadioButtonsIn(disView as ViewGroup)
        }
    }

    override fun setChecked(checked: Boolean) {
        if (checked) {
            // Siblings are cleared before this button's own state changes, and only when checking,
            // never when unchecking.
            uncheckSiblingRadioButtons()
        }
        super.setChecked(checked)
    }
}
