/*
 * Handles a tap on a sound card's favorite control. It flips the heart on the view holder,
 * launches a coroutine on the IO dispatcher in the HomeFragment's scope, and logs an analytics
 * event for the sound. The branch depends on the card's isFavorite before the tap, and only the
 * add branch may show an interstitial or an ActivityPrompt. isFavorite is flipped last, so it
 * matches the state the view holder was just given.
 */
package app.home;

import androidx.lifecycle.g0_2;

import java.util.Map;

import app.soundboard.SoundListAdapter;
import adkit.AdPlacement;
import adkit.SoundAction;
import app.ads.AdController;
import analytics.AnalyticsEvent;
import analytics.AnalyticsService;
import analytics.SelectContentEvent;
import billing.PremiumStatus;
import holders.SoundViewHolder;
import common.AnalyticsRegistry;
import core.UnitResult;
import kotlin.jvm.functions.Function0;
import hosts.FragmentRef;
import prompts.ActivityPrompt;
import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteToggleAction implements Function0 {
    public final CardItem sound;
    public final RecyclerView.ViewHolder favoriteState;
    public final SoundListAdapter holder;
    public final int position;

    public FavoriteToggleAction(CardItem sound, RecyclerView.ViewHolder favoriteState, SoundListAdapter holder, int position) {
        this.sound = sound;
        this.favoriteState = favoriteState;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // holder.host must be a FragmentRef wrapping a HomeFragment; any other type fails these
        // casts with ClassCastException.
        FragmentRef host = (FragmentRef) holder.host;
        CardItem sound = this.sound;
        boolean isFavorite = sound.isFavorite;
        RecyclerView.ViewHolder favoriteState = this.favoriteState;
        int position = this.position;
        if (isFavorite) {
            ((SoundViewHolder) favoriteState).setFavorite(false);
            HomeFragment activityInstance = (HomeFragment) host.fragment;
            // CoroutineStart.DEFAULT lets launch return at once, so the analytics event below is
            // logged without waiting for the background work.
            BuildersKt.launch(g0_2.g(activityInstance), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectSoundLambda(activityInstance, position, null));
            // findSoundById is given the position here; a null result is logged as the string
            // "null".
            String soundIdString = String.valueOf(HomeFragment.findSoundById(activityInstance, Integer.valueOf(position)));
            AnalyticsService analyticsService = AnalyticsRegistry.service;
            // A missing AnalyticsService throws IllegalStateException after the heart has already
            // been flipped, so isFavorite is left unchanged.
            if (analyticsService == null) {
                throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
            }
            analyticsService.log(new SelectContentEvent("remove_favorite", soundIdString, soundIdString));
        } else {
            ((SoundViewHolder) favoriteState).setFavorite(true);
            HomeFragment activityInstance = (HomeFragment) host.fragment;
            BuildersKt.launch(g0_2.g(activityInstance), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddFavoriteSoundLambda(activityInstance, position, null));
            String soundIdString = String.valueOf(HomeFragment.findSoundById(activityInstance, Integer.valueOf(position)));
            AnalyticsService analyticsService = AnalyticsRegistry.service;
            if (analyticsService == null) {
                throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
            }
            analyticsService.log(new SelectContentEvent("add_favorite", soundIdString, soundIdString));
            FragmentActivity activity2 = activityInstance.getActivity();
            // Without an attached activity or without a FAVORITE_ADD placement, neither an ad nor
            // a prompt is shown.
            if (activity2 != null) {
                Map placements = activityInstance.getAdPlacements();
                SoundAction favoriteAction = SoundAction.FAVORITE_ADD;
                AdPlacement favoriteDisplayAdInfo = (AdPlacement) placements.get(favoriteAction);
                if (favoriteDisplayAdInfo != null) {
                    PremiumStatus premiumStatus = PremiumStatus.INSTANCE;
                    // When the interstitial is shown, pendingPrompt defers the prompt; when show
                    // returns false or the user is ad-free, the prompt runs at once.
                    if (!PremiumStatus.isAdFree()) {
                        if (((AdController) activityInstance.interstitialManager.getValue()).show(favoriteAction, favoriteDisplayAdInfo, activity2)) {
                            activityInstance.pendingPrompt = true;
                        } else {
                            new ActivityPrompt(activity2).run();
                        }
                    } else {
                        new ActivityPrompt(activity2).run();
                    }
                }
            }
        }

        // XOR with true toggles the flag, matching the setFavorite call made in whichever branch
        // ran.
        sound.isFavorite ^= true;
        return UnitResult.INSTANCE;
    }
}
