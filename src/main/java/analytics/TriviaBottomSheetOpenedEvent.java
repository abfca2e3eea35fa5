/*
 * Abstract event whose timestamp() string AnalyticsTracker logs with trivia_bottom_sheet_opened.
 */
package analytics;

public abstract class TriviaBottomSheetOpenedEvent implements AnalyticsEvent {

    public abstract String timestamp();
}
