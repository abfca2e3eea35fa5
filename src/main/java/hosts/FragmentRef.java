package hosts;

import androidx.fragment.app.Fragment;

/** The home list adapter's host: the fragment its row actions act on. */
public final class FragmentRef {
    public final Fragment fragment;

    public FragmentRef(Fragment fragment) {
        this.fragment = fragment;
    }
}
