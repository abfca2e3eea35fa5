/*
 * Handles clicks in settings dialogs, with type choosing the behavior. Type 0 takes a
 * BaseSettingsFragment as data, queues a Z_2 task on the Firebase measurement client and then
 * shows a short Snackbar on the fragment's root view. Any other type takes an IntRef and records
 * the clicked item index in it. SettingsItemClickListener uses type 0 for the confirm button of
 * its case 10 dialog and type 1 for the theme dialog's single-choice list.
 */
package settings.listeners;

import analytics.AppInfo;
import analytics.FirebaseAnalyticsProvider;

import binding.FragmentSettingsBinding;

import kotlin.jvm.internal.Ref.IntRef;

import android.content.DialogInterface;

import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.l0_2;

import solsario.feature_settings.BaseSettingsFragment;

/**
 * The data field is untyped, so each type needs the matching object: a BaseSettingsFragment for
 * type 0 and an IntRef otherwise, or the cast throws ClassCastException.
 */
public final class DialogChoiceClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object data;

    public DialogChoiceClickListener(int i, Object obj) {
        this.type = i;
        this.data = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                BaseSettingsFragment baseSettingsFragment = (BaseSettingsFragment) this.data;
                ((AppInfo) baseSettingsFragment.appInfo.getValue()).analytics.getClass();
                l0_2 measurement = FirebaseAnalyticsProvider.get().a;
                measurement.getClass();
                measurement.b(new Z_2(measurement));
                FragmentSettingsBinding binding = baseSettingsFragment.binding;
                D4.j.b(binding);
                // The text is a string resource id, and -1 is Snackbar.LENGTH_SHORT.
                com.google.android.material.snackbar.Snackbar.make(binding.root, 2132017233, -1).show();
                break;
            default:
                ((IntRef) this.data).element = i;
                break;
        }
    }
}
