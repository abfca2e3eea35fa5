package app.services;

import analytics.AnalyticsTracker;

/**
 * Hands out the one AnalyticsTracker, set by core.AnalyticsService.initialize.
 */
public final class Services {
    public static AnalyticsTracker analyticsService;
}
