/*
 * Runnable that PermissionResultCallback posts after a permission is granted. Both types call
 * revertRingtone on the fragment's ringtone view model, so the type only records which result path
 * posted it.
 */
package settings.listeners;

import ringtone.RingtoneViewModel;

import solsario.feature_settings.BaseSettingsFragment;

public final class SettingsRefreshRunnable implements Runnable {
    public final int type;
    public final BaseSettingsFragment fragment;

    public SettingsRefreshRunnable(BaseSettingsFragment baseSettingsFragment, int i) {
        this.type = i;
        this.fragment = baseSettingsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            // The view model is fetched from its holder when the runnable executes, not when it is
            // posted.
            case 0:
                ((RingtoneViewModel) this.fragment.ringtoneViewModel.getValue()).revertRingtone();
                break;
            default:
                ((RingtoneViewModel) this.fragment.ringtoneViewModel.getValue()).revertRingtone();
                break;
        }
    }
}
