package ringtone;

import android.content.Context;
import android.provider.Settings;

/** Tells whether the app may change system settings, which setting a default sound needs. */
public final class WriteSettingsChecker {
    public final Context context;

    public WriteSettingsChecker(Context context) {
        this.context = context;
    }

    public final boolean canWrite() {
        return Settings.System.canWrite(context);
    }
}
