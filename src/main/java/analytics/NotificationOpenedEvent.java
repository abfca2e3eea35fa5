package analytics;

/**
 * Sent as notification_opened, for a launch from an app:// link; soundId is its id parameter or null.
 */
public final class NotificationOpenedEvent implements AnalyticsEvent {
    public final String notificationType;
    public final Integer soundId;

    public NotificationOpenedEvent(String notificationType, Integer soundId) {
        this.notificationType = notificationType;
        this.soundId = soundId;
    }
}
