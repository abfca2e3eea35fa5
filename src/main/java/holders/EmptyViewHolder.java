package holders;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** An ad slot with no ad yet. */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(ConstraintLayout root) {
        super(root);
    }
}
