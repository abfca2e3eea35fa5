/*
 * Starts HomeActivity under Robolectric, finds the fragment shown in its nav host and sends it
 * interstitial trigger results. trigger posts a Bundle under "interstitial_trigger_result" on that
 * fragment's parent FragmentManager, drains the main looper and returns the latest dialog. For a
 * paying user the tests expect an interstitial (not an AlertDialog) whose loader is used up and
 * then reloaded on dismiss. For an ad-free user they expect an AlertDialog.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import billing.PremiumStatus;
import catalog.AppAdPlacement;
import solsario.scarysounds.HomeActivity;
import solsario.scarysounds.R;

/** A trigger sent back to the home screen shows its interstitial, preloaded once ads started. */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private Fragment home;

    @Before
    public void start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Draining the looper lets the nav host create its start fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        home = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void reset() {
        // adFree and the loaders map are static, so both are reset to keep one test's state out of
        // the next.
        PremiumStatus.adFree.setValue(false);
        AdManager.loaders.clear();
    }

    private Dialog trigger(String name) {
        Bundle result = new Bundle();
        result.putString("trigger", name);
        home.getParentFragmentManager().setFragmentResult("interstitial_trigger_result", result);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void triggerShowsTheInterstitialAndClosingItLoadsTheNext() {
        String unit = AppAdPlacement.STOP_SOUND_INTERSTITIAL.unitId();
        assertTrue(AdManager.loaders.containsKey(unit));
        Dialog ad = trigger("STOP");
        assertTrue(ad.isShowing());
        assertFalse(ad instanceof AlertDialog);
        // Showing the ad removes its unit's loader, and dismissing it puts a new loader back.
        assertFalse(AdManager.loaders.containsKey(unit));
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.loaders.containsKey(unit));
    }

    @Test
    public void adFreeUserGetsTheRatingPromptInstead() {
        PremiumStatus.adFree.setValue(true);
        Dialog shown = trigger("STOP");
        assertTrue(shown instanceof AlertDialog && shown.isShowing());
    }
}
