package analytics;

/**
 * Sent as purchase_failed with the billing response code and debug message.
 */
public final class PurchaseFailedEvent implements AnalyticsEvent {
    public final int errorCode;
    public final String errorMessage;

    public PurchaseFailedEvent(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
