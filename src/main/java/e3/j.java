package e3;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.ContentViewCallback;

/** A transient bottom bar in the place of Material's Snackbar (whose constructors are private). */
public final class j extends h_2<j> {
    public j(ViewGroup parent, View content, ContentViewCallback callback) {
        super(parent, content, callback);
    }
}
