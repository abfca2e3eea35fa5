/*
 * Two Robolectric tests of native ad rows. The first starts HomeActivity with a cleared event list
 * and collects the home list's attached children that are NativeAdViewSmall. It expects at least
 * one whose headline starts with "Ad " and a logged native_ad_impression event. The second builds
 * a NativeAdViewSmallVariantB directly, gives it an ad built with null and empty arguments, and
 * checks that the headline still shows.
 */
package app.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solsario.nativeadtemplates.NativeAdViewSmall;
import solsario.nativeadtemplates.NativeAdViewSmallVariantB;
import solsario.scarysounds.HomeActivity;

/** Native ads loaded at start fill the home list's ad slots, and showing one logs its impression. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdRowsTest {
    @Test
    public void adSlotsShowNativeAdsAndLogTheirImpression() {
        List<String> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events;
        // Cleared before the activity starts, so any impression found was logged by this run.
        events.clear();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(solsario.scarysounds.R.id.recyclerView);
        List<NativeAdViewSmall> rows = new ArrayList<>();
        // A RecyclerView's children are only its attached rows, so an ad row has to be among those
        // laid out on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof NativeAdViewSmall) rows.add((NativeAdViewSmall) list.getChildAt(i));
        }
        assertTrue(!rows.isEmpty());
        TextView headline = rows.get(0).findViewById(solsario.nativeadtemplates.R.id.ad_headline);
        assertTrue(headline.getText().toString().startsWith("Ad "));
        boolean logged = false;
        for (String event : new ArrayList<>(events)) {
            logged |= event.startsWith("native_ad_impression ");
        }
        assertTrue(logged);
    }

    @Test
    public void variantBShowsAnAdWithNoImage() {
        NativeAdViewSmallVariantB view = new NativeAdViewSmallVariantB(RuntimeEnvironment.getApplication(), null);
        view.setNativeAd(new NativeAd("No image", "b", "go", "a", null, Collections.emptyList(), null));
        TextView headline = view.findViewById(solsario.nativeadtemplates.R.id.ad_headline);
        assertTrue(headline.getText().toString().equals("No image"));
    }
}
