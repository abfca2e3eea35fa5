/*
 * Click handler with two modes. Action 0 starts the Intent held in extra from the target view's
 * context. Any other action forwards the click to another LaunchClickListener, then calls a(1) on
 * the target.
 */
package ringtone;

import android.content.Intent;
import android.view.View;

public final class LaunchClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;
    public final Object extra;

    public LaunchClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object extra = this.extra;
        Object target = this.target;
        switch (action) {
            case 0:
                ((View) target).getContext().startActivity((Intent) extra);
                break;
            default:
                e3.h_2 bar = (e3.j) target;
                ((LaunchClickListener) extra).onClick(view);
                bar.a(1);
                break;
        }
    }
}
