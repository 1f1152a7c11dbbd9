/*
 * Compares the build month with the current month and, when the build is older, shows a
 * non-cancelable dialog offering to open the app's store page. checkVersion reports through
 * callbacks, and awaitVersionCheck wraps it as a suspend call that returns true when current and
 * false when the update dialog is dismissed without force.
 */
package app.util2

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.resources2.IntegerRes
import com.blogspot.obvania.winstudio.ActivityStart
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RateDialog(private val act: AppCompatActivity) {


    /**
     * The current month is formatted as a yyyyMM number, so the build value must use the same
     * six-digit form; an equal month counts as current.
     */
    private fun isOutdated(actualBuildDate: Int) =
        SimpleDateFormat("yyyyMM").format(Date()).toInt() > actualBuildDate

    fun openStore(context: Context) {
        val appPackageName = context.packageName
        // The market scheme opens the store app; if starting it throws, the same package is opened
        // as a Google Play web page.
        try {
            (context as AppCompatActivity).startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setData(
                        Uri.parse(
                            "market://details?id=$appPackageName"
                        )
                    )
            )
        } catch (anfe: Exception) {
            (context as AppCompatActivity).startActivity(
                Intent(Intent.ACTION_VIEW)
                    .setData(
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=$appPackageName"
                        )
                    )
            )
        }
    }

    private fun showUpdateDialog(
        isForce: Boolean,
        onBtnSkip: () -> Unit
    ) {
        val builder = AlertDialog.Builder(
            act,
            android.R.style.Theme_Material_Light_Dialog_Alert
        )
        builder.setTitle(act.getString(IntegerRes.updateDialogTitle))
        // Back presses and outside touches cannot close the dialog, so only the two buttons
        // dismiss it.
        builder.setCancelable(false)
        builder.setPositiveButton(
            act.getString(IntegerRes.updateDialogPositive)
        ) { _, _ ->
            (act as ActivityStart).finish()
            openStore(act)
        }
        builder.setNeutralButton(
            act.getString(IntegerRes.updateDialogNeutral)
        ) { _, _ ->
            (act as ActivityStart).finish()
        }

        builder.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface?) {
                // Either button also dismisses the dialog, so without force onBtnSkip runs after
                // the activity has been told to finish; with force it is not called.
                if (!isForce)
                    onBtnSkip()
            }
        })
        builder.show()
    }

    fun checkVersion(
        actualBuildDate: Int,
        isForce: Boolean,
        onGood: () -> Unit,
        onOutdated: () -> Unit
    ) {
        if (isOutdated(actualBuildDate))
            showUpdateDialog(isForce, onOutdated)
        else
            onGood()
    }

    suspend fun awaitVersionCheck(
        actualBuildDate: Int,
        isForce: Boolean
    ): Boolean = suspendCoroutine { continuation ->
        checkVersion(
            actualBuildDate,
            isForce,
            {
                // Each callback resumes once; with force the outdated path never calls back, so
                // the caller stays suspended.
                continuation.resume(true)
            },
            {
                continuation.resume(false)
            }
        )
    }

}
