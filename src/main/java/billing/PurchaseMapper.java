/*
 * Converts Google Play Billing Purchase objects into app PurchaseItem records. mapPurchases walks
 * the raw purchases and passes each to findSkuForPurchase. That method finds the app SKU whose id
 * equals the purchase's first product id, then calls mapPurchase with that SKU's type. A purchase
 * with no product, no known SKU or a SKU with a null type is dropped, so the result holds only
 * recognised items. The shared singleton keeps no state beyond its log tag.
 */
package billing;

import app.billing.model.PurchaseItem;
import app.billing.sku.SkuType;

import kotlin.collections.CollectionsKt;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Intrinsics.checkNotNullParameter(mySkuType, "mySkuType");
        Log.i(tag, "originalJson: " + purchase.getOriginalJson());
        List products = purchase.getProducts();
        Intrinsics.checkNotNullExpressionValue(products, "getProducts(...)");

        // Only the first product id is used, so a purchase listing several products maps to one
        // item for the first, and an empty product list yields null.
        String sku = (String) CollectionsKt.firstOrNull(products);
        if (sku == null) {
            return null;
        } else {
            PurchaseItem purchaseItem = new PurchaseItem(sku, mySkuType);
            // Purchased is true only in purchase state 1 (PURCHASED), not while pending.
            purchaseItem.setPurchased(purchase.getPurchaseState() == 1);
            purchaseItem.setPurchaseTime(purchase.getPurchaseTime());
            purchaseItem.setOrderId(purchase.getOrderId());
            purchaseItem.setPurchaseToken(purchase.getPurchaseToken());
            return purchaseItem;
        }
    }

    /**
     * Find sku for raw purchase.
     */
    public final PurchaseItem findSkuForPurchase(Purchase purchase, List appAllSkus) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Intrinsics.checkNotNullParameter(appAllSkus, "appAllSkus");

        Iterator iterator = appAllSkus.iterator();
        while (iterator.hasNext()) {
            PurchaseItem skuItem = (PurchaseItem) iterator.next();
            String sku = skuItem.getSku();
            List products = purchase.getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "getProducts(...)");
            // The first app SKU whose id equals the purchase's first product wins; the product
            // list is re-read on each pass.
            if (Intrinsics.areEqual(sku, CollectionsKt.firstOrNull(products))) {
                SkuType mySkuType = skuItem.getType();
                if (mySkuType != null) {
                    return mapPurchase(purchase, mySkuType);
                }

                // A matching SKU with a null type ends the search with null rather than trying
                // later entries with the same id.
                return null;
            }
        }

        return null;
    }

    /**
     * Map all raw purchases.
     */
    public final List mapPurchases(List purchases, List appAllSkus) {
        Intrinsics.checkNotNullParameter(appAllSkus, "appAllSkus");
        List answer = new ArrayList();
        // A null purchase list gives an empty result rather than null.
        if (purchases != null) {
            Iterator iterator = purchases.iterator();

            while (iterator.hasNext()) {
                Object purchase = iterator.next();
                // Null results are skipped, so the output can be shorter than the input, but it
                // keeps input order.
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
