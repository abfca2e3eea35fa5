/*
 * Reacts to switch changes. Types 0 to 2 each update one privacy-consent flag on the
 * PrivacyConsentBottomSheet's view model, setting its live value and writing the matching
 * preference key. Type 0 also sends the flag to the Firebase measurement client, type 1 also calls
 * ErrorReporter.setCollectionEnabled, and type 2 only stores the flag. Any other type treats the
 * target as a Chip and forwards the change to its group and then to the chip's own listener.
 */
package settings.listeners;

import analytics.ErrorReporter;
import analytics.FirebaseAnalyticsProvider;

import android.widget.CompoundButton;

import com.google.android.gms.internal.measurement.X;
import com.google.android.gms.internal.measurement.l0_2;
import W2.Chip;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * The target must match the type: a PrivacyConsentBottomSheet for 0 to 2 and a Chip otherwise,
     * or the cast throws ClassCastException.
     */
    public final Object target;

    public SettingsSwitchListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                PrivacyConsentViewModel viewModel = ((PrivacyConsentBottomSheet) this.target).getViewModel();
                // The live value is set before the preference write, and both use the same z, so
                // they cannot disagree.
                viewModel.dataCollection.i(z);
                viewModel.consentPreferences.preferences.putBoolean("preference_key_data_collection", z);
                viewModel.appInfo.analytics.getClass();
                l0_2 measurement = FirebaseAnalyticsProvider.get().a;
                Boolean enabled = z;
                measurement.getClass();
                // Queues an X task on the measurement client carrying the boxed flag.
                measurement.b(new X(measurement, enabled, 1));
                break;
            case 1:
                PrivacyConsentViewModel viewModel2 = ((PrivacyConsentBottomSheet) this.target).getViewModel();
                viewModel2.crashReporting.i(z);
                viewModel2.consentPreferences.preferences.putBoolean("preference_key_crash_reporting", z);
                viewModel2.appInfo.crashReporter.getClass();
                // Called statically, so the crash-reporting setting takes effect regardless of
                // which reporter instance the view model holds.
                ErrorReporter.setCollectionEnabled(z);
                break;
            case 2:
                PrivacyConsentViewModel viewModel3 = ((PrivacyConsentBottomSheet) this.target).getViewModel();
                viewModel3.personalisedAds.i(z);
                viewModel3.consentPreferences.preferences.putBoolean("preference_key_personalised_ads", z);
                break;
            default:
                Chip chip = (Chip) this.target;
                W2.f checkedListener = chip.H;
                if (checkedListener != null) {
                    G0.b_2 group = (G0.b_2) ((A0.d_2) checkedListener).z;
                    // A check calls group.a and an uncheck calls group.j with group.z. group.h()
                    // runs only when that call returns true, and the whole step is skipped while H
                    // is null.
                    if (z ? group.a(chip) : group.j(chip, group.z)) {
                        group.h();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.G;
                if (onCheckedChangeListener != null) {
                    // The chip's own listener runs after the group step, with the same button and
                    // state, and only when G is set.
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                }
                break;
        }
    }
}
