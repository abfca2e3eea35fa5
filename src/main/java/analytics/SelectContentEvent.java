/*
 * Immutable select-content event carrying a content type, item id and item name, which
 * AnalyticsTracker copies into its select_content Bundle; equality and hashing use all three.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class SelectContentEvent implements AnalyticsEvent {
    public final String contentType;
    public final String itemId;
    public final String itemName;

    public SelectContentEvent(String contentType, String itemId, String itemName) {
        this.contentType = contentType;
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectContentEvent)) {
            return false;
        }
        SelectContentEvent selectContentEvent = (SelectContentEvent) obj;
        // areEqual accepts nulls but hashCode does not, so instances with null fields can be
        // compared yet not hashed.
        if (!Intrinsics.areEqual(this.contentType, selectContentEvent.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, selectContentEvent.itemId)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemName, selectContentEvent.itemName);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31 and needs all fields non-null; for "a", "b",
        // "c" it gives (97*31 + 98)*31 + 99 = 96354.
        int result = ((this.contentType.hashCode() * 31) + this.itemId.hashCode()) * 31;
        return this.itemName.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectContent(contentType=");
        sb.append(this.contentType);
        sb.append(", itemId=");
        sb.append(this.itemId);
        sb.append(", itemName=");
        sb.append(this.itemName);
        sb.append(')');
        return sb.toString();
    }
}
