package holders;

import androidx.constraintlayout.widget.ConstraintLayout;

/** An ad slot with no ad yet. */
public final class EmptyViewHolder extends A0.v0_2 {
    public EmptyViewHolder(ConstraintLayout root) {
        super(root);
    }
}
