package billing;

import skus.PurchaseItem;
import skus.SkuType;

import Z2.l_2;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.collections.i_2;

/**
 * Maps purchase model between Google Play and App layer
 */
public final class PurchaseMapper {
    public static final PurchaseMapper instance = new PurchaseMapper();
    private static final String tag = instance.getClass().getSimpleName();

    /**
     * Map Google Play Purchase to App PurchaseItem.
     */
    public final PurchaseItem mapPurchase(Purchase purchase, SkuType mySkuType) {
        // Input is checked before the raw JSON is logged.
        i_2.e(purchase, "purchase");
        i_2.e(mySkuType, "mySkuType");
        Log.i(tag, "originalJson: " + purchase.a());
        List products = purchase.b();
        i_2.d(products, "getProducts(...)");

        // Without a sku there is nothing to map, so null is returned.
        String sku = (String) l_2.F(products);
        if (sku == null) {
            return null;
        } else {
            PurchaseItem purchaseItem = new PurchaseItem(sku, mySkuType);
            // Purchased is true only when c() returns 1.
            purchaseItem.setPurchased(purchase.c() == 1);
            purchaseItem.setPurchaseTime(purchase.d());
            purchaseItem.setOrderId(purchase.f());
            purchaseItem.setPurchaseToken(purchase.g());
            return purchaseItem;
        }
    }

    /**
     * Find sku for raw purchase.
     */
    public final PurchaseItem findSkuForPurchase(Purchase purchase, List appAllSkus) {
        i_2.e(purchase, "purchase");
        i_2.e(appAllSkus, "appAllSkus");

        Iterator iterator = appAllSkus.iterator();
        while (iterator.hasNext()) {
            PurchaseItem skuItem = (PurchaseItem) iterator.next();
            String sku = skuItem.getSku();
            List products = purchase.b();
            i_2.d(products, "getProducts(...)");
            if (i_2.a(sku, l_2.F(products))) {
                SkuType mySkuType = skuItem.getSkuType();
                if (mySkuType != null) {
                    return mapPurchase(purchase, mySkuType);
                }

                return null;
            }
        }

        return null;
    }

    /**
     * Map all raw purchases.
     */
    public final List mapPurchases(List purchases, List appAllSkus) {
        i_2.e(appAllSkus, "appAllSkus");
        List answer = new ArrayList();
        if (purchases != null) {
            Iterator iterator = purchases.iterator();

            while (iterator.hasNext()) {
                Object purchase = iterator.next();
                PurchaseItem item = instance.findSkuForPurchase((Purchase) purchase, appAllSkus);
                if (item != null) {
                    answer.add(item);
                }
            }
        }

        return answer;
    }

    private PurchaseMapper() {
    }
}
