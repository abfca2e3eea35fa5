/*
 * Shows the privacy consent sheet with three switches. Each switch starts from the matching choice
 * held by PrivacyConsentViewModel. It then reports changes through SettingsSwitchListener, given a
 * type from 0 to 2 and this sheet.
 */
package settings.listeners;

import analytics.ErrorReporter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import solsario.feature_settings.R;

/** The privacy consent sheet opened by settings row 9: three switches, each wired to SettingsSwitchListener. */
public final class PrivacyConsentBottomSheet extends BottomSheetDialogFragment {
    public final Lazy errorReporter = LazyKt.lazy(ErrorReporter::new);

    public PrivacyConsentViewModel getViewModel() {
        // A ViewModelProvider scoped to this sheet returns the same instance on every call while
        // the sheet's store lives, so repeated calls share one set of choices.
        return new ViewModelProvider(this).get(PrivacyConsentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_privacy_consent, container, false);
        PrivacyConsentViewModel viewModel = getViewModel();
        // Types 0, 1 and 2 go with data collection, crash reporting and personalised ads, so one
        // listener class can handle all three switches.
        bind(view.findViewById(R.id.data_collection_switch), viewModel.dataCollection, 0);
        bind(view.findViewById(R.id.crash_reporting_switch), viewModel.crashReporting, 1);
        bind(view.findViewById(R.id.personalised_ads_switch), viewModel.personalisedAds, 2);
        return view;
    }

    private void bind(CompoundButton button, LiveData value, int type) {
        // The cast unboxes the current value, so a null value would throw. Checking the switch
        // before the listener is attached keeps this first setChecked from reaching
        // SettingsSwitchListener.
        button.setChecked((Boolean) value.getValue());
        button.setOnCheckedChangeListener(new SettingsSwitchListener(type, this));
    }
}
