package admanager;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import adkit.AdPlacement;
import app.home.HomeLazyInitAction;
import solsario.scarysounds.HomeActivity;

/**
 * The host's banner: loadBanner adds the banner view to the container, which sizes and loads it
 * with the unit once laid out (AdSizeLayoutListener). The banners report to adEventListener and
 * are kept in adStore until the activity goes.
 */
public final class AdsManager {
    public final HomeActivity activity;
    public AdListener adEventListener;
    public final List<AdView> adStore = new ArrayList<>();

    public AdsManager(HomeActivity activity) {
        this.activity = activity;
    }

    public final void loadBanner(ViewGroup container, AdPlacement placement) {
        activity.bannerAdUnit = placement;
        new HomeLazyInitAction(activity, 4).invoke();
        AdView banner = (AdView) container.getChildAt(container.getChildCount() - 1);
        banner.setAdListener(adEventListener);
        adStore.add(banner);
    }
}
