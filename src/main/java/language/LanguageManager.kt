/*
 * Keeps the code of the strings in use, read by refresh, and one chooser dialog that save opens
 * and that handleBack or release close. The choice goes straight to AppCompatDelegate.
 */
package language

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.locale.SupportedLocales
import app.resources2.IntegerRes

/**
 * The app's language: the code of the strings in use, and a chooser among the languages the app
 * ships.
 */
class LanguageManager(private val activity: AppCompatActivity) {

    /**
     * Empty until refresh is called.
     */
    private var code = ""
    private var chooser: AlertDialog? = null

    fun refresh() {
        // The code comes from the string resources of the locale in use, so it changes with the
        // language.
        code = activity.getString(IntegerRes.languageCode)
    }

    fun currentCode(): String = code

    /** Shows the chooser; the picked language is kept by AppCompat and applied to the app. */
    fun save() {
        val languages = SupportedLocales.getLanguages()
        chooser = AlertDialog.Builder(activity)
            .setTitle(IntegerRes.languageTitle)
            .setItems(languages) { _, which ->
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languages[which]))
            }
            .show()
    }

    /** Closes an open chooser; true when there was one. */
    fun handleBack(): Boolean {
        val shown = chooser?.isShowing == true
        // The chooser is dismissed and dropped in either case.
        release()
        return shown
    }

    fun release() {
        chooser?.dismiss()
        chooser = null
    }
}
