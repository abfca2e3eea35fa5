/*
 * On dialog dismissal, increments a stored count of completed ringtone settings and shows a
 * CompletionPrompt on the fragment's activity. The fragment's callback decides how its host is
 * cast: kind 10 reads a SoundsFragment's preference store, and any other kind reads a
 * HomeFragment's. With no callback, nothing happens.
 */
package ringtone;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.home.HomeFragment;
import app.soundboard.SoundsFragment;
import callbacks.SettingsCallback;
import prefs.PreferenceStore;
import prompt.CompletionPrompt;

public final class CompletionDismissListener implements DialogInterface.OnDismissListener {

    public final RingtoneType ringtoneType;

    public final SettingsFragment fragment;

    public CompletionDismissListener(SettingsFragment settingsFragment, RingtoneType ringtoneType) {
        this.ringtoneType = ringtoneType;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SettingsCallback callback = this.fragment.callback;
        if (callback != null) {
            // Counts completed settings, then shows the prompt on the hosting activity
            switch (callback.kind) {
                case 10: {
                    PreferenceStore preferenceStore = (PreferenceStore) ((SoundsFragment) callback.host).preferenceStore.getValue();
                    // A missing key reads as 0, so the first completion stores 1; a stored 2
                    // becomes 3.
                    int count = preferenceStore.getPreferences().getInt("preference_key_num_complete_ringtone_settings", 0);
                    SharedPreferences.Editor editor = preferenceStore.getPreferences().edit();
                    editor.putInt("preference_key_num_complete_ringtone_settings", count + 1);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                    androidx.fragment.app.FragmentActivity activity = ((SettingsFragment) callback.owner).h();
                    // If h() returns null no prompt is shown, though the incremented count has
                    // already been saved.
                    if (activity != null) {
                        new CompletionPrompt(activity).show();
                    }
                    break;
                }
                default: {
                    // Same steps as kind 10; only the host's class differs, so a host of the wrong
                    // class throws ClassCastException.
                    PreferenceStore preferenceStore = (PreferenceStore) ((HomeFragment) callback.host).preferenceStore.getValue();
                    int count = preferenceStore.getPreferences().getInt("preference_key_num_complete_ringtone_settings", 0);
                    SharedPreferences.Editor editor = preferenceStore.getPreferences().edit();
                    editor.putInt("preference_key_num_complete_ringtone_settings", count + 1);
                    editor.apply();
                    androidx.fragment.app.FragmentActivity activity = ((SettingsFragment) callback.owner).h();
                    if (activity != null) {
                        new CompletionPrompt(activity).show();
                    }
                    break;
                }
            }
        }
    }
}
