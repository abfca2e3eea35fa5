package preferences;

import android.content.Context;

/** The toggle row's flag: file name and key are the strings 0x7F14010B and 0x7F140110. */
public final class SwitchPreferenceStore {
    public final Context context;

    public SwitchPreferenceStore(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return context.getSharedPreferences(context.getString(2132017419), 0).getBoolean(context.getString(2132017424), false);
    }
}
