/*
 * One callback class serves two screens, and kind decides what fragment and value must be. Kind 8
 * hides the gift screen's progress bar and hands the product list to its adapter. Every other kind
 * treats fragment as the subscription screen and value as a BillingResult, and reuses
 * ViewCallback.showError.
 */
package f0;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import common.ViewCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solsario.domain_billing_inapp.GiftFragment;
import solsario.domain_billing_subs.SubscriptionFragment;

/**
 * Kind 8 fills the gift list with the queried products; kind 12 is the subscription screen's
 * billing error.
 */
public final class FragmentCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Fragment fragment;

    public FragmentCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        // The casts follow kind with no check, so a kind paired with the wrong fragment or value
        // type throws ClassCastException.
        switch (this.kind) {
            case 8:
                GiftFragment gift = (GiftFragment) fragment;
                gift.getBinding().progressBar.setVisibility(View.GONE);
                gift.getAdapter().setProducts((List<ProductDetails>) value);
                break;
            default:
                // Any kind other than 8 lands here, not just 12.
                SubscriptionFragment subscription = (SubscriptionFragment) fragment;
                ViewCallback.showError(subscription.getTracker().getAnalytics(), subscription.getBinding().progressBar,
                        (BillingResult) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
