/*
 * Describes the BLUETOOTH_ADVERTISE permission for CheckPermissionsWithDialogsAbstract, reporting
 * S (API level 31) as the lower SDK bound and Integer.MAX_VALUE as the upper one, which no real
 * API level exceeds. The constructors hand the base class its alert text, either the caller's or a
 * built-in default.
 */
package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothAdvertisePermission extends CheckPermissionsWithDialogsAbstract {

    private final int minSdkVersion = Build.VERSION_CODES.S;
    private final int maxSdkVersion = Integer.MAX_VALUE;

    private String permission = android.Manifest.permission.BLUETOOTH_ADVERTISE;

    public BluetoothAdvertisePermission(AppCompatActivity activity, final String dialogAlertText) {
        super(activity, dialogAlertText);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dialogAlertText, "dialogAlertText");
    }

    /**
     * Passes mask 2 with a null text; 2 & 2 is non-zero, so the default message replaces the null.
     */
    public BluetoothAdvertisePermission(AppCompatActivity hostActivity) { this(hostActivity, null, 2, null); }
    // Default-argument constructor: bit 2 of the mask selects the default alert text.
    public BluetoothAdvertisePermission(AppCompatActivity hostActivity, String dialogAlertText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(hostActivity, (mask & 2) != 0 ? "app need access to BLUETOOTH ADVERTISE permission" : dialogAlertText);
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
