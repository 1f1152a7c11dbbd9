/*
 * Manages the preference keys for the most recent and the previous customer/order pair, localized
 * fallback names for them, and the step that reopens an order in ActivityMain. restoreLast and
 * restorePrevious go through saveAndOpen, which reads the stored pair with getLastCustomer and
 * getLastOrder and passes it to openCustomerOrder. When a key is absent, the customer fallback
 * comes from getCustomerDefault and the order fallback from getAddressDefault, each chosen by the
 * language code string resource.
 */
package app.window2;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.resources2.IntegerRes;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.obvania.winstudio.ActivityMain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util2.ToastHelper;
import app.util2.OrderFiles;

import app.assets.Transliterator;

import app.prefs.PreferenceStore;

public final class SessionNames {
    /**
     * Static handle whose getters forward to the static key getters, so SessionLoader writes the
     * same keys that this class reads.
     */
    public static final Keys companion = new Keys(null);
    private static final String lastCustomerKey = "saveLastCustomerName";
    private static final String lastOrderKey = "saveLastOrderName";
    private static final String preLastCustomerKey = "savePreLastCustomerName";
    private static final String preLastOrderKey = "savePreLastOrderName";
    // Demo defaults; the ru and uk variants are transliterated before use
    private static final String defaultCustomerEn = "John Carter";
    private static final String defaultCustomerRu = "Ivan Petrov";
    private static final String defaultCustomerUk = "Ivan Petrenko";
    private static final String defaultAddressEn = "2 East Road, Apt. 5";
    private static final String defaultAddressRu = "ul. SHirokaja 55, kv.17";
    private static final String defaultAddressUk = "vul. SHyroka 55, kv.17";
    private static final String defaultPlaceEn = "Kafe Swan";
    private static final String defaultPlaceRu = "Kafe Aist";
    private static final String defaultPlaceUk = "Kafe Lileja";
    private static final String defaultPlaceAddressEn = "5 Green Avenue";
    private static final String defaultPlaceAddressRu = "ul. Pesochnaja 11";
    private static final String defaultPlaceAddressUk = "vul. Zelena 11";
    private final AppCompatActivity activity;
    private final PreferenceStore prefs;
    /**
     * Holds the language code string resource, read from the activity on first use and cached for
     * the life of this object.
     */
    private final Lazy defaultNameLazy;

    public static final class Keys {
        private Keys() {
        }

        public Keys(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getLastCustomerKey() {
            return SessionNames.getLastCustomerKey();
        }

        public final String getLastOrderKey() {
            return SessionNames.getLastOrderKey();
        }

        public final String getPreLastCustomerKey() {
            return SessionNames.getPreLastCustomerKey();
        }

        public final String getPreLastOrderKey() {
            return SessionNames.getPreLastOrderKey();
        }
    }

    public SessionNames(AppCompatActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "act");
        this.activity = hostActivity;
        this.defaultNameLazy = LazyKt.lazy(() -> loadDefaultName(this));
        this.prefs = PreferenceStore.instance;
    }

    public static final String getLastCustomerKey() {
        return lastCustomerKey;
    }

    public static final String getLastOrderKey() {
        return lastOrderKey;
    }

    public static final String getPreLastCustomerKey() {
        return preLastCustomerKey;
    }

    public static final String getPreLastOrderKey() {
        return preLastOrderKey;
    }

    private final String getDefaultName() {
        return (String) this.defaultNameLazy.getValue();
    }

    private static final String loadDefaultName(SessionNames sessionNames) {
        return sessionNames.activity.getString(IntegerRes.languageCode);
    }

