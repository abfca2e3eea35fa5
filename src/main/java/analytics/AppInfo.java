package analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The privacy choices: the analytics and crash reporters they switch, and the stored choices
 * (file "preference_key", keys "preference_key_data_collection" and "preference_key_crash_reporting").
 */
public class AppInfo {
    public final AnalyticsLogger analytics = new AnalyticsLogger();
    public final ErrorReporter crashReporter = new ErrorReporter();
    public final ConsentRepository consentRepository;

    public AppInfo(Context context) {
        consentRepository = new ConsentRepository(context.getSharedPreferences("preference_key", Context.MODE_PRIVATE));
    }

    public static final class ConsentRepository {
        public final ConsentPreferences preferences;

        ConsentRepository(SharedPreferences sharedPreferences) {
            preferences = new ConsentPreferences(sharedPreferences);
        }

        /** True once the user has saved a data-collection choice. */
        public boolean isDataCollectionConsentDetermined() {
            return preferences.sharedPreferences.contains("preference_key_data_collection");
        }
    }

    public static final class ConsentPreferences {
        public final SharedPreferences sharedPreferences;

        ConsentPreferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        public void putBoolean(String key, boolean value) {
            sharedPreferences.edit().putBoolean(key, value).apply();
        }
    }
}
