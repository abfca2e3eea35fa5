package app;

/**
 * The settings code's name for core.AnalyticsService; tracker is the same field.
 */
public final class AnalyticsService extends core.AnalyticsService {
}
