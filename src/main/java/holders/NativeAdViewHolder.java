/*
 * Wraps one small native-ad view as a list row; bind hands the ad to that view, so a recycled
 * holder can show another ad.
 */
package holders;

import com.google.android.gms.ads.nativead.NativeAd;

import solsario.nativeadtemplates.NativeAdViewSmall;
import androidx.recyclerview.widget.RecyclerView;

/** A native ad row. */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdViewSmall row;

    public NativeAdViewHolder(NativeAdViewSmall row) {
        super(row);
        this.row = row;
    }

    public void bind(NativeAd ad) {
        row.setNativeAd(ad);
    }
}
