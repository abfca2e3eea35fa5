package bannerads;

import com.google.android.gms.ads.AdSize;

/**
 * A banner AdSize that knows whether it was computed as an adaptive size.
 */
public final class BannerSize extends AdSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);
    public static final BannerSize INVALID = new BannerSize(0, 0);
    public boolean adaptive;

    public BannerSize(int width, int height) {
        super(width, height);
    }
}
