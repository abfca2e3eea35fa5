/*
 * Base for the app's transient bottom bars: the constructor hands parent, content view and content
 * callback unchanged to Material's bar, and subclasses such as j fix the type parameter to
 * themselves.
 */
package e3;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/** Material's BaseTransientBottomBar under its short name: a(event) is dispatchDismiss(event). */
public abstract class h_2<B extends h_2<B>> extends BaseTransientBottomBar<B> {
    protected h_2(ViewGroup parent, View content, ContentViewCallback callback) {
        super(parent, content, callback);
    }

    public final void a(int event) {
        dispatchDismiss(event);
    }
}
