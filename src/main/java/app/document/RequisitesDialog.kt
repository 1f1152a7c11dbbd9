/*
 * Lets the user edit the requisites shown in document headers. Each EditText listed in
 * ManufacturerInfoBinder.labelIds is loaded from and saved to SharedPreferences under the key at
 * the same index in preferenceKeys. The first button closes without saving; the second saves and
 * then closes.
 */
package app.document

import app.prefs.PreferenceStore
import app.binding.EditorFormBinding
import app.resources2.IntegerRes

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import app.dialog2.ActDialogHolder

class RequisitesDialog(private val act: AppCompatActivity): ActDialogHolder(act) {

    private var pageCount: Int = 0
    private val enabled: Boolean = true

    private fun fillFields(view: View, preferences: SharedPreferences) {
        val ids = ManufacturerInfoBinder.labelIds
        val keys = ManufacturerInfoBinder.preferenceKeys
        ids.forEachIndexed { index, id ->
            val editText = view.findViewById<EditText>(id)
            // A field with no stored value shows a default: the docHeaderDefault string for the
            // first field and "......" for the others.
            val def = if (index == 0) activity.getString(IntegerRes.docHeaderDefault) else "......"
            editText.setText(preferences.getString(keys[index], def))
        }
    }

    fun saveFields(vDialog: View, sp: SharedPreferences) {
        val ids = ManufacturerInfoBinder.labelIds
        val keys = ManufacturerInfoBinder.preferenceKeys
        ids.forEachIndexed { index, id ->
            val editText = vDialog.findViewById<EditText>(id)
            // Each field is written with its own editor and commit, so the preferences file is
            // written synchronously once per field.
            sp.edit().putString(keys[index], editText.text.toString()).commit()
        }
    }

    @SuppressLint("InflateParams")
    fun showRequisites() {
        val sp = PreferenceStore.instance.getPreferences(activity)
        val binding = EditorFormBinding.inflate(activity.layoutInflater)
        val view = attachBindingRoot(binding.root)

        // The fields are filled from preferences before the dialog is shown, so the user never
        // sees them empty.
        fillFields(view, sp)

        binding.firstButton.setOnClickListener {
            dismiss()
        }

        binding.secondButton.setOnClickListener {
            saveFields(view, sp)
            dismiss()
        }

        show2()
    }

    override fun getLayoutId(): Int = pageCount
    override fun canGoBack(): Boolean = enabled
    override fun getActivity(): AppCompatActivity = act
}
