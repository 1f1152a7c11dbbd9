/*
 * Describes the WRITE_EXTERNAL_STORAGE permission for CheckPermissionsWithDialogsAbstract, with
 * SDK bounds M and P (API levels 23 and 28). Unlike the other permission classes shown, it has
 * only the two-argument constructor, so callers must always pass the alert text themselves.
 */
package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WriteExternalStoragePermission extends CheckPermissionsWithDialogsAbstract {

    private final int minSdkVersion = Build.VERSION_CODES.M;
    private final int maxSdkVersion = Build.VERSION_CODES.P;

    private final String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public WriteExternalStoragePermission(AppCompatActivity activity, final String dialogAlertText) {
        super(activity, dialogAlertText);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dialogAlertText, "dialogAlertText");
    }

    @Override
    public int getMaxSdk() {
        return maxSdkVersion;
    }

    @Override
    public int getMinSdk() {
        return minSdkVersion;
    }

    @Override
    public String getPermission() {
        return permission;
    }

}
