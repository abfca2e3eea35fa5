package analytics;

/**
 * Sent as session_duration: how long the home screen was resumed, in ms.
 */
public final class SessionDurationEvent implements AnalyticsEvent {
    public final long value;

    public SessionDurationEvent(long value) {
        this.value = value;
    }
}
