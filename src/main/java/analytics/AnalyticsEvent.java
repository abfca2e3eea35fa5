package analytics;

/**
 * An analytics event. AnalyticsTracker.track sends each kind it has a branch for; AdRetry and
 * AdInterstitialShown have none, so track sends nothing for them.
 */
public interface AnalyticsEvent {

    final class AdRetry implements AnalyticsEvent {
        public final String eventName;

        public AdRetry(String eventName) {
            this.eventName = eventName;
        }
    }

    final class AdInterstitialShown implements AnalyticsEvent {
        public final String placement;
        public final String soundName;
        public final String adStatus;

        public AdInterstitialShown(String placement, String soundName, String adStatus) {
            this.placement = placement;
            this.soundName = soundName;
            this.adStatus = adStatus;
        }
    }
}
