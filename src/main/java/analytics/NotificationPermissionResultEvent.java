package analytics;

/**
 * Sent as native_notification_permission_result: the notification permission status and where it was read.
 */
public class NotificationPermissionResultEvent implements AnalyticsEvent {
    public final String status;
    public final String source;

    public NotificationPermissionResultEvent(String status, String source) {
        this.status = status;
        this.source = source;
    }
}
