package app.ads;

import android.content.Context;

import billing.PremiumStatus;

/**
 * Whether the app shows ads: not for a user who has paid.
 */
public final class AdsConfig {
    private AdsConfig() {
    }

    public static boolean isEnabled(Context context) {
        return !PremiumStatus.isAdFree();
    }
}
