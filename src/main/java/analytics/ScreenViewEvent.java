/*
 * Immutable screen-view event whose only stored field, the screen name, drives equals, hashCode
 * and AnalyticsTracker's screen_name parameter.
 */
package analytics;

public final class ScreenViewEvent implements AnalyticsEvent {
    public final String screenName;

    public ScreenViewEvent(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenViewEvent)) {
            return false;
        }
        ScreenViewEvent screenViewEvent = (ScreenViewEvent) obj;
        return this.screenName.equals(screenViewEvent.screenName);
    }

    @Override
    public final int hashCode() {
        // 961 is 31*31, so the hash is the name's hash times the multipliers of the two
        // always-null slots that toString prints; like equals, it needs a non-null screenName.
        return this.screenName.hashCode() * 961;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenView(screenName=");
        sb.append(this.screenName);
        sb.append(", contentId=null, previousScreenName=null)");
        return sb.toString();
    }
}
