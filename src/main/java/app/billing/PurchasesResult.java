/*
 * Value holder pairing a BillingResult with a purchases list, both passed to i_2.e on
 * construction, with equality, hashing and text built from the two fields.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import app.collections.i_2;

public final class PurchasesResult {

    private final BillingResult billingResult;

    private final List purchasesList;

    public PurchasesResult(BillingResult billingResult, List purchasesList) {
        i_2.e(billingResult, "billingResult");
        i_2.e(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }

    public final List getPurchasesList() {
        return this.purchasesList;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) obj;
        if (i_2.a(this.billingResult, purchasesResult.billingResult)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        if (i_2.a(this.purchasesList, purchasesResult.purchasesList)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same combination as ProductDetailsResult but has no null branch for the list. A
        // billing hash of 3 and a list hash of 5 give 5 + 93 = 98.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public String toString() {
        BillingResult billingResult = this.billingResult;
        List list = this.purchasesList;
        StringBuilder sb = new StringBuilder("PurchasesResult(billingResult=");
        sb.append(billingResult);
        sb.append(", purchasesList=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
