/*
 * Decides at launch whether to open the start screen directly or only after a licence check. In
 * onCreate, a copy of the key parts is stored first; a debug build on a listed device then skips
 * straight to startAfterDelay. Otherwise the checker is built from the salt, package name, device
 * ID and public key, and is run with LicenseCallback. Each callback outcome either continues to
 * startAfterDelay or shows a dialog that finishes the activity. checker stays null on the skip
 * path, so both uses of it are null-guarded.
 */
package com.blogspot.obvania.winstudio;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import java.util.Arrays;

import kotlin.Unit;

import m.e_2;
import m.f_2;
import m.m_2;

import util.ActivityUtils;

public final class Activity_LC extends Activity {

    /**
     * Created only on the checked path in onCreate, and released in onDestroy.
     */
    private e_2 checker;
    private f_2 callback;

    /**
     * a continues to the start screen through startFromCallback, b shows the error dialog with the
     * received code, and c offers the store listing.
     */
    private final class LicenseCallback implements f_2 {

        public LicenseCallback() {}

        @Override
        public void a(int arg1) {
            Activity_LC.startFromCallback(Activity_LC.this);
        }

        @Override
        public void b(int arg1) {
            showLicenseError(arg1);
        }

        @Override
        public void c(int arg1) {
            showNotFromPlayStoreDialog();
        }
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // The array is copied before it is passed on, so the static publicKeyParts array itself is
        // never handed to ActivityUtils.
        String[] keyParts = publicKeyParts;
        ActivityUtils.storeKeyParts(this, Arrays.copyOf(keyParts, keyParts.length));
        // Both conditions must hold for the check to be skipped, and the return keeps checker and
        // callback null on this path.
        if (ActivityStart.Companion.isDebugBuild() && Companion.isKnownDevice()) {
            startAfterDelay();
            return;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        callback = new LicenseCallback();
        // callback is assigned first because checkLicense hands it to the checker right after
        // construction.
        checker = new e_2(this, new m_2(this, new m.a(salt, getPackageName(), deviceId)), ActivityUtils.getPublicKey(this));
        checkLicense();
    }

    /**
     * The null guard matters only if this is called while checker is unset, which is the case on
     * the skip path.
     */
    private void checkLicense() {
        if (checker != null)
            checker.a(callback);
    }

    /**
     * Because the dialog is not cancelable, Close is the only way out, and it ends the activity
     * without reaching the start screen.
     */
    public final void showLicenseError(int errorCode) {
        new AlertDialog.Builder(this)
                .setTitle("Google Play License Error")
                .setMessage("Error code " + errorCode)
                .setCancelable(false)
                .setNeutralButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Both buttons finish the activity, so the start screen never opens from this dialog; Get App
     * first opens a view intent for this package's store page.
     */
    public final void showNotFromPlayStoreDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Information")
                .setCancelable(false)
                .setMessage("This application is not from PlayMarket. Please get this application from PlayMarket")
                .setPositiveButton("Get App", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        finish();
                    }
                })
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * The permission check runs before the delay, and StartCallback is the Function0 that
     * PermissionHelper receives.
     */
    private void startAfterDelay() {
        // Opens the start screen half a second after the callback runs
        final class StartCallback extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            StartCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                scheduleStart();
                return Unit.INSTANCE;
            }

            public final void scheduleStart() {
                // The no-argument Handler binds to the calling thread's looper, so invoke must be
                // called on a thread that has one.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(Activity_LC.this, ActivityStart.class));
                        // The activity finishes after launching ActivityStart, so back navigation
                        // does not return here.
                        finish();
                    }
                }, 500);
            }
        }
        com.blogspot.obvania.winstudio.permissions.PermissionHelper.checkPermissions(this, new StartCallback());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the skip path never creates a checker.
        if (checker != null)
            checker.a();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final int getKeySeed() {
            return Activity_LC.getKeySeed();
        }

        public final String[][] getKnownDevices() {
            return Activity_LC.getKnownDevices();
        }

        /**
         * A device matches only when Build.ID and Build.SERIAL both equal the two entries of the
         * same row. For example, an ID that matches one row and a serial that matches another row
         * gives false. areEqual is a null-safe equality check.
         */
        public final boolean isKnownDevice() {
            String mid = Build.ID;
            String mserial = Build.SERIAL;
            for (int i = 0; i < Activity_LC.Companion.getKnownDevices().length; i++) {
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object) Activity_LC.Companion.getKnownDevices()[i][0], (Object) mid)
                        && kotlin.jvm.internal.Intrinsics.areEqual((Object) Activity_LC.Companion.getKnownDevices()[i][1], (Object) mserial))
                    return true;
            }
            return false;
        }
    }

    public static final Companion Companion;
    private static int keySeed;
    private static final byte[] salt;
    private static final String[] publicKeyParts;
    private static String[][] knownDevices;

    /**
     * A static entry point used by the inner callback to call the private startAfterDelay on the
     * given activity.
     */
    public static final void startFromCallback(Activity_LC activity) {
        activity.startAfterDelay();
    }

    static {
        keySeed = -361867507;
        Companion = new Companion(null);
        keySeed = -361867507;
        // Placeholder salt for the license obfuscator
        salt = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        publicKeyParts = new String[] {
                "MIIBIjANB",
                "gkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAq6vb1tpf9il7WkZ4baDwp",
                "SSjUfYqFz5c+TZ+OOjQEwoyF+z4/RRZCogIyvXMI3sGA/JX7XZwXGvKH9rbg2w2Zy",
                "tZhTXWTrbpDl/l5xOKrG6vvThkTH24OoekF3FORTfuZstWI",
                "DOVWiEAVP96WPLHv8WUurm9rIRF3OVuQXTZv9r0pa",
                "J9w8k8wpYp3rSdxoRt8QKuHkt+Ht4E3F2vAfg+58Mr5GIbHhqV5x",
                "Tu2W4+/XbubJlbyg6A/mk9PLZZeu09dXxp4QtBlnysOXd/A",
                "ZjTvCvCLYLxP0mkh7crF02csv3cit6+NLx0vWiag5p2V",
                "fHJ4nhsCL9dTaZ2UxiTXdJaUQIDAQAB"
        };
        // Each row holds a pair in the order {Build.ID, Build.SERIAL}, which isKnownDevice reads
        // as index 0 and index 1. The same ID may appear in several rows with different serials.
        knownDevices = new String[][] {
                { "JZO54K", "QKCYSWFMOVONBQ9L" },
                { "JSS15J", "43007df0d240c071" },
                { "KTU84Q", "33337ABAE98600EC" },
                { "JDQ39", "c1607291d30046f" },
                { "KOT49H", "4300f91291d35000" },
                { "KOT49H", "43007df0d240c071" },
                { "KOT49H", "33337ABAE98600EC" },
                { "LMY47X", "43007df0d240c071" },
                { "6.2.B.1.96", "BY900B12N0" },
                { "LMY47I", "0123456789ABCDEF" },
                { "33.3.A.1.97", "RQ3002RMDJ" },
                { "OPM6.171019.030.B1", "0258f1e740a1bb64" },
                { "MASTER", "unknown" },
                { "NJH47F", "43007df0d240c071" }
        };
    }

    public static final int getKeySeed() {
        return keySeed;
    }

    public static final String[][] getKnownDevices() {
        return knownDevices;
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // These checks throw on a null array before super or the helper is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded together with this activity, so PermissionHelper receives the
        // answer to requests made through checkPermissions.
        com.blogspot.obvania.winstudio.permissions.PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


}
