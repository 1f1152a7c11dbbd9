/*
 * Builds a checker from the device's ANDROID_ID, the package name and the app's public key. It
 * then suspends until one of three callbacks answers: the first means licensed, the other two mean
 * not licensed.
 */
package app.license2

import android.app.Activity
import android.provider.Settings
import m.a
import m.e_2
import m.f_2
import m.m_2
import util.ActivityUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Asks the licence server, through the licensing library, whether this copy is licensed.
 */
@Suppress("UNUSED_PARAMETER")
class LicenseVerifier(owner: Activity) {

    suspend fun checkLicense(activity: Activity): Boolean = suspendCoroutine { continuation ->
        val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        val policy = m_2(activity, a(ByteArray(20), activity.packageName, deviceId))
        val checker = e_2(activity, policy, ActivityUtils.getPublicKey(activity))
        checker.a(object : f_2 {
            override fun a(reason: Int) = done(true)

            override fun b(reason: Int) = done(false)

            override fun c(errorCode: Int) = done(false)

            // Every answer goes through here, so checker.a() runs before the caller resumes,
            // whichever callback came.
            private fun done(licensed: Boolean) {
                checker.a()
                continuation.resume(licensed)
            }
        })
    }
}
