/*
 * Abstract event supplying dialogType(), response() and timestamp() strings for
 * trivia_notification_permission_response.
 */
package analytics;

public abstract class TriviaNotificationPermissionResponseEvent implements AnalyticsEvent {

    public abstract String dialogType();

    public abstract String response();

    public abstract String timestamp();
}
