package common;

import billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Queries the product details once the billing connection is set up; a failed setup goes to the
 * error listener. Kind and flag are the merged constructor's markers.
 */
public final class ProductQuery implements BillingClientStateListener {
    public final BillingManager manager;
    public final List<String> productIds;

    public ProductQuery(BillingManager manager, List<String> productIds, int kind, boolean flag) {
        this.manager = manager;
        this.productIds = productIds;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            manager.queryProducts(productIds);
        } else {
            manager.fail(result);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
