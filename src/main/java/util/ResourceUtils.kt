/*
 * Refreshes the previews on two start-screen buttons with OrderPreview. It switches to the main
 * dispatcher first because the work touches views, and callers suspend until both refreshes have
 * run. The two calls differ only in the view and the boolean passed.
 */
package util

import androidx.appcompat.app.AppCompatActivity
import app.icon.OrderPreview
import app.resources2.ResourceIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Brings the start screen in step with the files that the start has just written.
 */
class ResourceUtils(private val activity: AppCompatActivity) {

    /** Shows the stored orders on the two return buttons. */
    suspend fun runSync() = withContext(Dispatchers.Main) {
        val preview = OrderPreview(activity)
        preview.refresh(activity.findViewById(ResourceIds.RETURN_1), true)
        preview.refresh(activity.findViewById(ResourceIds.RETURN_2), false)
    }
}
