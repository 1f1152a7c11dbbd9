/*
 * Picks the theme an activity shows. Light or dark is read from and written to the preference key
 * and applied through AppCompat's process-wide default night mode. The patron theme is only an
 * in-memory flag plus its own style, so a new ThemeManager always starts without it. setTheme and
 * applyPatronTheme call activity.setTheme, which Android applies only to views inflated
 * afterwards, so they belong before the content view is set.
 */
package theme

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.prefs.PreferenceStore
import com.blogspot.obvania.winstudio.R

/**
 * Light, dark or patron theme of an activity. The light or dark choice is kept under
 * "ui_mode_sp" and shown through AppCompat's night mode; the patron theme is a style of its own.
 */
class ThemeManager(private val activity: AppCompatActivity) {

    enum class ThemeMode { THEME_LIGHT, THEME_DARK, THEME_PATRON }

    private val prefsName = "ui_mode_sp"
    private var patron = false

    /**
     * The patron flag wins. Otherwise the stored name is parsed with valueOf, which throws for a
     * name that is no ThemeMode constant.
     */
    fun currentTheme(): ThemeMode =
        if (patron) ThemeMode.THEME_PATRON
        else ThemeMode.valueOf(PreferenceStore.instance.getString(activity, prefsName, ThemeMode.THEME_LIGHT.name)!!)

    /** Gives the activity its normal theme: [mode] until the user has chosen light or dark. */
    fun setTheme(mode: ThemeMode) {
        // Clearing the flag makes currentTheme report the stored choice again.
        patron = false
        activity.setTheme(R.style.AppTheme)
        // The stored choice overrides mode: with THEME_DARK stored, setTheme(THEME_LIGHT) still
        // turns night mode on.
        val chosen = PreferenceStore.instance.getString(activity, prefsName, mode.name)!!
        AppCompatDelegate.setDefaultNightMode(nightMode(ThemeMode.valueOf(chosen)))
    }

    fun applyPatronTheme() {
        patron = true
        activity.setTheme(R.style.AppTheme_Patron)
    }

    /** Keeps the choice and shows it: AppCompat recreates the activity when the night mode changes. */
    fun applyTheme(mode: ThemeMode) {
        PreferenceStore.instance.putString(activity, prefsName, mode.name)
        AppCompatDelegate.setDefaultNightMode(nightMode(mode))
    }

    /**
     * Every mode except THEME_DARK maps to MODE_NIGHT_NO, THEME_PATRON included.
     */
    private fun nightMode(mode: ThemeMode) =
        if (mode == ThemeMode.THEME_DARK) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
}
