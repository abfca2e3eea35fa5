/*
 * No-argument actions and factories for HomeFragment, in which kind chooses the role. Kind 0 marks
 * playback as stopped, and kind 1 preloads the screen's ads. Kinds 2 to 6 construct services bound
 * to the context, and any higher kind builds an AdController whose loader is HomeCallbacks kind 2.
 * The factory kinds create a new object on each call and need an attached fragment, because they
 * use requireContext.
 */
package app.home;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import D4.j;
import app.ads.AdController;
import app.ads.AdManager;
import adkit.AdPlacement;
import analytics.ConfigKey;
import analytics.RemoteConfig;
import ringtone.ActionLambda;
import app.common.ServiceFactory;
import data.SoundDataSource;
import favorites.FavoriteStore;
import playback.PlaybackState;
import playback.PlaybackStatus;
import app.premium.Premium;
import prefs.PreferenceStore;
import p4.t_2;

public final class HomeFactory implements Function0 {
    public final int kind;
    public final HomeFragment viewModel;

    public HomeFactory(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.viewModel = homeFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = t_2.a;
        HomeFragment homeFragment = this.viewModel;
        switch (kind) {
            case 0:
                // Publishes a STOPPED PlaybackState to playbackLive before anything else.
                homeFragment.getViewModel().playbackLive.i(new PlaybackState(PlaybackStatus.STOPPED, null));
                if (!homeFragment.stopRequested) {
                    ((RemoteConfig) homeFragment.remoteConfig.getValue()).getString(ConfigKey.PLAYBACK_EVENT).equals("end_of_playback");
                }
                // stopRequested is cleared on every stop, so one requested stop affects only the
                // next completion.
                homeFragment.stopRequested = false;
                return unit;
            case 1:
                // Runs only while the fragment is added and has a context, and premium users skip
                // all preloading.
                if (homeFragment.isAdded() && homeFragment.getContext() != null && homeFragment.isAdded()) {
                    Context context = homeFragment.getContext();
                    if (context != null) {
                        Premium premium = Premium.INSTANCE;
                        if (!Premium.isPremium()) {
                            LinkedHashSet adTypes = new LinkedHashSet<>();
                            // The set keeps the icon map's iteration order for the preloads. For
                            // example, three actions mapped to two placements give two preload
                            // calls.
                            adTypes.addAll(homeFragment.getIconMap().values());
                            // Preload every ad type used by the screen once
                            for (AdPlacement adType : (LinkedHashSet<AdPlacement>) adTypes) {
                                SoundListViewModel soundListViewModel = homeFragment.getViewModel();
                                j.e(adType, "type");
                                LinkedHashMap loaders = AdManager.loaders;
                                // Each preload gets an ActionLambda bound to the view model and to
                                // that placement.
                                AdManager.preload(adType, context, false, new ActionLambda(4, soundListViewModel, adType));
                            }
                            AdPlacement nativeAdType = homeFragment.getCurrentSound();
                            if (nativeAdType != null) {
                                SoundListViewModel soundListViewModel = homeFragment.getViewModel();
                                LinkedHashMap loaders = AdManager.loaders;
                                // Native ads load only when getCurrentSound returns a placement.
                                // The loaded list reaches the view model through AdsObserver kind
                                // 0.
                                AdManager.loadNativeAds(context, nativeAdType, new AdsObserver(soundListViewModel, 0));
                            }
                        }
                    }
                }
                return unit;
            case 2:
                // Each call builds a fresh instance tied to the fragment's context.
                return new ServiceFactory(homeFragment.requireContext(), 4);
            case 3:
                return new ServiceFactory(homeFragment.requireContext(), 2);
            case 4:
                return new FavoriteStore(homeFragment.requireContext());
            case 5:
                return new PreferenceStore(homeFragment.requireContext());
            case 6:
                return new SoundDataSource(homeFragment.requireContext());
            default:
                return new AdController(new HomeCallbacks(homeFragment, 2));
        }
    }
}
