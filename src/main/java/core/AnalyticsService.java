package core;

import analytics.AnalyticsTracker;
import app.services.Services;
import common.AnalyticsRegistry;
import solsario.feature_application.BaseApplication;
import tracking.AnalyticsProvider;

/**
 * Holds the one AnalyticsTracker. initialize makes it at application start and hands it to the
 * other holders, so every caller tracks through the same instance.
 */
public class AnalyticsService {
    public static AnalyticsTracker tracker;

    public static void initialize(BaseApplication application) {
        tracker = new AnalyticsTracker(application);
        Services.analyticsService = tracker;
        AnalyticsRegistry.service = tracker;
        AnalyticsProvider.service = tracker;
    }
}
