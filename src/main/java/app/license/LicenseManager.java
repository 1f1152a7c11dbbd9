/*
 * Every check reads PurchaseStore afresh through isPatronMode, so a purchase recorded there takes
 * effect on the next call. The offer and prompt checks are the negation of patron mode, and the
 * two can-disable checks equal it. The preference listener sits in a static field shared by all
 * instances.
 */
package app.license;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import app.billing.model.PurchaseItem;
import app.billing.sku.SkuType;
import app.billing.store.PurchaseStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Patron mode: the patron subscription as PurchaseStore records it. Every paid option asks here.
 */
public final class LicenseManager {
    public static final PurchaseItem patronSku = new PurchaseItem("patron_mode_subscription", SkuType.SUBSCRIPTION);
    private static SharedPreferences.OnSharedPreferenceChangeListener listener;
    private final Context context;

    public LicenseManager(Context context) {
        this.context = context;
    }

    public boolean isPatronMode() {
        return new PurchaseStore(context).isWasBought(patronSku);
    }

    /** Runs the action when patron mode is off: it shows what a paid option is blocked by. */
    public void checkLicense(Function0<?> onNotLicensed) {
        if (!isPatronMode()) {
            onNotLicensed.invoke();
        }
    }

    public boolean canDisableSharing() {
        return isPatronMode();
    }

    public boolean canDisableLogo() {
        return isPatronMode();
    }

    /** The offers of the subscription prompt stand while the subscription is not bought. */
    public boolean isFirstOfferActive() {
        return !isPatronMode();
    }

    public boolean isSecondOfferActive() {
        return !isPatronMode();
    }

    public boolean isPromptEnabled() {
        return !isPatronMode();
    }

    /** Window icons are saved for every user. */
    public boolean isIconSaveEnabled() {
        return true;
    }

    /**
     * Registers (on) or releases (off) the one listener on the stored purchases; it is told the
     * changed key.
     */
    public void toggleListener(boolean on, Function1<? super java.util.List<? extends Object>, Unit> onChange) {
        // The listened file is named after the package plus "_preferences_b", opened in private
        // mode 0; keys changed in other preference files are not reported.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences_b", 0);
        // Any earlier listener is removed first. Calling with on twice therefore leaves one
        // listener, and calling with off when none is set does nothing.
        if (listener != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
            listener = null;
        }
        if (on) {
            // The static field keeps the lambda reachable, since SharedPreferences holds its
            // listeners only weakly.
            listener = (sp, key) -> onChange.invoke(Collections.singletonList(key));
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }
    }

    /** Runs the action on the main thread after the current work. */
    public void postAction(Function0<Unit> action) {
        // A new Handler on the main looper posts the action, so even a call from the main thread
        // runs it later, not at once.
        new Handler(Looper.getMainLooper()).post(action::invoke);
    }
}
