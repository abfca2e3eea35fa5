/*
 * Field-free marker event: every instance equals every other and shares one constant hash code,
 * and AnalyticsTracker logs it as native_ad_impression with only the app identifier.
 */
package analytics;

public final class NativeAdImpressionEvent implements AnalyticsEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NativeAdImpressionEvent);
    }

    @Override
    public final int hashCode() {
        return -2079087235;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomEvent(eventName=");
        sb.append("native_ad_impression");
        sb.append(')');
        return sb.toString();
    }
}
