/*
 * Shows the dialog offered once a PDF has been written, from which the user can open the file in a
 * viewer app or send it by email; it also shows a plain message box. Both actions turn the file
 * into a content URI through FileProvider and grant read permission on the intent, so the
 * receiving app can read a file kept in app storage. The dialog stays open after open or send;
 * only its close button dismisses it.
 */
package app.document

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider

import app.resources2.IntegerRes
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.window2.CalculationState

import com.blogspot.obvania.winstudio.analytic.MyAnalytic

import java.io.File

object PdfActionDialog {

    private fun getStringById(context: Context, id: Int): String = context.getString(id)

    private fun getPdfUri(context: Context, file: File): Uri {
        // The authority must match one declared for a FileProvider in the manifest, and the file
        // must lie under that provider's configured paths; otherwise getUriForFile throws.
        val authority = context.packageName + ".provider"
        return FileProvider.getUriForFile(context, authority, file)
    }

    private fun openPdfChooser(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(getPdfUri(context, file), "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, getStringById(context, IntegerRes.pdfChooserTitle)))
    }

    private fun sendPdfByEmail(context: Context, file: File, order: CalculationState) {
        val intent = Intent(Intent.ACTION_SEND)
        // EXTRA_EMAIL takes an array of addresses; here it holds the single address from
        // order.fifthSuffix.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(order.fifthSuffix))
        intent.putExtra(Intent.EXTRA_STREAM, getPdfUri(context, file))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "application/pdf"
        context.startActivity(Intent.createChooser(intent, getStringById(context, IntegerRes.pdfChooserTitle)))
    }

    fun showMessage(context: Context?, title: String?, message: String?) {
        // The OK button has a null listener, so tapping it only closes the box.
        AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
            .setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun showPdfDialog(context: Context, pdfFile: File, title: String?, order: CalculationState) {
        val inflater = LayoutInflater.from(context)
        val formView = inflater.inflate(LayoutIds.dialogPdfActions, null)
        val ctx = android.R.style.Theme_Material_Light_Dialog_Alert
        val builder = AlertDialog.Builder(context, ctx)
        builder.setView(formView)
        // show() returns the dialog before any listener is set, which lets the close handler below
        // dismiss it.
        val dialog = builder.show()
        val tvTitle = formView.findViewById<TextView>(ResourceIds.tvPdfDialogTitle)
        tvTitle.text = title
        val ib1 = formView.findViewById<View>(ResourceIds.btnPdfDialogOpen)
        ib1.setOnClickListener {
            openPdfChooser(context, pdfFile)
            MyAnalytic.tracker.sendEvent("create doc window", "click open pdf")
        }
        val ib2 = formView.findViewById<View>(ResourceIds.btnPdfDialogSend)
        ib2.setOnClickListener {
            sendPdfByEmail(context, pdfFile, order)
            MyAnalytic.tracker.sendEvent("create doc window", "click send pdf")
        }
        val ib3 = formView.findViewById<View>(ResourceIds.btnPdfDialogClose)
        ib3.setOnClickListener {
            dialog.dismiss()
        }
    }

}
