package common;

import analytics.AnalyticsTracker;
import analytics.PurchaseFailedEvent;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solsario.domain_billing_inapp.GiftFragment;

/**
 * Kind 23: the gift screen's billing error. Kind and flag are the merged constructor's markers.
 */
public final class ViewCallback implements Function1<Object, Unit> {
    public final GiftFragment fragment;
    public final View view;

    public ViewCallback(GiftFragment fragment, View view, int kind, boolean flag) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Unit invoke(Object result) {
        showError(fragment.getTracker().getAnalytics(), fragment.getBinding().progressBar, (BillingResult) result);
        return Unit.INSTANCE;
    }

    /** A refused purchase, or billing that can't be had: logs purchase_failed and shows why. */
    public static void showError(AnalyticsTracker analytics, View progressBar, BillingResult result) {
        progressBar.setVisibility(View.GONE);
        analytics.track(new PurchaseFailedEvent(result.getResponseCode(), result.getDebugMessage()));
        String message = progressBar.getContext().getString(solsario.domain_billing_inapp.R.string.iap_error,
                result.getResponseCode(), result.getDebugMessage());
        Toast.makeText(progressBar.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
