/*
 * Turns the banner's load, failure and impression callbacks into log lines under one tag: warning
 * level for failures, debug for the rest.
 */
package adevents;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Writes the banner's ad events to the log.
 */
public final class AdEventLogger extends AdListener {
    private static final String TAG = "Ads";

    @Override
    public void onAdLoaded() {
        Log.d(TAG, "Banner loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The concatenation calls error.toString(), so the whole error goes into one line.
        Log.w(TAG, "Banner failed to load: " + error);
    }

    @Override
    public void onAdImpression() {
        Log.d(TAG, "Banner impression");
    }
}
