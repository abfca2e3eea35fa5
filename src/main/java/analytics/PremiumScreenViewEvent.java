package analytics;

/**
 * Sent as premium_screen_view with the screen's entry point.
 */
public final class PremiumScreenViewEvent implements AnalyticsEvent {
    public final String entryPoint;

    public PremiumScreenViewEvent(String entryPoint) {
        this.entryPoint = entryPoint;
    }
}
