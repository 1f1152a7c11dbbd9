/*
 * Carries a product type string set through a Builder. build rejects a missing type and hands the
 * builder itself to the private constructor, which copies the type out through the static
 * getProductType accessor. The built object keeps no link to the builder.
 */
package app.billing;

public final class ProductQueryParams {

    public static class Builder {
        private String productType;

        private Builder() {
        }

        public final Builder setProductType(String str) {
            Builder productType = this;
            productType.productType = str;
            return productType;
        }

        /**
         * Only null is refused; an empty string is accepted as a type.
         */
        public final ProductQueryParams build() {
            if (this.productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            ProductQueryParams params = new ProductQueryParams(this);
            return params;
        }
    }

    static String getProductType(Builder builder) {
        return builder.productType;
    }

    private final String productType;

    private ProductQueryParams(Builder builder) {
        this.productType = getProductType(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getProductType() {
        return this.productType;
    }
}
