package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import analytics.AnalyticsService;
import analytics.AnalyticsTracker;
import analytics.NativeAdImpressionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import labels.Label;

/**
 * Loads the interstitials and keeps each until it is shown, one per ad unit (a Label's label is its
 * unit id), and loads the native ads of a unit. The other name of this class is ads.AdRegistry.
 */
public final class AdManager {
    private static final String TAG = "Ads";
    /** Native ads asked for in one load. */
    public static final int NATIVE_AD_COUNT = 3;
    /** The loaded interstitials not yet shown, by ad unit id. */
    public static final LinkedHashMap<String, InterstitialAd> loaders = new LinkedHashMap<>();

    private AdManager() {
    }

    /** Loads an interstitial of the unit unless one is waiting (or reload is set); onLoaded gets whether one is ready. */
    public static void preload(Label unit, Context context, boolean reload, Function1<? super Boolean, ?> onLoaded) {
        String unitId = unit.getLabel();
        if (!reload && loaders.containsKey(unitId)) {
            onLoaded.invoke(true);
            return;
        }
        InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loaders.put(unitId, ad);
                onLoaded.invoke(true);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.w(TAG, "Interstitial " + unitId + " failed to load: " + error);
                onLoaded.invoke(false);
            }
        });
    }

    public static void load(Function1<? super Boolean, Unit> onLoaded, Activity activity, Label unit) {
        preload(unit, activity, false, onLoaded);
    }

    /**
     * Shows the unit's waiting interstitial, which is then used up; onClosed gets true when it is
     * closed, or false at once when none could be shown.
     */
    public static boolean show(Activity activity, Label unit, Function1<? super Boolean, ?> onClosed) {
        InterstitialAd ad = loaders.remove(unit.getLabel());
        if (ad == null) {
            onClosed.invoke(false);
            return false;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onClosed.invoke(true);
            }
        });
        ad.show(activity);
        return true;
    }

    /** Loads native ads of the unit; onAds gets the ads loaded so far after each one. Each ad's impression is logged. */
    public static void loadNativeAds(Context context, Label unit, Function1<? super List<NativeAd>, ?> onAds) {
        List<NativeAd> ads = new ArrayList<>();
        new AdLoader.Builder(context, unit.getLabel()).forNativeAd(ad -> {
            ads.add(ad);
            onAds.invoke(new ArrayList<>(ads));
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.w(TAG, "Native ads " + unit.getLabel() + " failed to load: " + error);
            }

            @Override
            public void onAdImpression() {
                AnalyticsTracker tracker = AnalyticsService.getInstance();
                if (tracker != null) tracker.track(new NativeAdImpressionEvent());
            }
        }).build().loadAds(new AdRequest.Builder().build(), NATIVE_AD_COUNT);
    }
}
