package analytics;

/**
 * Sent as notification_permission_granted.
 */
public final class NotificationPermissionGrantedEvent implements AnalyticsEvent {
}
