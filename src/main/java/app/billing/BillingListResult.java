/*
 * Pairs a BillingResult with a plain, untyped List. Both are stored as given, with no null checks,
 * and the getters return them unchanged.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class BillingListResult {
    private final BillingResult billingResult;

    private final List list;

    public BillingListResult(BillingResult billingResult, List list) {
        this.billingResult = billingResult;
        this.list = list;
    }

    public final BillingResult getBillingResult() {
        return billingResult;
    }

    public final List getList() {
        return list;
    }
}
