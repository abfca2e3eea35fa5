package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The usage counters ("preference_key_num_*"), kept in the SharedPreferences file "preference_key". */
public final class PreferenceStore {
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("preference_key", Context.MODE_PRIVATE);
    }
}
