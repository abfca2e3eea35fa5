package settings.listeners;

import analytics.AppInfo;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.O_2;

/**
 * The three privacy choices of PrivacyConsentBottomSheet, starting from the stored ones. As at app start, a
 * choice never saved counts as given until the data-collection choice has been made.
 */
public final class PrivacyConsentViewModel extends AndroidViewModel {
    public final AppInfo appInfo;
    public final AppInfo.ConsentRepository consentPreferences;
    public final O_2 dataCollection;
    public final O_2 crashReporting;
    public final O_2 personalisedAds;

    public PrivacyConsentViewModel(Application application) {
        super(application);
        appInfo = new AppInfo(application);
        consentPreferences = appInfo.consentRepository;
        SharedPreferences stored = consentPreferences.preferences.sharedPreferences;
        boolean undetermined = !consentPreferences.isDataCollectionConsentDetermined();
        dataCollection = new O_2(stored.getBoolean("preference_key_data_collection", undetermined));
        crashReporting = new O_2(stored.getBoolean("preference_key_crash_reporting", undetermined));
        personalisedAds = new O_2(stored.getBoolean("preference_key_personalised_ads", undetermined));
    }
}
