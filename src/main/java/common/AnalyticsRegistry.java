package common;

import analytics.AnalyticsTracker;

/**
 * Hands out the one AnalyticsTracker, set by core.AnalyticsService.initialize.
 */
public final class AnalyticsRegistry {
    public static AnalyticsTracker service;
}
