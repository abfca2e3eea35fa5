package analytics;

/**
 * Sent as notification_permission_granted.
 */
public class NotificationPermissionGrantedEvent implements AnalyticsEvent {
}
