/*
 * Handles clicks on the subscription screen according to kind. Kind 0 starts a purchase of the
 * first product the fragment's billing client holds and passes the fragment's analytics along. Any
 * other kind navigates up through the fragment's nav controller, so each view needs its own
 * instance with its own kind.
 */
package subscription;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import solsario.domain_billing_subs.SubscriptionFragment;

/**
 * Kind 0: the action text starts the subscription's purchase once its details are known.
 * Kind 1: the toolbar's navigation icon goes back.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionFragment fragment;
    public final int kind;

    public SubscriptionClickListener(SubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                List<ProductDetails> products = fragment.getBillingClient().getProducts();
                // An empty product list turns the click into a no-op, and only the first product
                // is ever bought.
                if (!products.isEmpty()) {
                    fragment.getBillingClient().launchPurchase(fragment.requireActivity(), products.get(0),
                            fragment.getTracker().getAnalytics());
                }
                break;
            default:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
        }
    }
}
