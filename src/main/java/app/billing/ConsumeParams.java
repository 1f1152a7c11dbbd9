/*
 * Wraps a purchase token built through a Builder, whose setPurchaseToken stores the token and
 * returns the same builder for chaining. build copies the token into a fresh ConsumeParams through
 * the static package-level setter, because the constructor takes no arguments.
 */
package app.billing;

public final class ConsumeParams {

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public final Builder setPurchaseToken(String str) {
            ConsumeParams.Builder purchaseToken = this;
            purchaseToken.purchaseToken = str;
            return purchaseToken;
        }

        /**
         * Throws IllegalArgumentException only for a null token; an empty string passes.
         */
        public final ConsumeParams build() {
            String purchaseToken = this.purchaseToken;
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams params = new ConsumeParams();
            ConsumeParams.setPurchaseToken(params, purchaseToken);
            return params;
        }
    }

    static void setPurchaseToken(ConsumeParams params, String purchaseToken) {
            params.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private String purchaseToken;

    private ConsumeParams() {
    }

    public String getPurchaseToken() {
        return this.purchaseToken;
    }
}
