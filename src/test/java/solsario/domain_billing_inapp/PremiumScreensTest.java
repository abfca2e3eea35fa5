/*
 * Opens the gift and subscription screens by navigating, with an entry_point argument, inside a
 * freshly set-up HomeActivity. It then checks their product lists, purchase flows, error handling
 * and logged analytics. Purchases go through the billing client that PaidStore controls: unpaid by
 * default, and paying after acceptPayments. open() clears recorded events first, so only events
 * from the screen under test count. After each test the store is reset and PremiumStatus
 * refreshed, so a purchase in one test does not leave the next user premium.
 */
package solsario.domain_billing_inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import billing.BillingManager;
import billing.PremiumStatus;
import bindings.SubscriptionBinding;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PaidStore;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.ProductQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import solsario.domain_billing_subs.SubscriptionFragment;
import solsario.scarysounds.HomeActivity;

/** The gift and subscription screens over the billing stand-in, opened in the app as a user would. */
@RunWith(RobolectricTestRunner.class)
public class PremiumScreensTest {
    private NavHostFragment host;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each recorded event starts with its name and a space, so the prefix check keeps screen_view
     * from matching premium_screen_view. The list is copied before the loop; the first match is
     * returned, or the test fails with every event listed.
     */
    private static String logged(String name) {
        List<String> events = FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext()).a.events;
        for (String event : new ArrayList<>(events)) {
            if (event.startsWith(name + " ")) return event;
        }
        throw new AssertionError(name + " not logged: " + events);
    }

    private Fragment open(int destination, String entryPoint) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(solsario.scarysounds.R.id.nav_host_fragment);
        // Events logged during activity start-up are cleared, so only the screen under test is
        // checked.
        FirebaseAnalytics.getInstance(activity).a.events.clear();
        Bundle arguments = new Bundle();
        arguments.putString("entry_point", entryPoint);
        host.getNavController().navigate(destination, arguments);
        idle();
        // The primary navigation fragment is the destination just navigated to.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Before
    public void unpaid() {
        PaidStore.reset();
    }

    @After
    public void resetStore() {
        PaidStore.reset();
        PremiumStatus.INSTANCE.refresh();
        idle();
    }

    @Test
    public void giftScreenListsProductsAndAnUnpaidPurchaseFails() throws InterruptedException {
        GiftFragment gift = (GiftFragment) open(solsario.scarysounds.R.id.navigation_gift, "home_icon");
        assertTrue(logged("premium_screen_view").contains("entry_point=home_icon"));
        assertTrue(logged("screen_view").contains("screen_name=gift"));
        assertEquals(View.GONE, gift.getBinding().progressBar.getVisibility());
        // Once loading is done three products are listed; each row shows the name in text1 and the
        // price in text2.
        assertEquals(3, gift.getAdapter().getItemCount());
        View row = gift.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Small gift", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("$0.99", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // Tapping the row logs the plan selection and a payment attempt. With payments off, the
        // purchase fails with code 6, and the toast shows it as Purchase failed (code): message.
        row.performClick();
        idle();
        assertTrue(logged("plan_selected").contains("plan_name=gift_small"));
        assertTrue(logged("payment_attempt").contains("payment_method=google_play"));
        assertTrue(logged("purchase_failed").contains("error_code=6"));
        assertEquals("Purchase failed (6): The stand-in store takes no payment", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1000); // the screen's timer reads the wall clock
        ViewGroup toolbar = gift.getBinding().toolbar;
        // The toolbar's navigation button is its ImageButton child; clicking it takes the gift
        // screen back to home.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle();
        assertEquals(solsario.scarysounds.R.id.navigation_home, host.getNavController().getCurrentDestination().getId());
        String closed = logged("premium_screen_closed");
        // The pattern accepts only a number of four or more digits with a non-zero first digit, so
        // 999 fails and 1000 passes. The one-second sleep above lets the measured time reach that.
        assertTrue(closed.contains("exit_point=back_button") && closed.matches(".*duration_on_screen=[1-9][0-9]{3,}\\b.*"));
        // Leaving the screen disconnects its billing client.
        assertFalse(gift.getBillingClient().getClient().isReady());
    }

    @Test
    public void billingUnavailableAndNoProductsShowTheErrorAndLogAFailure() {
        GiftFragment gift = (GiftFragment) open(solsario.scarysounds.R.id.navigation_gift, "settings_menu");
        BillingManager billing = gift.getBillingClient();
        // Calling the setup callback directly with BILLING_UNAVAILABLE reproduces a failed
        // connection: code 3 is logged and the debug message appears in the toast.
        new ProductQuery(billing, Collections.singletonList("gift_small"), 22, false).onBillingSetupFinished(
                BillingResult.newBuilder().setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE).setDebugMessage("off").build());
        idle();
        assertTrue(logged("purchase_failed").contains("error_code=3"));
        assertEquals("Purchase failed (3): off", ShadowToast.getTextOfLatestToast());

        // The progress bar is made visible first, so the test can see the empty query hide it
        // again.
        gift.getBinding().progressBar.setVisibility(View.VISIBLE);
        billing.queryProducts(Collections.emptyList());
        idle();
        // An empty product list is reported as code 4 with the No products message.
        assertEquals("Purchase failed (4): No products", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, gift.getBinding().progressBar.getVisibility());
    }

    @Test
    public void subscriptionScreenFillsThePlanAndAnUnpaidPurchaseFails() {
        SubscriptionFragment subscription = (SubscriptionFragment) open(solsario.scarysounds.R.id.navigation_subscription, "settings_menu");
        SubscriptionBinding binding = subscription.getBinding();
        assertTrue(logged("premium_screen_view").contains("entry_point=settings_menu"));
        assertTrue(logged("screen_view").contains("screen_name=subscription"));
        assertEquals("Premium", binding.planText.getText().toString());
        assertEquals("$1.99", binding.priceText.getText().toString());
        assertEquals("Subscribe for $1.99", binding.actionText.getText().toString());
        // The note and subs_button stay hidden; the action text carries the price instead.
        assertEquals(View.GONE, binding.noteText.getVisibility());
        assertEquals(View.GONE, subscription.requireView().findViewById(solsario.domain_billing_subs.R.id.subs_button).getVisibility());

        binding.actionText.performClick();
        idle();
        assertTrue(logged("plan_selected").contains("plan_name=premium"));
        assertTrue(logged("purchase_failed").contains("error_code=6"));
        // A failed purchase leaves the user not premium.
        assertFalse(PremiumStatus.isPremium());
    }

    @Test
    public void aPaidSubscriptionIsLoggedAndMakesTheUserPremium() {
        SubscriptionFragment subscription = (SubscriptionFragment) open(solsario.scarysounds.R.id.navigation_subscription, "settings_menu");
        // Payments are turned on after the screen has opened and before the tap, so only the
        // purchase step is affected.
        PaidStore.acceptPayments();
        subscription.getBinding().actionText.performClick();
        idle();
        // A successful purchase logs its transaction id and makes PremiumStatus report premium
        // straight away, without calling refresh.
        assertTrue(logged("purchase_successful").contains("transaction_id=GPA."));
        assertTrue(PremiumStatus.isPremium());
    }
}
