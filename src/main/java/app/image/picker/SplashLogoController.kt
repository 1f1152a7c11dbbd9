/*
 * Decides what the splash screen shows from a logo path stored in preferences. The view references
 * live in the companion object, so they are shared by every instance and stay set until the next
 * bindViews. bindViews must therefore run before resetLogo, which dereferences logoImage with !!.
 * A stored value equal to hideLogoKey hides the image, captions and title. A null value falls back
 * to the default logo. Any other value is loaded as an image file.
 */
package app.image.picker

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.prefs.PreferenceStore
import app.resources2.ResourceIds

class SplashLogoController(private val activity: AppCompatActivity) {

    private val preferences = PreferenceStore.instance

    /**
     * INVISIBLE keeps the captions' layout space, so hiding them does not shift neighbouring
     * views.
     */
    private fun setLogoViewsHidden(hidden: Boolean) {
        primaryText?.visibility = if(hidden) View.INVISIBLE else View.VISIBLE
        secondaryText?.visibility = if(hidden) View.INVISIBLE else View.VISIBLE
    }

    private fun setTitleHidden(value: Boolean) {
        titleText?.visibility = if(value) View.INVISIBLE else View.VISIBLE;
    }


    /**
     * Clearing the stored path means the next bindViews also takes the null branch and shows the
     * default logo. The caption views are hidden here and the title is shown.
     */
    fun resetLogo() {
        preferences.putString(activity, logoPathKey, null)
        logoImage!!.setImageResource(app.resources2.DrawableIds.defaultLogo)
        setLogoViewsHidden(true)
        setTitleHidden(false)
    }

    /**
     * Storing hideLogoKey's value as the path makes the next bindViews hide the logo, captions and
     * title.
     */
    fun saveLogoPath(path: String?) {
        preferences.putString(activity, logoPathKey, path)
    }

    companion object {

        /**
         * These fields are companion-level, so a second controller sees the views bound by the
         * first one.
         */
        private var logoImage: ImageView? = null
        private var titleText: TextView? = null
        private var primaryText: TextView? = null
        private var secondaryText: TextView? = null
        private val logoPathKey = "sp_logo_path"
        /**
         * This value is compared against the stored path, not used as a preference key.
         */
        private val hideLogoKey = "hide_logo"

    }

    fun bindViews(rootView: View?, isDemoLogo: Boolean) {
        if(rootView == null) return

        logoImage = rootView.findViewById<View>(ResourceIds.resource_id_logo_image) as ImageView
        titleText = rootView.findViewById<View>(ResourceIds.resource_id_main_titile_text_view) as TextView
        primaryText = rootView.findViewById<View>(ResourceIds.resource_id_logo_primary_text) as TextView
        secondaryText = rootView.findViewById<View>(ResourceIds.resource_id_logo_secondary_text) as TextView

            // If any view was not bound, the method returns before reading preferences, and the
            // screen keeps its layout defaults.
            if(logoImage == null
                || primaryText == null
                || secondaryText == null
                || titleText == null
                ) {

                return;
            }

            // A caption that is null or empty gets the placeholder "DEMO LOGO". Existing non-empty
            // text is left unchanged.
            if(primaryText!!.text != null) {
                if("" == primaryText!!.text.toString()) {
                    primaryText!!.text = "DEMO LOGO";
                }
            } else {
                primaryText!!.text = "DEMO LOGO";
            }

            if(secondaryText!!.text != null) {
                if("" == secondaryText!!.text.toString()) {
                    secondaryText!!.text = "DEMO LOGO";
                }
            } else {
                secondaryText!!.text = "DEMO LOGO";
            }

            val logoPath = preferences.getString(activity, logoPathKey, null)

            // The hide marker is checked before the null case, so a stored marker never falls
            // through to file loading.
            if(hideLogoKey == logoPath) {
                logoImage!!.setImageDrawable(null);
                setLogoViewsHidden(true);
                setTitleHidden(true)
                return;
            }

            if(logoPath == null) {
                this.resetLogo()
                return;
            }

            // isDemoLogo true keeps the captions visible over a custom logo, and false hides them.
            // The title is hidden in both cases.
            setLogoViewsHidden(!isDemoLogo);
            setTitleHidden(true)


            // Drawable.createFromPath returns null when the file cannot be decoded, which leaves
            // the image view empty.
            logoImage!!.setImageDrawable(Drawable.createFromPath(logoPath));
            rootView.invalidate();

    }
}
