package tracking;

import analytics.AnalyticsTracker;

/**
 * Hands out the one AnalyticsTracker, set by core.AnalyticsService.initialize.
 */
public final class AnalyticsProvider {
    public static AnalyticsTracker service;
}
