package analytics;

/**
 * Sent as premium_icon_clicked: where the premium icon was and which icon it was.
 */
public class PremiumIconClickedEvent implements AnalyticsEvent {
    public final String placement;
    public final String iconType;

    public PremiumIconClickedEvent(String placement, String iconType) {
        this.placement = placement;
        this.iconType = iconType;
    }
}
