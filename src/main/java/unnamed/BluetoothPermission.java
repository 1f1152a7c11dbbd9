/*
 * Describes the plain BLUETOOTH permission for CheckPermissionsWithDialogsAbstract, with SDK
 * bounds M and R (API levels 23 and 30), the same range as BluetoothAdminPermission. The
 * constructors give the base class the text for its alert dialog, either the caller's or a
 * built-in default.
 */
package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothPermission extends CheckPermissionsWithDialogsAbstract {

    private final int minSdkVersion = Build.VERSION_CODES.M;
    private final int maxSdkVersion = Build.VERSION_CODES.R;

    private String permission = android.Manifest.permission.BLUETOOTH;

    public BluetoothPermission(AppCompatActivity activity, final String dialogAlertText) {
        super(activity, dialogAlertText);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dialogAlertText, "dialogAlertText");
    }

    /**
     * Passes mask 2 with a null text; 2 & 2 is non-zero, so the default message is used.
     */
    public BluetoothPermission(AppCompatActivity hostActivity) { this(hostActivity, null, 2, null); }
    // Default-argument constructor: bit 2 of the mask selects the default alert text.
    public BluetoothPermission(AppCompatActivity hostActivity, String dialogAlertText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(hostActivity, (mask & 2) != 0 ? "app need access to BLUETOOTH permission" : dialogAlertText);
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
