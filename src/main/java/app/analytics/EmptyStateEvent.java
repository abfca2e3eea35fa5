package app.analytics;

import analytics.NotificationScheduledEvent;

/**
 * The home screen's name for NotificationScheduledEvent.
 */
public final class EmptyStateEvent extends NotificationScheduledEvent {
    public EmptyStateEvent(String notificationType) {
        super(notificationType);
    }
}
