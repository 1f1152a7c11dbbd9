/*
 * Describes the BLUETOOTH_CONNECT permission for CheckPermissionsWithDialogsAbstract, with SDK
 * bounds S (API level 31) and Integer.MAX_VALUE, which no real API level exceeds. The constructors
 * give the base class its alert text, either the caller's or a default shared word for word with
 * BluetoothScanPermission.
 */
package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothConnectPermission extends CheckPermissionsWithDialogsAbstract {

    private final int minSdkVersion = Build.VERSION_CODES.S;
    private final int maxSdkVersion = Integer.MAX_VALUE;

    private String permission = android.Manifest.permission.BLUETOOTH_CONNECT;

    public BluetoothConnectPermission(AppCompatActivity activity, final String dialogAlertText) {
        super(activity, dialogAlertText);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dialogAlertText, "dialogAlertText");
    }

    /**
     * Passes mask 2 with a null text; 2 & 2 is non-zero, so the default message is chosen.
     */
    public BluetoothConnectPermission(AppCompatActivity hostActivity) { this(hostActivity, null, 2, null); }
    // Default-argument constructor: bit 2 of the mask selects the default alert text.
    public BluetoothConnectPermission(AppCompatActivity hostActivity, String dialogAlertText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(hostActivity, (mask & 2) != 0 ? "app need access to BLUETOOTH NEARBY DEVICES permission" : dialogAlertText);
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
