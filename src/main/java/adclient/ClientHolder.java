package adclient;

import com.google.android.gms.internal.ads.eu;

/**
 * Holds the ads SDK's client object; the banner code only reads it.
 */
public final class ClientHolder {
    public static eu client;

    private ClientHolder() {
    }
}
