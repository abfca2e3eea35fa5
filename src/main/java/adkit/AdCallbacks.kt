package adkit

import android.app.Activity
import android.util.Log
import billing.PremiumStatus
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** Starts ads for the host: premium status, then consent; once ads may be requested the SDK is initialized and onInitialized runs. */
object AdCallbacks {
    @JvmStatic
    fun register(activity: Activity, onInitialized: () -> Unit) {
        PremiumStatus.attach(activity)
        val consent = UserMessagingPlatform.getConsentInformation(activity)
        consent.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            if (consent.canRequestAds()) MobileAds.initialize(activity) { onInitialized() }
        }, { error -> Log.w("Ads", "Consent update failed: ${error.message}") })
    }
}
