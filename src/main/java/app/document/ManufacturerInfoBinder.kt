/*
 * Fills the header block of a document page. It makes the cell visible, writes five suffix strings
 * from the CalculationState into labels, and hides one value view unless the document is an offer.
 * It then copies six stored values into text views. The companion arrays are parallel, with index
 * i pairing a preference key, a value id and a label id.
 */
package app.document

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.prefs.PreferenceStore
import app.resources2.IntegerRes
import app.window2.CalculationState

class ManufacturerInfoBinder(private val activity: AppCompatActivity) {

	companion object {
		val preferenceKeys = arrayOf(
			"sp_doc_doc_header",
			"sp_manufacturer_name",
			"sp_manufacturer_address",
			"sp_manufacturer_phone",
			"sp_manufacturer_email",
			"sp_manufacturer_webpage",
		)

		val valueIds = intArrayOf(
			2131297137,
			2131297145,
			2131297143,
			2131297146,
			2131297144,
			2131297147,
		)

		/**
		 * Only its size is used, as the loop bound, so it must stay as long as valueIds and
		 * preferenceKeys.
		 */
		val labelIds = intArrayOf(
			2131296715,
			2131296718,
			2131296716,
			2131296719,
			2131296717,
			2131296720,
		)
	}

	private fun setLabelText(view: View, id: Int, text: String?) {
		view.findViewById<TextView>(id).text = text ?: ""
	}

	fun bindDocument(docType: PdfCreatorDialog.DocType, docPage: View, order: CalculationState) {
		val pageCell = docPage.findViewById<LinearLayout>(2131296750)
		pageCell.visibility = View.VISIBLE
		val mainSettings = PreferenceStore.instance.getPreferences(activity)


		// These lookups start from docPage, not from pageCell like the rest.
		setLabelText(docPage, 2131297140, order.firstSuffix)
		setLabelText(docPage, 2131297138, order.secondSuffix)
		setLabelText(docPage, 2131297139, order.fifthSuffix)
		setLabelText(docPage, 2131297142, order.fourthSuffix)
		setLabelText(docPage, 2131297141, order.thirdSuffix)

		// The view hidden here is valueIds[0], the one bound to the header key, so it is still
		// filled below but not shown.
		if (docType != PdfCreatorDialog.DocType.OFFER && docType !== PdfCreatorDialog.DocType.OFFER_2) {
			pageCell.findViewById<View>(2131297137).visibility = View.GONE
		}

		val context: Context = activity

		// the first entry (document header) falls back to a string resource, the rest to dots
		for (i in labelIds.indices) {
			val view = pageCell.findViewById<TextView>(valueIds[i])
			view.setText(mainSettings.getString(preferenceKeys[i], if (i == 0) context.getString(IntegerRes.docHeaderDefault) else "......"))
		}

	}

}
