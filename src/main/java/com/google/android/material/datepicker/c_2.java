package com.google.android.material.datepicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import solsario.core_customtab.WebviewActivity;

/** Fallback of F3.u0_2.o: shows the page in the app's own WebviewActivity. */
public final class c_2 {
    public void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(context, WebviewActivity.class).putExtra("extra.url", uri.toString()));
    }
}
