package app.premium;

import billing.PremiumStatus;

/**
 * Another name of PremiumStatus, kept for its callers.
 */
public final class Premium extends PremiumStatus {
    public static final Premium INSTANCE = new Premium();
}
