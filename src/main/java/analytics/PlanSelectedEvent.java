package analytics;

/**
 * Sent as plan_selected when a plan or product is chosen.
 */
public final class PlanSelectedEvent implements AnalyticsEvent {
    public final String planName;
    public final String price;
    public final String currency;

    public PlanSelectedEvent(String planName, String price, String currency) {
        this.planName = planName;
        this.price = price;
        this.currency = currency;
    }
}
