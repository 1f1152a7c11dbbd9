/*
 * Describes the ACCESS_COARSE_LOCATION permission for CheckPermissionsWithDialogsAbstract, with
 * SDK bounds M and P (API levels 23 and 28). The constructors pass the base class the text for its
 * alert dialog, taken from the caller or, through the default-argument constructor, from a
 * built-in message.
 */
package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoarseLocationPermission extends CheckPermissionsWithDialogsAbstract {

    private final int minSdkVersion = Build.VERSION_CODES.M;

    private String permission = android.Manifest.permission.ACCESS_COARSE_LOCATION;
    private final int maxSdkVersion = Build.VERSION_CODES.P;

    public CoarseLocationPermission(AppCompatActivity activity, final String dialogAlertText) {
        super(activity, dialogAlertText);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dialogAlertText, "dialogAlertText");
    }

    /**
     * Passes mask 2 with a null text; 2 & 2 is non-zero, so the default message replaces the null.
     */
    public CoarseLocationPermission(AppCompatActivity hostActivity) { this(hostActivity, null, 2, null); }
    // Default-argument constructor: bit 2 of the mask selects the default alert text.
    public CoarseLocationPermission(AppCompatActivity hostActivity, String dialogAlertText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(hostActivity, (mask & 2) != 0 ? "app need access to COARSE LOCATION permission" : dialogAlertText);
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
