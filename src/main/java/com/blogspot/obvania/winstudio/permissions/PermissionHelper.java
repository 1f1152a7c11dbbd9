/*
 * Holds one pending callback in a static field between checkPermissions and the permission result,
 * which the activity must forward to onRequestPermissionsResult. On Android 10 and later, or when
 * the permission is already held, the callback runs at once.
 */
package com.blogspot.obvania.winstudio.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

/**
 * Asks for the storage permission where the system still has one (up to Android 9), then goes on.
 */
public final class PermissionHelper {
    private static final int requestCode = 7001;
    /**
     * Only one callback is kept; a second request made before the answer replaces the first.
     */
    private static Function0<?> pending;

    /** Runs onGranted at once when the permission is held or not needed, else after it is granted. */
    public static void checkPermissions(Activity activity, Function0<?> onGranted) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
            return;
        }
        pending = onGranted;
        ActivityCompat.requestPermissions(activity, new String[] {permission}, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int code, String[] permissions, int[] grantResults) {
        // A denial, or another request code, leaves pending as it was.
        if (code == requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && pending != null) {
            Function0<?> onGranted = pending;
            // Cleared before the call, so a callback that asks again stores a fresh one.
            pending = null;
            onGranted.invoke();
        }
    }
}
