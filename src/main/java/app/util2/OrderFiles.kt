/*
 * Answers false both when the order folder is missing and when a plain file has that name.
 */
package app.util2

import android.content.Context
import app.storage.AppDirectories
import java.io.File

/**
 * Orders are folders Customers/<customer>/<order> in the studio directory.
 */
object OrderFiles {
    fun hasOrder(context: Context, customer: String, order: String): Boolean =
        File(AppDirectories.instance.getCustomersDir(context), "$customer/$order").isDirectory
}
