/*
 * Wraps a purchase token that callers obtain through a Builder. setPurchaseToken stores the token
 * and returns the same builder, so calls can be chained. build copies the token into a fresh
 * AcknowledgeParams through the static package-level setter, because the constructor takes no
 * arguments.
 */
package app.billing;

public final class AcknowledgeParams {

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public final Builder setPurchaseToken(String str) {
            AcknowledgeParams.Builder purchaseToken = this;
            purchaseToken.purchaseToken = str;
            return purchaseToken;
        }

        /**
         * Only a null token is rejected; an empty string passes. The builder keeps its token, so a
         * second build gives another instance with the same value.
         */
        public final AcknowledgeParams build() {
            String purchaseToken = this.purchaseToken;
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgeParams params = new AcknowledgeParams();
            AcknowledgeParams.setPurchaseToken(params, purchaseToken);
            return params;
        }
    }

    static void setPurchaseToken(AcknowledgeParams params, String purchaseToken) {
            params.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private String purchaseToken;

    private AcknowledgeParams() {
    }

    public String getPurchaseToken() {
        return this.purchaseToken;
    }
}
