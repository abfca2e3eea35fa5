/*
 * Handles the two click actions of a favorites row, both resolved through the SoundsFragment that
 * the adapter holds as host. The play/stop path reads the view model's playback state to decide
 * whether this sound is already the one playing. It then either stops the player or starts it,
 * writes the new PlaybackState back so the list can rebuild, and records an analytics event. The
 * other path builds an arguments Bundle from the sound, the ad placements and a download check,
 * and shows a ringtone SettingsFragment as a child sheet. Both paths need AnalyticsService
 * initialized beforehand, or invoke throws IllegalStateException.
 */
package app.soundboard;

import adkit.AdPlacement;
import adkit.SoundAction;
import app.ads.AdController;

import analytics.AnalyticsTracker;
import analytics.SelectContentEvent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import billing.PremiumStatus;

import core.AnalyticsService;
import callbacks.SettingsCallback;

import services.DownloadCheck;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import catalog.Sound;

import playback.PlaybackState;
import playback.PlaybackStatus;
import playback.SoundPlayer;

import prefs.PreferenceStore;

import ringtone.SettingsFragment;

/**
 * Click handler for one favorites row. Kind 0 toggles playback of itemId, and any other kind opens
 * the ringtone sheet. host is cast to SoundsFragment, so the adapter must be the one built with that host.
 */
public final class ItemAction implements Function0 {
    public final int kind;
    public final SoundListAdapter adapter;
    /**
     * Sound id looked up through SoundsFragment.findSound on every invoke.
     */
    public final int itemId;

