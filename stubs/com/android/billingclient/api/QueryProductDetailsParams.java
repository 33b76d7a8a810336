// Stand-in for Play Billing's QueryProductDetailsParams (each class serves as its own builder).
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    public static QueryProductDetailsParams newBuilder() {
        return new QueryProductDetailsParams();
    }

    /**
     * The product list is dropped here, while Play Billing's builder keeps it for the query.
     */
    public QueryProductDetailsParams setProductList(List<Product> productList) {
        return this;
    }

    public QueryProductDetailsParams build() {
        return this;
    }

    public static class Product {
        public static Product newBuilder() {
            return new Product();
        }

        public Product setProductId(String productId) {
            return this;
        }

        public Product setProductType(String productType) {
            return this;
        }

        public Product build() {
            return this;
        }
    }
}
