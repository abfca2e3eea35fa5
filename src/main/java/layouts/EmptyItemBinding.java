package layouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import solsario.scarysounds.R;

/** View binding of layout/empty_item.xml: the plain slot of an ad row that no native ad fills. */
public final class EmptyItemBinding {
    private final ConstraintLayout rootView;

    private EmptyItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.empty_item, parent, false);
        if (attachToParent) parent.addView(root);
        return new EmptyItemBinding(root);
    }
}
