package analytics;

/**
 * Sent as purchase_successful with the purchase's order id.
 */
public final class PurchaseSuccessfulEvent implements AnalyticsEvent {
    public final String transactionId;

    public PurchaseSuccessfulEvent(String transactionId) {
        this.transactionId = transactionId;
    }
}
