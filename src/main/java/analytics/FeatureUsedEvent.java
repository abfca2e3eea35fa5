/*
 * Immutable record of one feature use: a required feature name plus four optional details, which
 * AnalyticsTracker adds to its feature_used Bundle only when they are set. The constructor lets a
 * bit mask force any optional field to null. equals and hashCode cover exactly the five stored
 * fields, and toString prints them along with several fixed null entries.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureUsedEvent implements AnalyticsEvent {
    public final String featureName;
    public final Integer soundId;
    public final String soundName;
    public final String settingType;
    public final String selectedItemId;

    // Set bits in defaultsMask leave the matching parameter at its default (null).
    public FeatureUsedEvent(String featureName, Integer soundId, String soundName, String settingType, String selectedItemId, int defaultsMask) {
        // Each bit is tested on its own. With mask 6 (2|4), soundId and soundName become null
        // while settingType and selectedItemId keep the given values. With mask 0, all arguments
        // are kept, and featureName is never masked.
        Integer soundIdValue = (defaultsMask & 2) != 0 ? null : soundId;
        String soundNameValue = (defaultsMask & 4) != 0 ? null : soundName;
        String settingTypeValue = (defaultsMask & 8) != 0 ? null : settingType;
        String selectedItemIdValue = (defaultsMask & 0x200) != 0 ? null : selectedItemId;
        this.featureName = featureName;
        this.soundId = soundIdValue;
        this.soundName = soundNameValue;
        this.settingType = settingTypeValue;
        this.selectedItemId = selectedItemIdValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // featureName is compared with equals, so it must be non-null; the four optional fields go
        // through areEqual, where two nulls count as equal.
        return (obj instanceof FeatureUsedEvent) && this.featureName.equals(((FeatureUsedEvent) obj).featureName) && Intrinsics.areEqual(this.soundId, ((FeatureUsedEvent) obj).soundId) && Intrinsics.areEqual(this.soundName, ((FeatureUsedEvent) obj).soundName) && Intrinsics.areEqual(this.settingType, ((FeatureUsedEvent) obj).settingType) && Intrinsics.areEqual(this.selectedItemId, ((FeatureUsedEvent) obj).selectedItemId);
    }

    @Override
    public final int hashCode() {
        // Each null optional field contributes 0 but its slot is still multiplied, and int
        // overflow wraps silently as Java defines for int arithmetic.
        int result = this.featureName.hashCode() * 31;
        Integer soundId = this.soundId;
        result = (result + (soundId == null ? 0 : soundId.hashCode())) * 31;
        String soundName = this.soundName;
        result = (result + (soundName == null ? 0 : soundName.hashCode())) * 31;
        String settingType = this.settingType;
        // 31^6: the always-null fields in between add nothing but the multiplier.
        result = (result + (settingType == null ? 0 : settingType.hashCode())) * 887503681;
        String selectedItemId = this.selectedItemId;
        return result + (selectedItemId != null ? selectedItemId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeatureUsed(featureName=");
        sb.append(this.featureName);
        sb.append(", soundId=");
        sb.append(this.soundId);
        sb.append(", soundName=");
        sb.append(this.soundName);
        sb.append(", settingType=");
        sb.append(this.settingType);
        // These names have no stored fields, so they always print as null; only selectedItemId
        // after them is real.
        sb.append(", durationMs=null, sourceScreen=null, searchTerm=null, searchCategory=null, numResults=null, selectedItemId=");
        sb.append(this.selectedItemId);
        sb.append(')');
        return sb.toString();
    }
}
