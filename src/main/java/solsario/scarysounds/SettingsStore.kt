package solsario.scarysounds

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.pm.PackageInfoCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.SwitchPreferenceStore

/**
 * HomeActivity's stored settings (SharedPreferences file "preference_key"). setUp runs once on
 * executor at start: it records the installed version, turns the last-seen-version notification on
 * when the app was updated since the version seen before and the settings toggle allows it, and then
 * marks the preferences set up.
 */
open class SettingsStore(private val context: Context) {
    @JvmField val executor = Handler(Looper.getMainLooper())
    private val preferences = context.getSharedPreferences("preference_key", Context.MODE_PRIVATE)
    val isSharedPreferencesSetUp = MutableStateFlow(false)
    private val lastSeenVersionNotificationEnabled = MutableStateFlow(false)

    fun setUp() {
        val version = PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0))
        val lastSeen = preferences.getLong("preference_key_last_seen_version", version)
        lastSeenVersionNotificationEnabled.value = lastSeen < version && SwitchPreferenceStore(context).isEnabled()
        preferences.edit().putLong("preference_key_last_seen_version", version).apply()
        isSharedPreferencesSetUp.value = true
    }

    fun getIsLastSeenVersionNotificationEnabled(): Flow<Boolean> = lastSeenVersionNotificationEnabled

    /** Counts the times the home screen was resumed. */
    suspend fun incrementDurationCounter() {
        val count = preferences.getInt("preference_key_num_duration", 0)
        preferences.edit().putInt("preference_key_num_duration", count + 1).apply()
    }
}
