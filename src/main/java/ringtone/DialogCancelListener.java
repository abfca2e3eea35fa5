/*
 * Click handler that cancels its dialog and then calls T on the owning fragment; both action
 * branches run the same steps.
 */
package ringtone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    /**
     * Any value gives the same behaviour, because case 0 and the default branch are identical.
     */
    public final int action;

    public final AlertDialog dialog;
    public final SettingsFragment fragment;

    public DialogCancelListener(SettingsFragment settingsFragment, AlertDialog alertDialog, int action) {
        this.action = action;
        this.fragment = settingsFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        SettingsFragment settingsFragment = this.fragment;
        switch (action) {
            case 0:
                D4.j.b(dialog);
                settingsFragment.getClass();
                // The dialog is cancelled before T runs on the fragment.
                dialog.cancel();
                settingsFragment.T();
                break;
            default:
                D4.j.b(dialog);
                settingsFragment.getClass();
                dialog.cancel();
                settingsFragment.T();
                break;
        }
    }
}
