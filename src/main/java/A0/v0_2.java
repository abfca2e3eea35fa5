package A0;

import android.view.View;

/** RecyclerView.ViewHolder under its short name (views.BoundView is the same class). */
public abstract class v0_2 extends views.BoundView {
    public v0_2(View itemView) {
        super(itemView);
    }
}
