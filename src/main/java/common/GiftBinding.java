/*
 * Holds the gift screen's five views as final fields set once by the constructor, so callers read
 * them directly; its progress bar is the one the gift screen's billing callbacks hide when
 * products arrive or an error is shown.
 */
package common;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/** The gift screen's views (layout/fragment_gift.xml), looked up by GiftFragment. */
public final class GiftBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView title;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Receives views that were already found and does no lookup or null check itself.
     */
    public GiftBinding(ConstraintLayout root, AppCompatTextView title, ProgressBar progressBar, RecyclerView recyclerView,
            MaterialToolbar toolbar) {
        this.root = root;
        this.title = title;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
