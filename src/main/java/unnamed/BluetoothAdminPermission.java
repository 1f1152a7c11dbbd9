/*
 * Describes the BLUETOOTH_ADMIN runtime permission for CheckPermissionsWithDialogsAbstract: the
 * overrides return the permission name and the SDK bounds M and R (API levels 23 and 30), and the
 * constructors supply the text for the base class's alert. Callers may give their own text or take
 * the built-in default.
 */
package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothAdminPermission extends CheckPermissionsWithDialogsAbstract {

    private final int minSdkVersion = Build.VERSION_CODES.M;
    private final int maxSdkVersion = Build.VERSION_CODES.R;

    private String permission = android.Manifest.permission.BLUETOOTH_ADMIN;

    public BluetoothAdminPermission(AppCompatActivity activity, final String dialogAlertText) {
        super(activity, dialogAlertText);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dialogAlertText, "dialogAlertText");
    }

    /**
     * Passes mask 2 with a null text; 2 & 2 is non-zero, so the default message is used instead of
     * the null.
     */
    public BluetoothAdminPermission(AppCompatActivity hostActivity) { this(hostActivity, null, 2, null); }
    // Default-argument constructor: bit 2 of the mask selects the default alert text.
    public BluetoothAdminPermission(AppCompatActivity hostActivity, String dialogAlertText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(hostActivity, (mask & 2) != 0 ? "app need access to BLUETOOTH ADMIN permission" : dialogAlertText);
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
