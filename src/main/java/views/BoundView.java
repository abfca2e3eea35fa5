package views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under an invented name (= A0.v0_2). */
public abstract class BoundView extends RecyclerView.ViewHolder {
    public BoundView(View itemView) {
        super(itemView);
    }
}
