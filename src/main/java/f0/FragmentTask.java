package f0;

import analytics.PurchaseSuccessfulEvent;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solsario.domain_billing_inapp.GiftFragment;

/**
 * Kind 11: a gift bought and owned is logged as purchase_successful with its order id.
 */
public final class FragmentTask implements Function1<Object, Unit> {
    public final GiftFragment fragment;

    public FragmentTask(int kind, GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object purchase) {
        fragment.getTracker().getAnalytics().track(new PurchaseSuccessfulEvent(((Purchase) purchase).getOrderId()));
        return Unit.INSTANCE;
    }
}
