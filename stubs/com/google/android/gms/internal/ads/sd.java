// Stand-in for an internal Google Mobile Ads class (not served by any registry) that the shrunk
// app also used to host the native ad row's inflate: q makes the row, a small native ad template.
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import solsario.nativeadtemplates.NativeAdViewSmall;

public final class sd {
    private sd() {
    }

    public static NativeAdViewSmall q(LayoutInflater inflater, ViewGroup parent) {
        NativeAdViewSmall row = new NativeAdViewSmall(inflater.getContext(), null);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
