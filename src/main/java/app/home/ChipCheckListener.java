package app.home;

import android.widget.CompoundButton;

import androidx.core.widget.NestedScrollView;

import D4.j;
import app.ads.AdController;
import app.ads.AdPlacement;
import app.ads.AdType;
import analytics.AnalyticsTracker;
import analytics.FeatureUsedEvent;
import app.databinding.FragmentHomeBinding;
import app.premium.Premium;
import app.services.Services;
import app.sound.SoundEntry;

/**
 * Reacts to a category chip being checked. Unchecking does nothing.
 */
public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment viewModel;
    public final SoundItem sound;

    public ChipCheckListener(HomeFragment homeFragment, SoundItem soundItem) {
        this.viewModel = homeFragment;
        this.sound = soundItem;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            HomeFragment homeFragment = this.viewModel;
            SoundListViewModel viewModel = homeFragment.getViewModel();
            ((SoundEntry) this.sound).getClass();
            // The selection is written even during the programmatic restore, so the view model
            // stays in step. Everything after it is skipped while isCategoriesLoaded is true.
            viewModel.soundId.i(1);
            if (!homeFragment.isCategoriesLoaded) {
                AnalyticsTracker analyticsTracker = Services.analyticsService;
                if (analyticsTracker == null) {
                    throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                }
                analyticsTracker.track(new FeatureUsedEvent("category", null, null, null, String.valueOf(1), 510));
                FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                if (fragmentHomeBinding == null) {
                    j.k("binding");
                    throw null;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) fragmentHomeBinding.scrollView;
                // Both offsets equal minus the current scroll, e.g. scrollY 420 gives -420.
                nestedScrollView.u((0 - nestedScrollView.getScrollX()) + 0 + 0, (0 - nestedScrollView.getScrollY()) + 0 + 0, false);
                h.g_2 adHost = homeFragment.h();
                if (adHost != null) {
                    AdType adType = (AdType) homeFragment.getIconMap().get(AdPlacement.CATEGORY);
                    // Premium users never get the category ad.
                    if (adType != null && !Premium.isPremium()) {
                        ((AdController) homeFragment.billingManager.getValue()).show(AdPlacement.CATEGORY, adType, adHost);
                    }
                }
            }
        }
    }
}
