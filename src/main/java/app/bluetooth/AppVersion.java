/*
 * Reads the versionCode of this app's own package; if the package manager cannot find it, 0 is
 * returned instead of throwing.
 */
package app.bluetooth;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The versionCode of the installed package, sent in the transfer header and checked on receipt.
 */
abstract class AppVersion {

    static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
