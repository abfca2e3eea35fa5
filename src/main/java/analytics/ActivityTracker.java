package analytics;

import android.content.Context;

/**
 * HomeLazyInitAction's name for HomeActivity's AppInfo (its PrivacyManager).
 */
public final class ActivityTracker extends AppInfo {
    public ActivityTracker(Context context) {
        super(context);
    }
}
