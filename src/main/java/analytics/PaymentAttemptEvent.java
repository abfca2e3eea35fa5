package analytics;

/**
 * Sent as payment_attempt just before the purchase flow starts.
 */
public final class PaymentAttemptEvent implements AnalyticsEvent {
    public final String planName;
    public final String price;
    public final String currency;

    public PaymentAttemptEvent(String planName, String price, String currency) {
        this.planName = planName;
        this.price = price;
        this.currency = currency;
    }
}
