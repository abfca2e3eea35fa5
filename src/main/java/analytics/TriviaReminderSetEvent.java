/*
 * Abstract event supplying the repeat mode, custom days and reminder times strings for
 * trivia_reminder_set.
 */
package analytics;

public abstract class TriviaReminderSetEvent implements AnalyticsEvent {

    public abstract String customDays();

    public abstract String reminderTimes();

    public abstract String repeatMode();
}
