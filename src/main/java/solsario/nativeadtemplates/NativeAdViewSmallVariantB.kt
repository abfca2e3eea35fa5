/*
 * Shows a small native ad variant with a main image, headline, app icon, advertiser and
 * call-to-action button. init finds the child views once. setNativeAd fills each view from the ad
 * and registers it with the NativeAdView, so the ads SDK knows which view holds which asset. It
 * binds the ad only after all of that is done.
 */
package solsario.nativeadtemplates

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdViewSmallVariantB(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    private val headlineView: TextView
    private val mainImageView: AppCompatImageView
    private val iconView: ImageView
    private val nativeAdView: NativeAdView
    private val advertiserView: AppCompatTextView
    private val callToActionButton: Button

    init {
        inflate(context, R.layout.layout_native_ad_small_variant_b, this)

        mainImageView = findViewById(R.id.ad_main_image)
        headlineView = findViewById(R.id.ad_headline)
        iconView = findViewById(R.id.ad_app_icon)
        callToActionButton = findViewById(R.id.ad_call_to_action)
        nativeAdView = findViewById(R.id.native_ad_view)
        advertiserView = findViewById(R.id.ad_advertiser)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // The first image is shown; an ad with no images leaves the main image empty.
        val drawable = nativeAd.images.firstOrNull()?.drawable
        mainImageView.setImageDrawable(drawable)
        nativeAdView.imageView = mainImageView

        val headline = nativeAd.headline
        headlineView.text = headline
        nativeAdView.headlineView = headlineView

        val icon = nativeAd.icon
        // A missing icon hides its view and leaves it unregistered.
        if (icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(icon.drawable)
            nativeAdView.iconView = iconView
        }

        val advertiser = nativeAd.advertiser
        // The advertiser is optional in the same way; when present its text is shown and the view
        // is registered, and when null the view is hidden.
        if (advertiser == null) {
            advertiserView.visibility = View.GONE
        } else {
            advertiserView.visibility = View.VISIBLE
            advertiserView.text = advertiser
            nativeAdView.advertiserView = advertiserView
        }

        val callToAction = nativeAd.callToAction
        callToActionButton.text = callToAction
        nativeAdView.callToActionView = callToActionButton

        // Binding comes last so the NativeAdView sees every asset view registered above.
        nativeAdView.setNativeAd(nativeAd)
    }
}
