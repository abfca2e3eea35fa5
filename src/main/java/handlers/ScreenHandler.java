/*
 * Kind 12 casts fragment to the gift screen and starts buying the tapped product through its
 * billing client, passing the activity and the analytics tracker. Any other kind casts fragment to
 * the subscription screen and logs a successful purchase with its order id.
 */
package handlers;

import analytics.PurchaseSuccessfulEvent;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solsario.domain_billing_inapp.GiftFragment;
import solsario.domain_billing_subs.SubscriptionFragment;

/**
 * Kind 12: a tapped gift product starts its purchase. Kind 16: a subscription bought and owned is
 * logged as purchase_successful with its order id.
 */
public final class ScreenHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Fragment fragment;

    public ScreenHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        // The casts follow kind alone; a mismatched fragment or value throws ClassCastException.
        switch (this.kind) {
            case 12:
                GiftFragment gift = (GiftFragment) fragment;
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the tap arrives.
                gift.getBillingClient().launchPurchase(gift.requireActivity(), (ProductDetails) value,
                        gift.getTracker().getAnalytics());
                break;
            default:
                SubscriptionFragment subscription = (SubscriptionFragment) fragment;
                subscription.getTracker().getAnalytics().track(new PurchaseSuccessfulEvent(((Purchase) value).getOrderId()));
                break;
        }
        return Unit.INSTANCE;
    }
}
