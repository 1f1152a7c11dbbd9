/*
 * Mutable record of one product. The sku and type are fixed at construction. The purchase state
 * starts as false, null or 0 and is filled in through the setters after a store query. isWasBought
 * reads the purchased flag and getSkuToken reads the purchase token.
 */
package app.billing.model;

import app.billing.sku.SkuType;

/**
 * One product of the app and what is known of its purchase.
 */
public final class PurchaseItem {
    /**
     * Product id as the store knows it; LicenseManager builds its patron item with a literal id
     * here.
     */
    private final String sku;
    private final SkuType type;
    private boolean purchased;
    private boolean acknowledged;
    private boolean autoRenewing;
    private String purchaseToken;
    private long purchaseTime;
    private String orderId;

    public PurchaseItem(String sku, SkuType type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public SkuType getType() {
        return type;
    }

    public boolean isWasBought() {
        return purchased;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public String getSkuToken() {
        return purchaseToken;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
