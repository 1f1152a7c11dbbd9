/*
 * Persists purchase flags and a token for each PurchaseItem in a private SharedPreferences file
 * named after the app package. saveAll writes items one at a time through saveSku, which stores
 * four values under keys derived from the item's sku. isWasBought reads one of those values back,
 * and clear wipes the whole file.
 */
package app.billing.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.billing.model.PurchaseItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseStore {

    private static final Companion Companion = new Companion(null);
    private final Context context;
    private final String prefsName;

    public PurchaseStore(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        // Adding a suffix to the package name keeps this file apart from the default preferences
        // file, and every method reads and writes only this file.
        this.prefsName = ctx.getPackageName() + "_preferences_b";
    }

    private final SharedPreferences getPrefs() {
        SharedPreferences sp = context.getSharedPreferences(prefsName, 0);
        Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
        return sp;
    }

    public final void saveAll(List<PurchaseItem> mySkus) {
        Intrinsics.checkNotNullParameter(mySkus, "mySkus");
        for (PurchaseItem item : mySkus) {
            saveSku(item);
        }
    }

    public final void saveSku(PurchaseItem mySku) {
        Intrinsics.checkNotNullParameter(mySku, "mySku");
        // Keys are the sku plus "_sp" plus a field suffix, so the bought flag for sku "a" lives
        // under "a_sp_isWasBought". Saving the same sku again overwrites its values.
        String spKey = mySku.getSku() + "_sp";
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(spKey + "_isWasBought", mySku.isWasBought());
        editor.putBoolean(spKey + "_isAcknowledged", mySku.isAcknowledged());
        editor.putBoolean(spKey + "_isAutoRenewing", mySku.isAutoRenewing());
        editor.putString(spKey + "_skuToken", mySku.getSkuToken());
        // commit writes synchronously on the calling thread, so each saveSku call inside saveAll
        // blocks until its item is stored.
        editor.commit();
    }

    public final void clear() {
        getPrefs().edit().clear().commit();
    }

    public final boolean isWasBought(PurchaseItem mySku) {
        Intrinsics.checkNotNullParameter(mySku, "mySku");
        String spKey = mySku.getSku() + "_sp";
        // An item that was never saved, or that clear removed, reads as not bought.
        return getPrefs().getBoolean(spKey + "_isWasBought", false);
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
