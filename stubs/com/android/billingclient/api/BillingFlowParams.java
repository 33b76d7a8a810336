// Stand-in for Play Billing's BillingFlowParams (each class serves as its own builder).
package com.android.billingclient.api;

import java.util.List;

/**
 * Every setter drops its argument and build returns the same object, while Play Billing's builders
 * keep the values and build separate params objects.
 */
public class BillingFlowParams {
    public static BillingFlowParams newBuilder() {
        return new BillingFlowParams();
    }

    public BillingFlowParams setProductDetailsParamsList(List<ProductDetailsParams> list) {
        return this;
    }

    public BillingFlowParams setSubscriptionUpdateParams(SubscriptionUpdateParams params) {
        return this;
    }

    public BillingFlowParams build() {
        return this;
    }

    public static class ProductDetailsParams {
        public static ProductDetailsParams newBuilder() {
            return new ProductDetailsParams();
        }

        public ProductDetailsParams setProductDetails(ProductDetails productDetails) {
            return this;
        }

        public ProductDetailsParams setOfferToken(String offerToken) {
            return this;
        }

        public ProductDetailsParams build() {
            return this;
        }
    }

    public static class SubscriptionUpdateParams {
        public interface ReplacementMode {
            int WITH_TIME_PRORATION = 1;
        }

        public static SubscriptionUpdateParams newBuilder() {
            return new SubscriptionUpdateParams();
        }

        public SubscriptionUpdateParams setOldPurchaseToken(String token) {
            return this;
        }

        public SubscriptionUpdateParams setSubscriptionReplacementMode(int mode) {
            return this;
        }

        public SubscriptionUpdateParams build() {
            return this;
        }
    }
}
