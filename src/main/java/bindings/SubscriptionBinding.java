/*
 * Holds the subscription screen's views as final fields. It looks up nothing itself, so whoever
 * builds it finds the views and passes them in.
 */
package bindings;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/** The subscription screen's views (layout/fragment_subscription.xml), looked up by SubscriptionFragment. */
public final class SubscriptionBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final MaterialDivider divider;
    public final AppCompatTextView noteText;
    public final AppCompatImageView noteIcon;
    public final AppCompatTextView noteTitle;
    public final AppCompatTextView actionText;
    public final AppCompatTextView planText;
    public final AppCompatTextView priceText;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;

    /**
     * Five parameters share the type AppCompatTextView, and swapping their order still compiles
     * but binds text to the wrong view; keep the order of the fields.
     */
    public SubscriptionBinding(ConstraintLayout root, MaterialButton button, MaterialDivider divider, AppCompatTextView noteText,
            AppCompatImageView noteIcon, AppCompatTextView noteTitle, AppCompatTextView actionText, AppCompatTextView planText,
            AppCompatTextView priceText, ProgressBar progressBar, MaterialToolbar toolbar) {
        // Stores the references as given, with no null checks; a null view stays null until a
        // caller uses it.
        this.root = root;
        this.button = button;
        this.divider = divider;
        this.noteText = noteText;
        this.noteIcon = noteIcon;
        this.noteTitle = noteTitle;
        this.actionText = actionText;
        this.planText = planText;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
