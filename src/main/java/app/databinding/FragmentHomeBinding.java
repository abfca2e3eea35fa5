/*
 * Inflates the home layout and looks up its six child views once, so callers reach them as fields
 * instead of calling findViewById. The layout's root must be a LinearLayout, or the cast in
 * inflate fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import solsario.scarysounds.R;

/** View binding of layout/fragment_home.xml (the home screen; HomeFragment.kt names it HomeBinding). */
public final class FragmentHomeBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final HorizontalScrollView scroll;
    public final ChipGroup chipGroup;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    private FragmentHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout lacks the id, so a field can be null with no
        // error raised here.
        toolbar = rootView.findViewById(R.id.toolbar);
        scroll = rootView.findViewById(R.id.scroll);
        chipGroup = rootView.findViewById(R.id.chipGroup);
        scrollView = rootView.findViewById(R.id.scrollView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the view while parent still supplies its
        // layout params. It is added below only when asked.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) parent.addView(root);
        return new FragmentHomeBinding((LinearLayout) root);
    }
}
