package theme

import androidx.appcompat.app.AppCompatDelegate
import solsario.feature_settings.R

/** The themes offered in settings; preferenceValue is what "preference_key_theme" stores. */
enum class AppTheme(@JvmField val titleRes: Int, @JvmField val preferenceValue: Int, @JvmField val nightMode: Int) {
    LIGHT(R.string.theme_light, 1, AppCompatDelegate.MODE_NIGHT_NO),
    DARK(R.string.theme_dark, 2, AppCompatDelegate.MODE_NIGHT_YES),
    SYSTEM_DEFAULT(R.string.theme_system_default, 3, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    companion object {
        /** The theme stored under [value], or SYSTEM_DEFAULT when none has it. */
        fun fromPreferenceValue(value: Int): AppTheme = entries.find { it.preferenceValue == value } ?: SYSTEM_DEFAULT
    }
}
