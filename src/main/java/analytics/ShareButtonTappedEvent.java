/*
 * Immutable event holding only the string timestamp that AnalyticsTracker logs with
 * share_button_tapped; equals and hashCode depend on that value alone.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ShareButtonTappedEvent implements AnalyticsEvent {
    public final String timestamp;

    public ShareButtonTappedEvent(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareButtonTappedEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.timestamp, ((ShareButtonTappedEvent) obj).timestamp);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null timestamp, even though equals handles one.
        return this.timestamp.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareButtonTapped(timestamp=" + this.timestamp + ')';
    }
}
