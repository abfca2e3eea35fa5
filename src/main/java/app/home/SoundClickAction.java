/*
 * Runs the action behind a tap on a sound card, chosen by caseIndex. Index 0 toggles playback. A
 * tap on the playing sound stops it, logs stop_sound and may show an interstitial. Any other tap
 * starts that sound, publishes it as playing, logs play_sound and increments a stored click count.
 * Any other index logs open_ringtone_settings and opens a SettingsFragment bottom sheet, passing
 * the file details and ad unit IDs as arguments. Both paths reach the HomeFragment through the
 * adapter's host.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;

import app.soundboard.SoundListAdapter;
import adkit.AdPlacement;
import adkit.SoundAction;
import app.ads.AdController;
import analytics.AnalyticsEvent;
import analytics.AnalyticsService;
import analytics.SelectContentEvent;
import analytics.ConfigKey;
import analytics.RemoteConfig;
import billing.PremiumStatus;
import checks.Checks;
import common.AnalyticsRegistry;
import callbacks.SettingsCallback;
import kotlin.Lazy;
import core.UnitResult;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;
import hosts.FragmentRef;
import catalog.Sound;
import playback.PlaybackState;
import playback.PlaybackStatus;
import playback.SoundPlayer;
import androidx.fragment.app.FragmentActivity;
import services.DownloadCheck;
import prefs.PreferenceStore;
import ringtone.SettingsFragment;

public final class SoundClickAction implements Function0 {
    public final SoundListAdapter holder;
    public final int soundId;
    public final int caseIndex;

    public SoundClickAction(SoundListAdapter holder, int soundId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.soundId = soundId;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        kotlin.Unit done = UnitResult.INSTANCE;
        // nativeAdUnitId also serves as the empty fallback file name in the play branch and as the
        // default native unit ID in the ringtone branch.
        String nativeAdUnitId = "";
        int soundId = this.soundId;
        SoundListAdapter holder = this.holder;
        switch (caseIndex) {
            case 0: {
                ConfigKey playbackKey = ConfigKey.PLAYBACK_EVENT;
                // The adapter's host must wrap a HomeFragment; these casts throw
                // ClassCastException otherwise.
                HomeFragment activityInstance = (HomeFragment) ((FragmentRef) holder.host).fragment;
                Lazy iconMapPreferences = activityInstance.remoteConfig;
                Lazy analyticsViewModel = activityInstance.soundPlayer;
                // A sound that is not found gives the label "null", so the events below carry
                // "sound_null".
                String soundLabel = String.valueOf(HomeFragment.findSoundById(activityInstance, Integer.valueOf(soundId)));
                // The playback value may be null, which is treated the same as not playing.
                PlaybackState currentPlaybackInfo = (PlaybackState) activityInstance.getViewModel().playbackLive.d();
                PlaybackStatus noStatus = null;
                PlaybackStatus currentStatus = currentPlaybackInfo != null ? currentPlaybackInfo.status : null;
                PlaybackStatus playing = PlaybackStatus.PLAYING;
                if (currentStatus == playing) {
                    Integer playingSoundId = currentPlaybackInfo.soundId;
                    // Only the same sound ID stops playback; a playing state with a different or
                    // null soundId falls through to start the tapped sound.
                    if (playingSoundId != null && playingSoundId.intValue() == soundId) {
                        // The tapped sound is already playing, so stop it
                        activityInstance.stopRequested = true;
                        ((SoundPlayer) analyticsViewModel.getValue()).player.stop();
                        // The state becomes STOPPED with no sound, which buildSoundItems reads as
                        // nothing playing.
                        activityInstance.getViewModel().playbackLive.i(new PlaybackState(PlaybackStatus.STOPPED, null));
                        // Both event fields carry the same value: the prefix followed by
                        // soundLabel.
                        String label = "sound_".concat(soundLabel);
                        String label2 = "sound_".concat(soundLabel);
                        AnalyticsService analyticsService = AnalyticsRegistry.service;
                        if (analyticsService == null) {
                            throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                        }
                        analyticsService.log(new SelectContentEvent("stop_sound", label, label2));
                        FragmentActivity activity2 = activityInstance.getActivity();
                        if (activity2 != null) {
                            Map placements = activityInstance.getAdPlacements();
                            SoundAction stopAction = SoundAction.STOP;
                            AdPlacement stopDisplayAdInfo = (AdPlacement) placements.get(stopAction);
                            if (stopDisplayAdInfo != null) {
                                PremiumStatus premiumStatus = PremiumStatus.INSTANCE;
                                // Here the result of show is ignored and no prompt follows, unlike
                                // the favorite path.
                                if (!PremiumStatus.isAdFree()) {
                                    ((AdController) activityInstance.interstitialManager.getValue()).show(stopAction, stopDisplayAdInfo, activity2);
                                }
                            }
                        }
                        ((RemoteConfig) iconMapPreferences.getValue()).getString(playbackKey).equals("user_stopped_playback");
                        // Returning here skips the play path, so a stop never restarts the sound.
                        return done;
                    }
                }
                // stopRequested records whether anything was playing before this tap, including a
                // different sound.
                activityInstance.stopRequested = (currentPlaybackInfo != null ? currentPlaybackInfo.status : noStatus) == playing;
                // A missing sound is played with the empty file name.
                Sound sound = HomeFragment.findSoundById(activityInstance, soundId);
                String fileName = sound != null ? sound.fileName : nativeAdUnitId;
                ((SoundPlayer) analyticsViewModel.getValue()).play(fileName);
                SoundListViewModel viewModel = activityInstance.getViewModel();
                Integer currentId = soundId;
                // Publishing PLAYING with this ID lets buildSoundItems mark the matching card as
                // playing.
                viewModel.playbackLive.i(new PlaybackState(playing, currentId));
                String label = "sound_".concat(soundLabel);
                String label2 = "sound_".concat(soundLabel);
                AnalyticsService analyticsService = AnalyticsRegistry.service;
                if (analyticsService == null) {
                    throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                }
                analyticsService.log(new SelectContentEvent("play_sound", label, label2));
                PreferenceStore appSettings = (PreferenceStore) activityInstance.preferenceStore.getValue();
                // The click counter starts at 0 when absent, and apply writes it asynchronously;
                // e.g. a stored 4 becomes 5.
                int count = appSettings.getPreferences().getInt("preference_key_num_click_sound", 0);
                SharedPreferences.Editor editor = appSettings.getPreferences().edit();
                editor.putInt("preference_key_num_click_sound", count + 1);
                editor.apply();
                ((RemoteConfig) iconMapPreferences.getValue()).getString(playbackKey).equals("start_of_playback");
                return done;
            }
            default: {
                HomeFragment activityInstance = (HomeFragment) ((FragmentRef) holder.host).fragment;
                String soundLabel = String.valueOf(HomeFragment.findSoundById(activityInstance, Integer.valueOf(soundId)));
                // Events in this branch use the "ringtone_" prefix instead of "sound_".
                String label = "ringtone_".concat(soundLabel);
                String label2 = "ringtone_".concat(soundLabel);
                AnalyticsService analyticsService3 = AnalyticsRegistry.service;
                if (analyticsService3 == null) {
                    throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                }
                analyticsService3.log(new SelectContentEvent("open_ringtone_settings", label, label2));
                Sound sound = HomeFragment.findSoundById(activityInstance, soundId);
                // If the sound cannot be found, only the event is logged and no sheet opens.
                if (sound != null) {
                    String soundFileExtension = activityInstance.soundFileExtension;
                    String filePrefix = activityInstance.getString(2132017182);
                    Checks.checkNotNullValue(filePrefix, "getString(...)");
                    PremiumStatus premiumStatus = PremiumStatus.INSTANCE;
                    String interstitialAdUnitId;
                    // Ad-free users get an empty interstitial ID, as do users with no SET
                    // placement; the native ID stays empty when ad-free or with no native
                    // placement.
                    if (!PremiumStatus.isAdFree()) {
                        SoundAction setAction = SoundAction.SET;
                        AdPlacement setPlacement = (AdPlacement) activityInstance.getAdPlacements().get(setAction);
                        if (setPlacement != null) {
                            interstitialAdUnitId = setPlacement.unitId();
                        } else {
                            interstitialAdUnitId = "";
                        }
                    } else {
                        interstitialAdUnitId = "";
                    }
                    if (!PremiumStatus.isAdFree()) {
                        AdPlacement nativePlacement = activityInstance.getNativePlacement();
                        if (nativePlacement != null) {
                            nativeAdUnitId = nativePlacement.unitId();
                        }
                    }
                    Context context = activityInstance.getContext();
                    // A fragment with no context reports the sound as not downloadable.
                    boolean downloadable = context == null ? false : DownloadCheck.canDownload(context);
                    // These checks throw if the extension or the interstitial ID is null, before
                    // the sheet is built.
                    Checks.checkNotNullParameter(soundFileExtension, "soundFileExtension");
                    Checks.checkNotNullParameter(interstitialAdUnitId, "adUnitIdInterstitial");
                    SettingsFragment fragment = new SettingsFragment();
                    Bundle extras = new Bundle();
                    extras.putString("SOUND_FILE_NAME", sound.fileName);
                    extras.putString("SOUND_FILE_EXTENSION", soundFileExtension);
                    extras.putString("FILE_PREFIX", filePrefix);
                    extras.putString("AD_UNIT_ID_INTERSTITIAL", interstitialAdUnitId);
                    extras.putString("AD_UNIT_ID_NATIVE", nativeAdUnitId);
                    extras.putInt("SOUND_ID", sound.id);
                    extras.putInt("RINGTONE_IMAGE_RES_ID", sound.imageResId);
                    extras.putBoolean("IS_DOWNLOADABLE", downloadable);
                    fragment.setArguments(extras);
                    fragment.callback = new SettingsCallback(11, activityInstance, fragment);
                    FragmentManager fragmentManager = activityInstance.getChildFragmentManager();
                    Checks.checkNotNullValue(fragmentManager, "getChildFragmentManager(...)");
                    // The sheet goes through the child fragment manager under a fixed tag, so it
                    // belongs to the HomeFragment rather than to the activity.
                    fragment.show(fragmentManager, "RingtoneSettingModalBottomSheet");
                }
                return done;
            }
        }
    }
}
