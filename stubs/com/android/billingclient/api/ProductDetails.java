// Stand-in for Play Billing's ProductDetails (not served by any registry). The stand-in store has a
// price list of its own for the products the app queries: a one-time product has one offer and a
// subscription one offer of one phase, each with its price, currency and the platform's formatting.
package com.android.billingclient.api;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductDetails {
    /** The store's products by id: the gifts are one-time products, premium a subscription. */
    static final Map<String, ProductDetails> STORE = new HashMap<>();

    static {
        // The products and prices are fixed here, in US dollars, unlike Play Billing, which
        // fetches them from the store in the user's currency.
        add("gift_small", BillingClient.ProductType.INAPP, "Small gift", "0.99");
        add("gift_medium", BillingClient.ProductType.INAPP, "Medium gift", "2.99");
        add("gift_large", BillingClient.ProductType.INAPP, "Large gift", "4.99");
        add("premium", BillingClient.ProductType.SUBS, "Premium", "1.99");
    }

    private final String productId;
    private final String productType;
    private final String name;
    private final PricingPhase price;

    private ProductDetails(String productId, String productType, String name, PricingPhase price) {
        this.productId = productId;
        this.productType = productType;
        this.name = name;
        this.price = price;
    }

    private static void add(String productId, String productType, String name, String price) {
        STORE.put(productId, new ProductDetails(productId, productType, name, new PricingPhase(new BigDecimal(price), "USD")));
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getName() {
        return name;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(productType) ? price : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        // A token built from the product id stands in for the opaque offer token that Play Billing
        // returns.
        return BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails(productId + ":offer", price)) : null;
    }

    public static class OneTimePurchaseOfferDetails {
        private final BigDecimal amount;
        private final String currencyCode;

        OneTimePurchaseOfferDetails(BigDecimal amount, String currencyCode) {
            this.amount = amount;
            this.currencyCode = currencyCode;
        }

        public String getPriceCurrencyCode() {
            return currencyCode;
        }

        public String getFormattedPrice() {
            // Formats with the device's default locale, unlike Play Billing, which returns the
            // store's own formatted price.
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance(currencyCode));
            return format.format(amount);
        }
    }

    public static final class PricingPhase extends OneTimePurchaseOfferDetails {
        PricingPhase(BigDecimal amount, String currencyCode) {
            super(amount, currencyCode);
        }
    }

    public static final class PricingPhases {
        private final PricingPhase phase;

        PricingPhases(PricingPhase phase) {
            this.phase = phase;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(phase);
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhase phase;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.phase = phase;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(phase);
        }
    }
}
