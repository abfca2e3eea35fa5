package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The one answer to "has the user paid": true only while billing reports an owned (purchased)
 * product, one-time or subscription. Ad-free and premium are the same answer. refresh() asks
 * billing again; attach() gives it the context to ask with.
 */
public class PremiumStatus {
    public static final PremiumStatus INSTANCE = new PremiumStatus();
    /** The answer as a flow, for code that follows changes. */
    public static final MutableStateFlow<Boolean> adFree = StateFlowKt.MutableStateFlow(false);
    private static Context context;

    protected PremiumStatus() {
    }

    public static boolean isAdFree() {
        return adFree.getValue();
    }

    public static boolean isPremium() {
        return adFree.getValue();
    }

    public static void attach(Context context) {
        PremiumStatus.context = context.getApplicationContext();
        INSTANCE.refresh();
    }

    /** Queries the owned one-time products, then the subscriptions; a failed query changes nothing. */
    public void refresh() {
        if (context == null) return;
        BillingClient client = BillingClient.newBuilder(context).setListener((result, purchases) -> { }).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    query(client, BillingClient.ProductType.INAPP, false);
                } else {
                    client.endConnection();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private static void query(BillingClient client, String type, boolean owned) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                client.endConnection();
                return;
            }
            boolean found = false;
            for (Purchase purchase : purchases) {
                found |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            }
            if (type.equals(BillingClient.ProductType.INAPP)) {
                query(client, BillingClient.ProductType.SUBS, found);
            } else {
                client.endConnection();
                // An owned subscription is the flag the ringtone sheet's save reads (SetupClickListener).
                context.getSharedPreferences("preference_key", 0).edit().putBoolean("preference_key_ad_remove_subs", found).apply();
                adFree.setValue(owned || found);
            }
        });
    }
}
