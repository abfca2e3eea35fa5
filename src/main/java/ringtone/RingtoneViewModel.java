package ringtone;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

/** Puts back the phone ringtone that the app replaced the first time it set one. */
public final class RingtoneViewModel extends ViewModel {
    // The replaced ringtone's Uri, "" for silence; RingtoneSaver stores it.
    static final String PREVIOUS_RINGTONE = "preference_key_previous_ringtone";

    public final Context context;

    public RingtoneViewModel(Context context) {
        this.context = context;
    }

    public final void revertRingtone() {
        SharedPreferences preferences = context.getSharedPreferences("preference_key", 0);
        String previous = preferences.getString(PREVIOUS_RINGTONE, null);
        // Without WRITE_SETTINGS, or with nothing replaced, the ringtone stays as it is.
        if (previous == null || !new WriteSettingsChecker(context).canWrite()) {
            return;
        }
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, previous.isEmpty() ? null : Uri.parse(previous));
        preferences.edit().remove(PREVIOUS_RINGTONE).apply();
    }
}
