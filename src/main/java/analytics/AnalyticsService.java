package analytics;

/**
 * The analytics service: log is track. Its one instance is the AnalyticsTracker that
 * core.AnalyticsService.initialize makes in BaseApplication.onCreate.
 */
public interface AnalyticsService {
    void track(AnalyticsEvent event);

    default void log(AnalyticsEvent event) {
        track(event);
    }

    static AnalyticsTracker getInstance() {
        return core.AnalyticsService.tracker;
    }
}
