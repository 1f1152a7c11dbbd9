/*
 * Holds an order's folder name, info text and id. All three must be non-null at construction and
 * are exposed only through getters.
 */
package app.pdfcache;

import kotlin.jvm.internal.Intrinsics;

public final class Order {
    private String orderName;
    private String orderInfo;
    /**
     * Kept exactly as given; OrderFileWriter trims it before wrapping it in the ordID markers.
     */
    private String orderId;

    public Order(String orderName, String orderInfo, String orderId) {
        Intrinsics.checkNotNullParameter(orderName, "orderName");
        Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderName = orderName;
        this.orderInfo = orderInfo;
        this.orderId = orderId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getOrderInfo() {
        return this.orderInfo;
    }

    public final String getOrderName() {
        return this.orderName;
    }
}
