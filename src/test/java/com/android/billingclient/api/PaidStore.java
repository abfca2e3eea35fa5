package com.android.billingclient.api;

/**
 * Test code alone turns the billing stand-in paid: payments go through, or a product is owned.
 */
public final class PaidStore {
    public static void acceptPayments() {
        BillingClient.paying = true;
    }

    public static void own(String productType, String productId) {
        BillingClient.owned.add(new Purchase(productType, productId));
    }

    public static void reset() {
        BillingClient.paying = false;
        BillingClient.owned.clear();
    }
}
