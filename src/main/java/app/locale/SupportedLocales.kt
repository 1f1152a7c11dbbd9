/*
 * Fixed three-language list handed out as copies, so the shared array is never changed.
 */
package app.locale

/**
 * The languages the app ships data for: each code has an "assets_<code>" folder in the assets.
 */
class SupportedLocales {
    companion object {
        private val languages = arrayOf("en", "ru", "uk")

        fun getLanguages(): Array<String> = languages.copyOf()
    }
}
