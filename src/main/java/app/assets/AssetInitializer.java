/*
 * Seeds app storage from locale-specific bundled assets. initAssets picks an asset root named
 * assets_ plus the language code, falling back to en. It copies a sample customer tree and writes
 * default last and pre-last customer and order preferences only when the customers directory is
 * missing or empty. It then copies demo price files into each price group directory that is new or
 * empty. Destination names pass through Transliterator, which also rewrites matching text inside
 * stored .wprc files.
 */
package app.assets;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.SupportedLocales;
import app.prefs.PreferenceStore;
import app.resources2.IntegerRes;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.storage.AppDirectories;
import app.window2.SessionNames;
import materials.MaterialGroups;

import java.io.File;
import java.io.IOException;

public final class AssetInitializer {
    private final AppCompatActivity activity;

    private final AppDirectories storagePaths;
    private final PreferenceStore preferenceStore;

    private final Transliterator nameTranslator;
    private final MaterialGroups priceCatalog;

    private final SessionNames sessionNames;
    private final String firstStartKey;

    /**
     * Shared singletons are captured for paths, preferences, transliteration and price groups;
     * only SessionNames is created per initializer, bound to this activity.
     */
    public AssetInitializer(AppCompatActivity act) {
        this.activity = act;

        this.storagePaths = AppDirectories.instance;
        this.preferenceStore = PreferenceStore.instance;
        this.nameTranslator = Transliterator.INSTANCE;
        this.priceCatalog = MaterialGroups.INSTANCE;
        this.sessionNames = new SessionNames(act);
        this.firstStartKey = "sp_is_first_start";
    }

    /**
     * Walks locAssetDir/Customers three levels deep: customer folders hold customer.info and order
     * folders, and order folders hold order.info plus data files. Customer and order folder names
     * are transliterated for the destination, while data file names are copied as listed. A null
     * listing returns from the whole method, and an IOException from listing escapes unchecked
     * through sneakyThrow.
     */
    private final void copyCustomerAssets(Context context, String locAssetDir) {
        try {
            String customersDir;

            String custPath = locAssetDir + "/Customers";
            String[] customers = context.getAssets().list(custPath);

            if (customers == null)
                return;

            String orderPath;
            String[] orders;

            for (String customer : customers) {

                // Запись инфо о покупателе
                orderPath = custPath + "/" + customer;
                orders = context.getAssets().list(orderPath);

                // customer.info is copied before the order listing is checked, so it is written
                // even when that listing is null.
                AssetCopier assetCopier = new AssetCopier();
                assetCopier.copyAsset(context,
                        locAssetDir + "/Customers/" + customer + "/customer.info",
                        storagePaths.getCustomersDir(context) + "/" + nameTranslator.transliterate(context, customer),
                        "customer.info");

                if (orders == null) {
                    return;
                }

                String addrPath, orderFilePath;
                String[] addresses;

                for (String order : orders) {
                    // The customer folder listing includes customer.info itself, which is already
                    // copied and is not an order folder.
                    if (order.equals("customer.info")) {
                        continue;
                    }

                    // Запись инфо о заказе
                    addrPath = custPath + "/" + customer + "/" + order;
                    addresses = context.getAssets().list(addrPath);

                    assetCopier = new AssetCopier();
                    assetCopier.copyAsset(context,
                            locAssetDir + "/Customers/" + customer + "/" + order + "/order.info",
                            storagePaths.getCustomersDir(context) + "/" + nameTranslator.transliterate(context, customer) + "/" + nameTranslator.transliterate(context, order),
                            "order.info");

                    if (addresses == null) {
                        return;
                    }

                    for (String addr : addresses) {
                        if (addr.equals("order.info")) {
                            continue;
                        }

                        // Запись вайфайлов покупателей
                        orderFilePath = custPath + "/" + customer + "/" + order + "/" + addr;

                        // With language ru, customer Ivan and order kitchen give the folder
                        // <customers dir>/Иван/китчен; it is recomputed for each file.
                        customersDir = storagePaths.getCustomersDir(context) + "/" + nameTranslator.transliterate(context, customer) + "/" + nameTranslator.transliterate(context, order);

                        assetCopier = new AssetCopier();
                        assetCopier.copyAsset(context, orderFilePath, customersDir, addr);
                    }
                }

            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies each group from path/Prices/<group> into the prices directory under the same group
     * name, transliterating each file name on the way.
     */
    private final void copyDemoPrices(Context context, String path) {
        try {
            Log.d("ax", "myCreateDemoPrices(). " + path);

            int i = 0;

            for (Object element : priceCatalog.getGroupNames()) {
                int index = i;
                i++;

                // The counter goes negative only by wrapping past Integer.MAX_VALUE groups, which
                // throws through throwIndexOverflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                String groupName = (String) element;

                String priceDir = path + "/Prices/" + groupName;   // Путь к каталогу с прайсами
                String[] materialGroupList = context.getAssets().list(priceDir);

                String destDirPath = storagePaths.getPricesDir(context) + "/" + groupName;
                File outputDir = new File(destDirPath);

                // Prices are copied only into a new or empty directory
                boolean mkDirsIfNotExists;
                // A group directory holding any entry is skipped entirely, so its files survive
                // later calls; an unlistable (null) directory counts as empty and is refilled.
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                    mkDirsIfNotExists = true;
                } else {
                    String[] dirList = outputDir.list();
                    mkDirsIfNotExists = dirList == null || dirList.length == 0;
                }

                if (mkDirsIfNotExists) {
                    for (String cur : materialGroupList) {
                        String inputFilePath = priceDir + "/" + cur;
                        String outputFileName = nameTranslator.transliterate(context, cur);

                        AssetCopier assetCopier = new AssetCopier();
                        assetCopier.copyAsset(context, inputFilePath, destDirPath, outputFileName);
                    }
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Example: de, if absent from the supported list, gives en, so assets come from assets_en.
     */
    private final String localeOrEnglish(String locale) {
        if (!ArraysKt.contains(SupportedLocales.Companion.getLanguages(), locale)) {
            return "en";
        }
        return locale;
    }

    public final void initAssets() {
        String assetPathLocaleTag = "assets_" + localeOrEnglish(this.activity.getString(IntegerRes.languageCode));

        File customersDir = new File(this.storagePaths.getCustomersDir(this.activity));
        boolean isDirectory = customersDir.isDirectory();
        String[] customerChildren = customersDir.list();

        boolean isEmpty = customerChildren == null || customerChildren.length == 0;

        // A customers directory with even one child skips both the copy and the preference
        // defaults.
        if (!isDirectory || isEmpty) {
            copyCustomerAssets(this.activity, assetPathLocaleTag);

            // The false argument selects the last-selection defaults and true the pre-last ones.
            this.preferenceStore.putString(this.activity, SessionNames.companion.getLastCustomerKey(), this.sessionNames.getCustomerDefault(false));
            this.preferenceStore.putString(this.activity, SessionNames.companion.getLastOrderKey(), this.sessionNames.getAddressDefault(false));
            this.preferenceStore.putString(this.activity, SessionNames.companion.getPreLastCustomerKey(), this.sessionNames.getCustomerDefault(true));
            this.preferenceStore.putString(this.activity, SessionNames.companion.getPreLastOrderKey(), this.sessionNames.getAddressDefault(true));
        }

        // Prices are attempted on every call, whether or not customers were seeded; copyDemoPrices
        // checks emptiness per group.
        copyDemoPrices(this.activity, assetPathLocaleTag);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the checked exception propagates as is. No
        // value is ever returned; the return type only lets callers write throw, so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
