// Stand-in for Play Billing's BillingClient (not served by any registry). The stand-in store answers
// unpaid: it lists the asked products that its price list holds, owns nothing, and a purchase flow
// fails with ERROR. Only test code in this package can change that (paying, owned); no run can.
// Listeners are called on the main thread, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    /** Set by tests alone: the user's payments go through. */
    static boolean paying;
    /** The purchases the user owns; only tests and a paid purchase flow add to it. */
    static final List<Purchase> owned = Collections.synchronizedList(new ArrayList<>());

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; Play Billing uses it to bind to the Play Store.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup here always succeeds at once with OK, whereas Play Billing connects to a service and
     * can report BILLING_UNAVAILABLE or a disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails listed = ProductDetails.STORE.get(product.productId);
            if (listed != null && listed.getProductType().equals(product.productType)) details.add(listed);
        }
        main.post(() -> responseListener.onProductDetailsResponse(connection(), ready ? details : new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (ready && purchase.productType.equals(params.productType)) purchases.add(purchase);
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(connection(), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return connection();
        ProductDetails details = params.products.get(0).details;
        if (!paying) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.ERROR, "The stand-in store takes no payment"), null));
        } else {
            Purchase purchase = new Purchase(details.getProductType(), details.getProductId());
            owned.add(purchase);
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        }
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Marks matching purchases acknowledged even when not connected, though the listener then gets
     * SERVICE_DISCONNECTED; Play Billing acknowledges nothing without a connection.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) purchase.acknowledged = true;
            }
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(connection()));
    }

    private BillingResult connection() {
        return ready ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Has no effect here; Play Billing uses it to enable pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