    public ItemAction(SoundListAdapter adapter, int itemId, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.itemId;
        SoundListAdapter adapter = this.adapter;
        switch (this.kind) {
            case 0:
                // Toggle playback of the sound
                SoundsFragment fragment = (SoundsFragment) adapter.host;
                kotlin.Lazy player = fragment.soundPlayer;
                Sound sound = SoundsFragment.findSound(fragment, id);
                // An id with no matching sound ends the click here, before any player call, state
                // change or analytics event.
                if (sound == null) break;
                String soundName = sound.toString();
                PlaybackState state = (PlaybackState) fragment.getViewModel().playback.getValue();
                PlaybackStatus status = state != null ? state.status : null;
                PlaybackStatus playing = PlaybackStatus.PLAYING;
                Integer playingId;
                // Stop only when the state is PLAYING for this same id. A different playing sound,
                // or no state at all, falls through to the play branch, which replaces the state
                // with this id; tapping row 4 while row 2 plays switches the state to row 4.
                if (status == playing && (playingId = state.soundId) != null && playingId.intValue() == id) {
                    ((SoundPlayer) player.getValue()).player.stop();
                    // Writing STOPPED with a null id clears the playing row; playback is one of
                    // the sources of the view model's combined list.
                    fragment.getViewModel().playback.setValue(new PlaybackState(PlaybackStatus.STOPPED, null));
                    // Both the event id and the title are the prefix followed by the sound's
                    // toString() text.
                    String id2 = "sound_".concat(soundName);
                    String title = "sound_".concat(soundName);
                    AnalyticsTracker tracker = AnalyticsService.tracker;
                    // This check runs after the player has stopped and the state has changed, so
                    // an uninitialized tracker throws with playback already stopped.
                    if (tracker == null) {
                        throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                    }
                    tracker.track(new SelectContentEvent("stop_sound", id2, title));
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    // With no activity, as when the fragment is not attached, no interstitial is
                    // shown; the stop has already happened.
                    if (activity != null) {
                        Map adUnits = fragment.getActionMap();
                        AdPlacement adUnit = (AdPlacement) adUnits.get(SoundAction.STOP);
                        // The interstitial needs both a STOP placement in the fragment's action
                        // map and a non-premium user.
                        if (adUnit != null && !PremiumStatus.isPremium()) {
                            ((AdController) fragment.interstitialManager.getValue()).show(SoundAction.STOP, adUnit, activity);
                        }
                    }
                    break;
                }
                ((SoundPlayer) player.getValue()).play(sound.fileName);
                SoundsViewModel viewModel = fragment.getViewModel();
                Integer idx = id;
                // The boxed id marks this row as the one playing. Only one id is held, so any
                // previously playing row loses its playing flag on the next rebuild.
                viewModel.playback.setValue(new PlaybackState(playing, idx));
                String id3 = "sound_".concat(soundName);
                String title2 = "sound_".concat(soundName);
                AnalyticsTracker tracker3 = AnalyticsService.tracker;
                if (tracker3 == null) {
                    throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                }
                tracker3.track(new SelectContentEvent("play_sound", id3, title2));
                PreferenceStore prefs = (PreferenceStore) fragment.preferences.getValue();
                // The counter reads 0 when the key is absent, so the first play stores 1; apply()
                // writes to disk asynchronously.
                int count = prefs.getPreferences().getInt("preference_key_num_click_sound", 0);
                SharedPreferences.Editor edit = prefs.getPreferences().edit();
                edit.putInt("preference_key_num_click_sound", count + 1);
                edit.apply();
                break;

            default:
                // Open the ringtone settings sheet for the sound
                SoundsFragment fragment2 = (SoundsFragment) adapter.host;
                Sound sound2 = SoundsFragment.findSound(fragment2, id);
                // As in the play branch, an unknown id opens nothing and logs nothing.
                if (sound2 == null) break;
                String name2 = sound2.toString();
                String id4 = "ringtone_".concat(name2);
                String title3 = "ringtone_".concat(name2);
                AnalyticsTracker tracker4 = AnalyticsService.tracker;
                if (tracker4 == null) {
                    throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
                }
                tracker4.track(new SelectContentEvent("open_ringtone_settings", id4, title3));
                String string = fragment2.soundFileExtension;
                String string2 = fragment2.getString(2132017182);
                // Ad unit ids default to an empty string, which is what the sheet receives for
                // premium users or when no placement is configured.
                String interstitialAdUnitId = "";
                if (!PremiumStatus.isPremium()) {
                    AdPlacement config = (AdPlacement) fragment2.getActionMap().get(SoundAction.SET);
                    if (config != null) interstitialAdUnitId = config.unitId();
                }
                String nativeAdUnitId = "";
                if (!PremiumStatus.isPremium()) {
                    AdPlacement config2 = fragment2.getAdPlacement();
                    if (config2 != null) nativeAdUnitId = config2.unitId();
                }
                Context ctx = fragment2.getContext();
                // Without a context the sheet is told the sound is not downloadable.
                boolean isDownloadable = ctx != null ? DownloadCheck.canDownload(ctx) : false;
                SettingsFragment sheet = new SettingsFragment();
                Bundle args = new Bundle();
                args.putString("SOUND_FILE_NAME", sound2.fileName);
                args.putString("SOUND_FILE_EXTENSION", string);
                args.putString("FILE_PREFIX", string2);
                args.putString("AD_UNIT_ID_INTERSTITIAL", interstitialAdUnitId);
                args.putString("AD_UNIT_ID_NATIVE", nativeAdUnitId);
                args.putInt("SOUND_ID", sound2.id);
                args.putInt("RINGTONE_IMAGE_RES_ID", sound2.imageResId);
                args.putBoolean("IS_DOWNLOADABLE", isDownloadable);
                sheet.setArguments(args);
                // The callback is set on the instance after setArguments and before show, so it is
                // not part of the arguments Bundle.
                sheet.callback = new SettingsCallback(10, fragment2, sheet);
                FragmentManager cfm = fragment2.getChildFragmentManager();
                // Shown through the child fragment manager, which ties the sheet to this fragment
                // rather than to the activity.
                sheet.show(cfm, "RingtoneSettingModalBottomSheet");
        }
        // Every branch, including the early breaks for a missing sound, returns Unit.
        return unit;
    }
}
