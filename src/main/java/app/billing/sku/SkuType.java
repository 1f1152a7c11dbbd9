/*
 * Two selling kinds; a PurchaseItem takes one at construction and keeps it.
 */
package app.billing.sku;

/**
 * How a product is sold: a subscription renews, a consumable is consumed after each purchase.
 */
public enum SkuType {
    SUBSCRIPTION,
    CONSUMABLE
}
