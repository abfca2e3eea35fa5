/*
 * Abstract event; its timestamp() string is the only event field AnalyticsTracker logs.
 */
package analytics;

public abstract class TriviaNotificationPermissionDialogShownEvent implements AnalyticsEvent {

    public abstract String timestamp();
}
