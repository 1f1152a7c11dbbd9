/*
 * Value holder pairing a BillingResult with a product details list, with equality, hashing and
 * text all built from both fields. Only billingResult goes through i_2.e on construction; the list
 * may be null, and hashCode and toString both handle that.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import app.collections.i_2;

public final class ProductDetailsResult {

    private final BillingResult billingResult;

    private final List productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List productDetailsList) {
        i_2.e(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }

    public final List getProductDetailsList() {
        return this.productDetailsList;
    }

    /**
     * Equal when the other object is a ProductDetailsResult and both the billing results and the
     * lists pass i_2.a. The billing results are compared first, so a mismatch there returns false
     * without looking at the lists.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult productDetailsResult = (ProductDetailsResult) obj;
        if (i_2.a(this.billingResult, productDetailsResult.billingResult)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        if (i_2.a(this.productDetailsList, productDetailsResult.productDetailsList)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int iHashCode;
        // Adds the list's hash to 31 times the billing result's hash, using 0 for a null list; a
        // billing hash of 2 with a null list gives 62.
        int iHashCode2 = this.billingResult.hashCode() * 31;
        List list = this.productDetailsList;
        if (list == null) {
            iHashCode = 0;
        } else {
            iHashCode = list.hashCode();
        }
        return iHashCode2 + iHashCode;
    }

    @Override
    public String toString() {
        BillingResult billingResult = this.billingResult;
        List list = this.productDetailsList;
        StringBuilder sb = new StringBuilder("ProductDetailsResult(billingResult=");
        sb.append(billingResult);
        sb.append(", productDetailsList=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
