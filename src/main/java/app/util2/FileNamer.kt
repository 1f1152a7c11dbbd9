/*
 * Swaps each forbidden character one for one, so "Order 3/A" becomes "Order 3_A_".
 */
package app.util2

/**
 * File-name stems from free text such as an order name: characters a file name can't hold become
 * "_", and a "_" parts the stem from what follows it (e.g. a time stamp).
 */
object FileNamer {
    fun formatName(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|\\n]"), "_") + "_"
}
