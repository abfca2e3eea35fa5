/*
 * Sizes and loads a banner into the home ad container on the first global layout pass that reaches
 * this listener. onGlobalLayout sets the activity's bannerLoaded flag, so later passes do nothing.
 * It stops early unless the user is not ad-free, a non-empty banner unit ID is configured and
 * consent allows ad requests. It then takes a width in dp from the container or the window,
 * computes a height bounded by the screen height, and loads a fresh AdRequest into the AdView it
 * was built with.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.eu;

import java.util.LinkedHashMap;

import solsario.scarysounds.HomeActivity;

import adclient.ClientHolder;
import com.google.android.ump.ConsentInformation;
import app.ads.AdManager;
import admanager.AdsManager;
import com.google.android.gms.ads.AdRequest;
import bannerads.BannerSize;
import com.google.android.gms.ads.AdView;
import billing.PremiumStatus;
import checks.Checks;
import common.ActivityHomeBinding;
import com.google.android.ump.UserMessagingPlatform;
import adkit.AdPlacement;

public final class AdSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity activity;
    public final AdView adView;

    public AdSizeLayoutListener(HomeActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void onGlobalLayout() {
        HomeActivity activity = this.activity;
        // The flag is set before any check below, so a pass that stops early (ad-free, no unit ID,
        // no consent) is not retried on a later layout.
        if (!activity.bannerLoaded) {
            activity.bannerLoaded = true;
            ActivityHomeBinding binding = activity.binding;
            // A null binding is reported through Checks.throwUninitialized, and throw null ends
            // the method if that call returns.
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            View container = (FrameLayout) binding.adContainer;
            WindowManager windowManager = activity.getWindowManager();
            Checks.checkNotNullValue(windowManager, "getWindowManager(...)");
            PremiumStatus premiumStatus = PremiumStatus.INSTANCE;
            if (!PremiumStatus.isAdFree()) {
                AdPlacement bannerAdUnit = activity.bannerAdUnit;
                String adUnitId;
                if (bannerAdUnit != null) {
                    adUnitId = bannerAdUnit.unitId();
                } else {
                    // A missing placement yields an empty ID, which the length check below treats
                    // as no banner unit.
                    adUnitId = "";
                }
                if (adUnitId.length() != 0) {
                    AdsManager bannerConfig = (AdsManager) activity.bannerHelper.getValue();
                    LinkedHashMap placements = AdManager.loaders;
                    Context context = container.getContext();
                    Checks.checkNotNullValue(context, "getContext(...)");
                    if (!PremiumStatus.isAdFree()) {
                        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(context);
                        // A null ConsentInformation counts as no consent, so no request is made.
                        if (consentInfo != null ? consentInfo.canRequestAds() : false) {
                            float widthPx = container.getWidth();
                            // Before the container is measured its width is 0, so the full window
                            // width is used: window metrics on API 30 and later, the default
                            // display's metrics before that.
                            if (widthPx == 0.0F) {
                                int width;
                                if (Build.VERSION.SDK_INT >= 30) {
                                    width = windowManager.getCurrentWindowMetrics().getBounds().width();
                                } else {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    windowManager.getDefaultDisplay().getMetrics(metrics);
                                    width = metrics.widthPixels;
                                }
                                widthPx = width;
                            }
                            // Pixels become dp and are truncated: 1080 px at density 2.625 gives
                            // 411 dp.
                            int widthDp = (int) (widthPx / context.getResources().getDisplayMetrics().density);
                            BannerSize standardSize = BannerSize.STANDARD;
                            eu adClient = ClientHolder.client;
                            Resources resources = (context.getApplicationContext() != null
                                    ? context.getApplicationContext() : context).getResources();
                            DisplayMetrics displayMetrics;
                            int screenHeightDp;
                            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                                    && resources.getConfiguration() != null) {
                                // Screen height in dp is rounded, e.g. 2340 px / 2.625 = 891.4
                                // gives 891; missing resources or configuration leave -1.
                                screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                            } else {
                                screenHeightDp = -1;
                            }
                            BannerSize adSize;
                            if (screenHeightDp == -1) {
                                adSize = BannerSize.INVALID;
                            } else {
                                // Banner height from the width, capped at 15% of the screen height and at least 50dp
                                int maxHeightDp = Math.min(90, Math.round(screenHeightDp * 0.15F));
                                // For 411 dp width and 891 dp screen height, the width falls in
                                // the last band, so round(411 / 320 * 50) = 64. The cap is min(90,
                                // round(133.65)) = 90, giving a 411 x 64 dp banner. Widths of 633
                                // to 655 dp get a fixed 81 and widths of 433 to 526 dp get 68.
                                int heightDp = Math.max(Math.min(widthDp > 655 ? Math.round(widthDp / 728.0F * 90.0F)
                                        : widthDp > 632 ? 81
                                        : widthDp > 526 ? Math.round(widthDp / 468.0F * 60.0F)
                                        : widthDp > 432 ? 68 : Math.round(widthDp / 320.0F * 50.0F), maxHeightDp), 50);
                                adSize = new BannerSize(widthDp, heightDp);
                            }
                            adSize.adaptive = true;
                            AdView banner = this.adView;
                            banner.setAdSize(adSize);
                            banner.setAdUnitId(adUnitId);
                            AdRequest.Builder requestConfig = new AdRequest.Builder();
                            banner.loadAd(requestConfig.build());
                            return;
                        }
                    }
                }
            }
        }
    }
}
