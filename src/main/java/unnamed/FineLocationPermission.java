/*
 * Describes the ACCESS_FINE_LOCATION permission for CheckPermissionsWithDialogsAbstract, with SDK
 * bounds Q and R (API levels 29 and 30). The constructors pass the base class the text for its
 * alert dialog, taken from the caller or, through the default-argument constructor, from a
 * built-in message.
 */
package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FineLocationPermission extends CheckPermissionsWithDialogsAbstract {

    private final int minSdkVersion = Build.VERSION_CODES.Q;

    private String permission = android.Manifest.permission.ACCESS_FINE_LOCATION;
    private final int maxSdkVersion = Build.VERSION_CODES.R;

    public FineLocationPermission(AppCompatActivity activity, final String dialogAlertText) {
        super(activity, dialogAlertText);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(dialogAlertText, "dialogAlertText");
    }

    /**
     * Passes mask 2 with a null text; 2 & 2 is non-zero, so the default message replaces the null.
     */
    public FineLocationPermission(AppCompatActivity hostActivity) { this(hostActivity, null, 2, null); }
    // Default-argument constructor: bit 2 of the mask selects the default alert text.
    public FineLocationPermission(AppCompatActivity hostActivity, String dialogAlertText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(hostActivity, (mask & 2) != 0 ? "app need access to FINE LOCATION permission" : dialogAlertText);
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
