/*
 * Adds no fields or behaviour. The status and source go straight to the parent constructor.
 */
package app.analytics;

import analytics.NotificationPermissionResultEvent;

/**
 * The home screen's name for NotificationPermissionResultEvent.
 */
public final class PermissionResultEvent extends NotificationPermissionResultEvent {
    public PermissionResultEvent(String status, String source) {
        super(status, source);
    }
}
