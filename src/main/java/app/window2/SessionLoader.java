/*
 * Resolves which customer and order an activity was opened for and records that choice in
 * preferences. loadSession reads the names from the intent extras, falls back to "tmp_customer"
 * and "tmp_order", and returns them as a Pair in that order. The SessionNames helper is created
 * only on the first getValue of managerLazy.
 */
package app.window2;

import app.prefs.PreferenceStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SessionLoader {
    private final AppCompatActivity activity;
    private final PreferenceStore prefs;
    private final Lazy managerLazy;

    public SessionLoader(AppCompatActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "act");
        this.activity = hostActivity;
        this.managerLazy = LazyKt.lazy(() -> createManager(this));
        this.prefs = PreferenceStore.instance;
    }

    private static final SessionNames createManager(SessionLoader sessionLoader) {
        return new SessionNames(sessionLoader.activity);
    }

    // Remembers the opened customer/order and shifts the former pair to the "pre-last" keys
    public final Pair loadSession(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        BaseBundle extras = intent.getExtras();
        String customerName = extras != null ? extras.getString("extraCustomerName") : null;
        // Missing extras, a missing key and an explicitly null string all lead to this fallback.
        if (customerName == null) {
            customerName = "tmp_customer";
        }
        BaseBundle extras2 = intent.getExtras();
        String orderName = extras2 != null ? extras2.getString("extraOrderName") : null;
        if (orderName == null) {
            orderName = "tmp_order";
        }
        PreferenceStore preferenceStore = this.prefs;
        AppCompatActivity hostActivity = this.activity;
        SessionNames.Keys keys = SessionNames.companion;
        String str = preferenceStore.getString(hostActivity, keys.getLastCustomerKey(), "tmp_customer");
        String str2 = preferenceStore.getString(hostActivity, keys.getLastOrderKey(), "tmp_order");
        // Preferences are written only when either name differs from the stored last pair.
        // Example: with A/1 stored, an intent for B/1 gives last B/1 and pre-last A/1; opening B/1
        // again writes nothing, so pre-last stays A/1.
        if (!Intrinsics.areEqual(customerName, str) || !Intrinsics.areEqual(orderName, str2)) {
            preferenceStore.putString(hostActivity, keys.getLastCustomerKey(), customerName);
            preferenceStore.putString(hostActivity, keys.getLastOrderKey(), orderName);
            preferenceStore.putString(hostActivity, keys.getPreLastCustomerKey(), str);
            preferenceStore.putString(hostActivity, keys.getPreLastOrderKey(), str2);
        }
        return TuplesKt.to(customerName, orderName);
    }
}
