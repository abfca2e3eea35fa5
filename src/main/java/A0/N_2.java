package A0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * androidx.recyclerview.widget.ListAdapter under its short name: c is getItemViewType, d is
 * onBindViewHolder, e is onCreateViewHolder, f is submitList.
 */
public abstract class N_2 extends ListAdapter<Object, v0_2> {
    public N_2(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public abstract void d(v0_2 holder, int position);

    public abstract v0_2 e(ViewGroup parent, int viewType);

    public final void f(List list) {
        submitList(list);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(v0_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final v0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent, viewType);
    }
}
