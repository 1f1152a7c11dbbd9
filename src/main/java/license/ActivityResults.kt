/*
 * Opens the app's store page through RateDialog when runHelper is called.
 */
package license

import androidx.appcompat.app.AppCompatActivity
import app.util2.RateDialog

/**
 * Helps the user rate the app: opens its page in the store.
 */
class ActivityResults(private val activity: AppCompatActivity) {

    fun runHelper() {
        RateDialog(activity).openStore(activity)
    }
}
