/*
 * Shows a small native ad with a headline, body, app icon and call-to-action button from a fixed
 * layout. init finds the child views once. setNativeAd then copies each asset into its view and
 * registers that view with the NativeAdView so the ads SDK treats it as that asset. The ad is
 * bound last.
 */
package solsario.nativeadtemplates

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton

class NativeAdViewSmall(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    private val headlineView: TextView
    private val bodyView: TextView
    private val iconView: ImageView
    private val nativeAdView: NativeAdView
    private val callToActionButton: MaterialButton


    init {
        inflate(context, R.layout.layout_native_ad_small, this)

        headlineView = findViewById(R.id.ad_headline)
        bodyView = findViewById(R.id.ad_body)
        iconView = findViewById(R.id.ad_app_icon)
        callToActionButton = findViewById(R.id.ad_call_to_action)
        nativeAdView = findViewById(R.id.native_ad_view)
    }

    fun setNativeAd(nativeAd: NativeAd) {
        val headline = nativeAd.headline
        headlineView.text = headline
        nativeAdView.headlineView = headlineView

        val body = nativeAd.body
        bodyView.text = body
        nativeAdView.bodyView = bodyView

        val icon = nativeAd.icon
        // With no icon the view is hidden and left unregistered, so only assets the ad actually
        // has are attached.
        if (icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(icon.drawable)
            nativeAdView.iconView = iconView
        }

        val callToAction = nativeAd.callToAction
        callToActionButton.text = callToAction
        nativeAdView.callToActionView = callToActionButton

        // Called after every asset view is assigned, because the NativeAdView binds to the views
        // registered at this point.
        nativeAdView.setNativeAd(nativeAd)
    }
}
