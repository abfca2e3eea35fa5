package callbacks;

import android.os.Bundle;

import analytics.AnalyticsTracker;
import analytics.FeatureUsedEvent;
import core.AnalyticsService;
import ringtone.RingtoneType;
import ringtone.SettingsFragment;

/**
 * The ringtone sheet's callback. kind 10 has a favourites host (app.soundboard.SoundsFragment), any
 * other kind (11) a home host (app.home.HomeFragment); owner is the sheet.
 */
public final class SettingsCallback {
    public final int kind;
    public final Object host;
    public final Object owner;

    public SettingsCallback(int kind, Object host, Object owner) {
        this.kind = kind;
        this.host = host;
        this.owner = owner;
    }

    // Logs which type the sound is being set as, with the sheet's sound.
    public final void onTypeSelected(RingtoneType ringtoneType) {
        Bundle arguments = ((SettingsFragment) this.owner).requireArguments();
        AnalyticsTracker tracker = AnalyticsService.tracker;
        if (tracker == null) {
            throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
        }
        tracker.track(new FeatureUsedEvent("ringtone_settings", arguments.getInt("SOUND_ID"), arguments.getString("SOUND_FILE_NAME"), ringtoneType.name(), null, 0x200));
    }
}
