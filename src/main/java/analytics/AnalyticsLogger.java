package analytics;

import android.os.Bundle;

/**
 * Sends named events with their parameters to Firebase Analytics.
 */
public final class AnalyticsLogger {
    public static void logEvent(Bundle params, String name) {
        FirebaseAnalyticsProvider.get().logEvent(name, params);
    }
}
