// Stand-in for an internal Google Mobile Ads class (not served by any registry) that the banner
// code holds as adclient.ClientHolder.client; nothing is called on it.
package com.google.android.gms.internal.ads;

public final class eu {
}
