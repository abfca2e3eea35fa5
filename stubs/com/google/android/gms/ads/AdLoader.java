// Stand-in for Google Mobile Ads' AdLoader (not served by any registry). No ad server is reached:
// each requested native ad is made at once from plain placeholder assets for any non-empty unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", AdError.UNDEFINED_DOMAIN));
            return;
        }
        for (int i = 0; i < maxNumberOfAds; i++) {
            int color = Color.HSVToColor(new float[] {(i * 67) % 360, 0.5F, 0.9F});
            NativeAd.Image image = new NativeAd.Image() {
                @Override
                public Drawable getDrawable() {
                    return new ColorDrawable(color);
                }
            };
            NativeAd ad = new NativeAd("Ad " + (i + 1), "Native ad placeholder", "Open", "Stand-in", image,
                    Collections.singletonList(image), adListener);
            if (nativeListener != null) nativeListener.onNativeAdLoaded(ad);
            if (adListener != null) adListener.onAdLoaded();
        }
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            // The context is not kept here, unlike the SDK, which uses it to load the ads.
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
