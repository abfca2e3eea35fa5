package preferences;

import android.content.Context;

import solsario.scarysounds.R;

/** The toggle row's flag: file name and key are the strings preference_file_key and settings_switch_key. */
public final class SwitchPreferenceStore {
    public final Context context;

    public SwitchPreferenceStore(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return context.getSharedPreferences(context.getString(R.string.preference_file_key), 0).getBoolean(context.getString(R.string.settings_switch_key), false);
    }
}
