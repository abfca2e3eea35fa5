/*
 * Reacts to a category chip being checked on the home screen. It always passes the chip's category
 * id to the view model's soundIdLive. When the check is not part of the chip rebuild in
 * SoundListObserver, it also logs a category feature event, scrolls the page back to the top and
 * may show the ad for the CATEGORY action.
 */
package app.home;

import android.widget.CompoundButton;

import androidx.core.widget.NestedScrollView;

import D4.j;
import app.ads.AdController;
import adkit.AdPlacement;
import adkit.SoundAction;
import analytics.AnalyticsTracker;
import analytics.FeatureUsedEvent;
import app.databinding.FragmentHomeBinding;
import app.premium.Premium;
import app.services.Services;
import catalog.SoundCategory;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment viewModel;
    public final SoundCategory sound;

    public ChipCheckListener(HomeFragment homeFragment, SoundCategory soundItem) {
        this.viewModel = homeFragment;
        this.sound = soundItem;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking a chip does nothing here.
        if (isChecked) {
            HomeFragment homeFragment = this.viewModel;
            SoundListViewModel viewModel = homeFragment.getViewModel();
            SoundCategory category = this.sound;
            viewModel.soundIdLive.i(category.id);
            // SoundListObserver sets isCategoriesLoaded while it rebuilds the chips and checks one
            // in code. That check therefore updates the selection without tracking, scrolling or
            // an ad.
            if (!homeFragment.isCategoriesLoaded) {
                AnalyticsTracker analyticsTracker = Services.analyticsService;
                if (analyticsTracker == null) {
                    // Analytics must be initialized first. If it is not, this throws after
                    // soundIdLive has already received the id, and the rest of the handler is
                    // skipped.
                    throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                }
                analyticsTracker.track(new FeatureUsedEvent("category", null, null, null, String.valueOf(category.id), 510));
                FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                if (fragmentHomeBinding == null) {
                    j.k("binding");
                    throw null;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) fragmentHomeBinding.scrollView;
                // Scrolls by the negated current offsets, which lands at 0,0. For example, scrollY
                // 480 gives dy -480.
                nestedScrollView.smoothScrollBy((0 - nestedScrollView.getScrollX()) + 0 + 0, (0 - nestedScrollView.getScrollY()) + 0 + 0);
                androidx.fragment.app.FragmentActivity adHost = homeFragment.getActivity();
                if (adHost != null) {
                    AdPlacement adType = (AdPlacement) homeFragment.getIconMap().get(SoundAction.CATEGORY);
                    // The ad shows only when there is a host activity, a placement is mapped to
                    // CATEGORY, and the user is not premium.
                    if (adType != null && !Premium.isPremium()) {
                        ((AdController) homeFragment.billingManager.getValue()).show(SoundAction.CATEGORY, adType, adHost);
                    }
                }
            }
        }
    }
}
