package analytics;

/**
 * Sent as notification_scheduled when the daily notification is scheduled.
 */
public class NotificationScheduledEvent implements AnalyticsEvent {
    public final String notificationType;

    public NotificationScheduledEvent(String notificationType) {
        this.notificationType = notificationType;
    }
}
