package checker

import app.billing.model.PurchaseItem
import app.billing.sku.SkuType
import billing.PurchaseMapper
import com.android.billingclient.api.Purchase

/** Tells how the app sells the product of a store purchase. */
object PurchaseChecker {

    /** True when the purchase is of one of the app's items sold as a consumable. */
    fun isConsumable(purchase: Purchase, skus: List<PurchaseItem>?): Boolean =
        skus != null && PurchaseMapper.instance.findSkuForPurchase(purchase, skus)?.type == SkuType.CONSUMABLE
}
