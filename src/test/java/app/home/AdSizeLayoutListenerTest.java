/*
 * Robolectric tests of HomeActivity's bottom banner, read as the first AdView in the activity's
 * banner helper store after start-up. Window sizes come from Config qualifiers. A 360dp-wide
 * window gives a 56dp height, a 300dp-wide window still gives 50dp, and an 800x400dp window is
 * held to 60dp, which is fifteen percent of 400. The last test makes the user ad-free and expects
 * no ad size and a hidden banner parent.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PaidStore;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import billing.PremiumStatus;
import catalog.AppAdPlacement;
import solsario.scarysounds.HomeActivity;

/** The home screen's bottom banner: sized from the window once laid out, loaded with its unit. */
@RunWith(RobolectricTestRunner.class)
public class AdSizeLayoutListenerTest {
    private HomeActivity activity;

    private AdView banner() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.bannerHelper.getValue().adStore.get(0);
    }

    @After
    public void unpaid() {
        // Paid ownership and adFree are static state, so both are reset after every test.
        PaidStore.reset();
        PremiumStatus.adFree.setValue(false);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bannerIsSizedFromTheWindowAndLoadedWithTheBottomBannerUnit() {
        AdView banner = banner();
        assertEquals(360, banner.getAdSize().getWidth());
        assertEquals(56, banner.getAdSize().getHeight());
        assertEquals(AppAdPlacement.HOME_BOTTOM_BANNER.unitId(), banner.getAdUnitId());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    @Config(qualifiers = "w300dp-h640dp")
    public void narrowWindowStillGetsFiftyDp() {
        assertEquals(50, banner().getAdSize().getHeight());
    }

    @Test
    @Config(qualifiers = "w800dp-h400dp")
    public void heightIsCappedAtFifteenPercentOfTheScreen() {
        assertEquals(60, banner().getAdSize().getHeight());
    }

    @Test
    public void adFreeUserGetsNoBannerAndAHiddenContainer() {
        PaidStore.own(BillingClient.ProductType.INAPP, "gift");
        // Ownership and attachment come first; the activity is only built inside banner(), after
        // this state is in place.
        PremiumStatus.attach(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        AdView banner = banner();
        assertNull(banner.getAdSize());
        assertEquals(View.GONE, ((View) banner.getParent()).getVisibility());
    }
}
