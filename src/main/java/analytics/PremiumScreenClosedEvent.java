package analytics;

/**
 * Sent as premium_screen_closed: how the premium screen was left and how long it was shown, in ms.
 */
public final class PremiumScreenClosedEvent implements AnalyticsEvent {
    public final long durationOnScreen;
    public final String exitPoint;

    public PremiumScreenClosedEvent(String exitPoint, long durationOnScreen) {
        this.durationOnScreen = durationOnScreen;
        this.exitPoint = exitPoint;
    }
}
