package common;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import solsario.scarysounds.R;

/** View binding of layout/activity_home.xml: the navigation host and the bottom banner container. */
public final class ActivityHomeBinding {
    private final LinearLayout rootView;
    /** The bottom banner container (componentBottomBanner in HomeActivity.kt). */
    public final FrameLayout adContainer;

    private ActivityHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.component_bottom_banner);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public FrameLayout getComponentBottomBanner() {
        return adContainer;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return new ActivityHomeBinding((LinearLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
