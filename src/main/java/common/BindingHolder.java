package common;

import android.view.View;

/** A view binding whose root is its only content view (WebviewActivity's layout/activity_webview.xml). */
public final class BindingHolder {
    public final View root;
    public final View content;

    /** kind and attached are the shrinker's merged-class tag and flag; this binding has one kind. */
    public BindingHolder(View root, View content, int kind, boolean attached) {
        this.root = root;
        this.content = content;
    }
}
