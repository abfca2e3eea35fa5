package app.analytics;

import analytics.NotificationPermissionGrantedEvent;

/**
 * The home screen's name for NotificationPermissionGrantedEvent.
 */
public final class PermissionGrantedEvent extends NotificationPermissionGrantedEvent {
}
