/*
 * Immutable value holding the share platform and timestamp strings that AnalyticsTracker logs as
 * content_shared, with value-based equals, hashCode and toString.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSharedEvent implements AnalyticsEvent {
    public final String sharePlatform;
    public final String timestamp;

    public ContentSharedEvent(String sharePlatform, String timestamp) {
        this.sharePlatform = sharePlatform;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSharedEvent)) {
            return false;
        }
        ContentSharedEvent contentSharedEvent = (ContentSharedEvent) obj;
        if (!Intrinsics.areEqual(this.sharePlatform, contentSharedEvent.sharePlatform)) {
            return false;
        }
        return Intrinsics.areEqual(this.timestamp, contentSharedEvent.timestamp);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through the null-tolerant areEqual, this dereferences both
        // fields, so they must be non-null to hash; for ("a", "b") it gives 97*31 + 98 = 3105.
        return (this.sharePlatform.hashCode() * 31) + this.timestamp.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentShared(sharePlatform=" + this.sharePlatform + ", timestamp=" + this.timestamp + ')';
    }
}
