package app.window2;

import app.prefs.PreferenceStore;

import Y2.e_2;
import Y2.f_2;
import Y2.j_2;
import Y2.n_2;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.appcompat.app.AppCompatActivity;

import app.collections.i_2;

public final class SessionLoader {
    private final AppCompatActivity activity;
    private final PreferenceStore prefs;
    private final e_2 managerLazy;

    public SessionLoader(AppCompatActivity hostActivity) {
        i_2.e(hostActivity, "act");
        this.activity = hostActivity;
        this.managerLazy = f_2.a(() -> createManager(this));
        this.prefs = PreferenceStore.instance;
    }

    private static final SessionNames createManager(SessionLoader sessionLoader) {
        return new SessionNames(sessionLoader.activity);
    }

    // Remembers the opened customer/order and shifts the former pair to the "pre-last" keys
    public final j_2 loadSession(Intent intent) {
        i_2.e(intent, "intent");
        BaseBundle extras = intent.getExtras();
        String customerName = extras != null ? extras.getString("extraCustomerName") : null;
        // Missing extras fall back to tmp_customer and tmp_order, the same defaults used when
        // reading the stored pair.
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
        String str = preferenceStore.getString2(hostActivity, keys.getLastCustomerKey(), "tmp_customer");
        String str2 = preferenceStore.getString2(hostActivity, keys.getLastOrderKey(), "tmp_order");
        // Keys are written only when the pair changes, so reopening the same order keeps the
        // pre-last pair intact.
        if (!i_2.a(customerName, str) || !i_2.a(orderName, str2)) {
            preferenceStore.putString2(hostActivity, keys.getLastCustomerKey(), customerName);
            preferenceStore.putString2(hostActivity, keys.getLastOrderKey(), orderName);
            // The old pair was read before these writes; reading it after them would store the new
            // pair twice.
            preferenceStore.putString2(hostActivity, keys.getPreLastCustomerKey(), str);
            preferenceStore.putString2(hostActivity, keys.getPreLastOrderKey(), str2);
        }
        // Returns the names actually used, defaults included.
        return n_2.a(customerName, orderName);
    }
}