    /**
     * Starts ActivityMain only when OrderFiles finds the order; the two extras it sets are the
     * ones SessionLoader.loadSession reads. Otherwise a three-line toast shows the not-found text,
     * "customer / order" and a hint.
     */
    public final void openCustomerOrder(String str, String str2) {
        if (OrderFiles.INSTANCE.hasOrder(this.activity, str, str2)) {
            this.activity.startActivity(new Intent(this.activity, (Class<?>) ActivityMain.class).putExtra("extraCustomerName", str).putExtra("extraOrderName", str2));
        } else {
            ToastHelper.INSTANCE.showToast(this.activity, this.activity.getString(IntegerRes.orderNotFound) + "\n" + str + " / " + str2 + "\n" + this.activity.getString(IntegerRes.orderNotFoundHint));
        }
    }

    /**
     * compareWithLast true reads the pre-last keys, false the last ones. The toast path needs both
     * names to be null; the open path needs both to be non-null, and checkNotNull throws when only
     * one of them is.
     */
    private final void saveAndOpen(boolean compareWithLast) {
        String customer = getLastCustomer(compareWithLast);
        String order = getLastOrder(compareWithLast);
        if (customer == null && order == null) {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            Context context = this.activity;
            toastHelper.showToast(context, context.getString(IntegerRes.noRecentOrder), -65536);
        } else {
            Intrinsics.checkNotNull(customer);
            Intrinsics.checkNotNull(order);
            openCustomerOrder(customer, order);
        }
    }

    /**
     * isLast false yields the customer address and true the place address. Language "ru" or "uk"
     * selects the matching string and runs it through Transliterator; any other code returns the
     * English text unchanged. Example: code "uk" with isLast true transliterates the Ukrainian
     * place address.
     */
    public final String getAddressDefault(boolean isLast) {
        String str;
        boolean z = true ^ isLast;
        String defaultName = getDefaultName();
        if (Intrinsics.areEqual(defaultName, "ru")) {
            str = Transliterator.INSTANCE.transliterate(this.activity, z ? defaultAddressRu : defaultPlaceAddressRu);
        } else if (Intrinsics.areEqual(defaultName, "uk")) {
            str = Transliterator.INSTANCE.transliterate(this.activity, z ? defaultAddressUk : defaultPlaceAddressUk);
        } else {
            str = z ? defaultAddressEn : defaultPlaceAddressEn;
        }
        return str;
    }

    /**
     * Uses the same selection as getAddressDefault, over person names when isLast is false and
     * place names when it is true.
     */
    public final String getCustomerDefault(boolean isLast) {
        String str;
        boolean z = true ^ isLast;
        String defaultName = getDefaultName();
        if (Intrinsics.areEqual(defaultName, "ru")) {
            str = Transliterator.INSTANCE.transliterate(this.activity, z ? defaultCustomerRu : defaultPlaceRu);
        } else if (Intrinsics.areEqual(defaultName, "uk")) {
            str = Transliterator.INSTANCE.transliterate(this.activity, z ? defaultCustomerUk : defaultPlaceUk);
        } else {
            str = z ? defaultCustomerEn : defaultPlaceEn;
        }
        return str;
    }

    /**
     * isLastPlace true reads the pre-last key and falls back to the place name; false reads the
     * last key and falls back to the person name. With nothing saved and code "en",
     * restorePrevious gets the English place name and place address as customer and order.
     */
    public final String getLastCustomer(boolean isLastPlace) {
        return this.prefs.getString(this.activity, isLastPlace ? preLastCustomerKey : lastCustomerKey, getCustomerDefault(isLastPlace));
    }

    /**
     * The order fallback is an address string, not an order name, so an unsaved slot yields a
     * customer/address pair that openCustomerOrder then looks up.
     */
    public final String getLastOrder(boolean isLastPlace) {
        return this.prefs.getString(this.activity, isLastPlace ? preLastOrderKey : lastOrderKey, getAddressDefault(isLastPlace));
    }

    /**
     * Reopens the pair held under the last keys.
     */
    public final void restoreLast() {
        saveAndOpen(false);
    }

    /**
     * Reopens the pair held under the pre-last keys, i.e. the one that was current before the
     * latest change.
     */
    public final void restorePrevious() {
        saveAndOpen(true);
    }
}
