/*
 * Abstract event; AnalyticsTracker logs its status() and timestamp() strings as
 * trivia_enable_notifications_toggled.
 */
package analytics;

public abstract class TriviaEnableNotificationsToggledEvent implements AnalyticsEvent {

    public abstract String status();

    public abstract String timestamp();
}
