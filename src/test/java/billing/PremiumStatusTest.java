/*
 * Checks that PremiumStatus takes its ad-free and premium flags from what the billing client
 * reports as owned. refresh attaches the status to the application and drains the main looper, so
 * the purchase query finishes before the assertions run. After each test the owned products and
 * the static adFree value are cleared, so no test sees another's purchase.
 */
package billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PaidStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumStatusTest {
    private static void refresh() {
        PremiumStatus.attach(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void unpaid() {
        PaidStore.reset();
        PremiumStatus.adFree.setValue(false);
    }

    @Test
    public void theStandInStoreLeavesTheUserUnpaid() {
        refresh();
        assertFalse(PremiumStatus.isAdFree());
        assertFalse(PremiumStatus.isPremium());
    }

    @Test
    public void anOwnedSubscriptionMakesTheUserPremium() {
        PaidStore.own(BillingClient.ProductType.SUBS, "premium");
        refresh();
        assertTrue(PremiumStatus.isAdFree());
        assertTrue(PremiumStatus.isPremium());
        // An owned subscription is also written to the preference_key_ad_remove_subs flag in the
        // preference_key file.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("preference_key", 0).getBoolean("preference_key_ad_remove_subs", false));
    }
}
