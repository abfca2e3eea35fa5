/*
 * Takes the queried subscription products but uses only the first. It hides the progress bar and
 * fills the subscription screen with the product's name, its formatted price and an action line
 * built from that price.
 */
package listeners;

import android.view.View;

import bindings.SubscriptionBinding;

import billing.BillingManager;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solsario.domain_billing_subs.R;
import solsario.domain_billing_subs.SubscriptionFragment;

/**
 * Kind 12: fills the plan, price and action texts from the subscription's product details.
 */
public final class ScreenListener implements Function1<Object, Unit> {
    public final SubscriptionFragment fragment;

    public ScreenListener(int kind, SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object products) {
        // An empty list throws IndexOutOfBoundsException here, before any view changes.
        ProductDetails details = ((List<ProductDetails>) products).get(0);
        String price = BillingManager.formattedPrice(details);
        SubscriptionBinding binding = fragment.getBinding();
        binding.progressBar.setVisibility(View.GONE);
        binding.planText.setText(details.getName());
        binding.priceText.setText(price);
        // The same formatted price fills the iap_subs_action format, so the action line matches
        // priceText.
        binding.actionText.setText(fragment.getString(R.string.iap_subs_action, price));
        return Unit.INSTANCE;
    }
}
